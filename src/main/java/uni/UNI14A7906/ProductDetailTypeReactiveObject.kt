/*
 * Wraps a ProductDetailType so that every property read and write goes through the wrapped raw
 * object and the hooks _tRG and _tRS. Each getter passes the property name, the raw field's value
 * and the readonly and shallow flags to _tRG, and returns its result. Each setter first asks
 * __v_canSet, then keeps the old raw value, stores the new one on the raw object, and passes both
 * to _tRS. Several wrappers can share one raw object, because __v_clone builds each new wrapper
 * around the same __v_raw.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ProductDetailTypeReactiveObject : ProductDetailType, IUTSReactive<ProductDetailType> {
	/**
	 * This is the wrapped object that every overridden accessor below reads from and writes to,
	 * rather than the values the constructor hands to the superclass.
	 */
	override var __v_raw: ProductDetailType;
	/**
	 * Readonly and shallow are passed to _tRG on every read; nothing in this class changes any of
	 * the three flags after construction.
	 */
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * The superclass receives the raw object's field values as they are at construction, and later
	 * writes to __v_raw do not update them; the overridden accessors never read that copy.
	 */
	constructor(__v_raw: ProductDetailType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.spec_names, __v_raw.inventory_unit, __v_raw.is_show, __v_raw.origin_price, __v_raw.sales, __v_raw.params, __v_raw.detail, __v_raw.desc, __v_raw.inventory, __v_raw.images, __v_raw.goods_id, __v_raw.price, __v_raw.thumbnail, __v_raw.title, __v_raw.spec_list) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}
	/**
	 * The clone wraps __v_raw instead of this, so a clone with readonly set to true still sees the
	 * same data, and wrappers are not nested inside each other.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductDetailTypeReactiveObject {
		return ProductDetailTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var spec_names: UTSArray<SpecNames>
		get() {
			return _tRG(__v_raw, "spec_names", __v_raw.`spec_names`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			// When __v_canSet refuses the write, the setter returns without error: the raw field
			// keeps its value and _tRS is not called.
			if (!__v_canSet("spec_names")) {
				return;
			}
			// The old value must be read before the assignment. Changing the title from "A" to "B"
			// passes "A" and "B" to _tRS, whereas reading it afterwards would pass "B" twice.
			val oldValue = __v_raw.`spec_names`;
			__v_raw.`spec_names` = value;
			_tRS(__v_raw, "spec_names", oldValue, value);
		}
	override var inventory_unit: String
		get() {
			return _tRG(__v_raw, "inventory_unit", __v_raw.`inventory_unit`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("inventory_unit")) {
				return;
			}
			val oldValue = __v_raw.`inventory_unit`;
			__v_raw.`inventory_unit` = value;
			_tRS(__v_raw, "inventory_unit", oldValue, value);
		}
	override var is_show: Number
		get() {
			return _tRG(__v_raw, "is_show", __v_raw.`is_show`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("is_show")) {
				return;
			}
			val oldValue = __v_raw.`is_show`;
			__v_raw.`is_show` = value;
			_tRS(__v_raw, "is_show", oldValue, value);
		}
	override var origin_price: String
		get() {
			return _tRG(__v_raw, "origin_price", __v_raw.`origin_price`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("origin_price")) {
				return;
			}
			val oldValue = __v_raw.`origin_price`;
			__v_raw.`origin_price` = value;
			_tRS(__v_raw, "origin_price", oldValue, value);
		}
	override var sales: Number
		get() {
			return _tRG(__v_raw, "sales", __v_raw.`sales`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("sales")) {
				return;
			}
			val oldValue = __v_raw.`sales`;
			__v_raw.`sales` = value;
			_tRS(__v_raw, "sales", oldValue, value);
		}
	override var params: UTSArray<Params>
		get() {
			return _tRG(__v_raw, "params", __v_raw.`params`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("params")) {
				return;
			}
			val oldValue = __v_raw.`params`;
			__v_raw.`params` = value;
			_tRS(__v_raw, "params", oldValue, value);
		}
	override var detail: UTSArray<String>
		get() {
			return _tRG(__v_raw, "detail", __v_raw.`detail`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("detail")) {
				return;
			}
			val oldValue = __v_raw.`detail`;
			__v_raw.`detail` = value;
			_tRS(__v_raw, "detail", oldValue, value);
		}
	override var desc: String
		get() {
			return _tRG(__v_raw, "desc", __v_raw.`desc`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("desc")) {
				return;
			}
			val oldValue = __v_raw.`desc`;
			__v_raw.`desc` = value;
			_tRS(__v_raw, "desc", oldValue, value);
		}
	override var inventory: Number
		get() {
			return _tRG(__v_raw, "inventory", __v_raw.`inventory`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("inventory")) {
				return;
			}
			val oldValue = __v_raw.`inventory`;
			__v_raw.`inventory` = value;
			_tRS(__v_raw, "inventory", oldValue, value);
		}
	override var images: UTSArray<String>
		get() {
			return _tRG(__v_raw, "images", __v_raw.`images`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("images")) {
				return;
			}
			val oldValue = __v_raw.`images`;
			__v_raw.`images` = value;
			_tRS(__v_raw, "images", oldValue, value);
		}
	/**
	 * This setter keeps the same order as every other setter here: guard, capture the old value,
	 * write to raw, then notify. A new property should keep that order too.
	 */
	override var goods_id: Number
		get() {
			return _tRG(__v_raw, "goods_id", __v_raw.`goods_id`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("goods_id")) {
				return;
			}
			val oldValue = __v_raw.`goods_id`;
			__v_raw.`goods_id` = value;
			_tRS(__v_raw, "goods_id", oldValue, value);
		}
	override var price: String
		get() {
			return _tRG(__v_raw, "price", __v_raw.`price`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("price")) {
				return;
			}
			val oldValue = __v_raw.`price`;
			__v_raw.`price` = value;
			_tRS(__v_raw, "price", oldValue, value);
		}
	override var thumbnail: String
		get() {
			return _tRG(__v_raw, "thumbnail", __v_raw.`thumbnail`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("thumbnail")) {
				return;
			}
			val oldValue = __v_raw.`thumbnail`;
			__v_raw.`thumbnail` = value;
			_tRS(__v_raw, "thumbnail", oldValue, value);
		}
	override var title: String
		get() {
			return _tRG(__v_raw, "title", __v_raw.`title`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("title")) {
				return;
			}
			val oldValue = __v_raw.`title`;
			__v_raw.`title` = value;
			_tRS(__v_raw, "title", oldValue, value);
		}
	/**
	 * Assigning a new array runs through this setter and _tRS, while the array's own elements are
	 * left untouched here.
	 */
	override var spec_list: UTSArray<SpecListType>
		get() {
			return _tRG(__v_raw, "spec_list", __v_raw.`spec_list`, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("spec_list")) {
				return;
			}
			val oldValue = __v_raw.`spec_list`;
			__v_raw.`spec_list` = value;
			_tRS(__v_raw, "spec_list", oldValue, value);
		}
}
