/*
 * Holds one product's detail record as a reactive-capable object: prices as strings, counts and
 * ids as numbers, and arrays of images, detail strings, params and spec entries.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ProductDetailType (
	@JsonNotNull
	open var spec_names: UTSArray<SpecNames>,
	@JsonNotNull
	open var inventory_unit: String,
	@JsonNotNull
	open var is_show: Number,
	@JsonNotNull
	open var origin_price: String,
	@JsonNotNull
	open var sales: Number,
	@JsonNotNull
	open var params: UTSArray<Params>,
	@JsonNotNull
	open var detail: UTSArray<String>,
	@JsonNotNull
	open var desc: String,
	@JsonNotNull
	open var inventory: Number,
	@JsonNotNull
	open var images: UTSArray<String>,
	@JsonNotNull
	open var goods_id: Number,
	@JsonNotNull
	open var price: String,
	@JsonNotNull
	open var thumbnail: String,
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var spec_list: UTSArray<SpecListType>
) : UTSReactiveObject() {
	/**
	 * Returns a ProductDetailTypeReactiveObject wrapping this very instance, so writes made
	 * through the wrapper land on this object's fields.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ProductDetailTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
