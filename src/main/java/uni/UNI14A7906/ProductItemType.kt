/*
 * Holds a short product record with an id, thumbnail, title and price, a subset of
 * ProductDetailType's fields.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProductItemType (
	@JsonNotNull
	open var goods_id: Number,
	@JsonNotNull
	open var thumbnail: String,
	@JsonNotNull
	open var title: String,
	@JsonNotNull
	open var price: String
) : UTSReactiveObject() {
	/**
	 * Wraps this instance itself for reactive access.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ProductItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
