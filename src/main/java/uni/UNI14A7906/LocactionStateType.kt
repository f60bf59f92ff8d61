/*
 * Holds a time number and an optional AddressParseType location, and can produce a reactive
 * wrapper of itself.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocactionStateType : UTSReactiveObject {

	@JsonNotNull
	open var time: Number = 0;

	open var location: AddressParseType? = null;

	constructor(time: Number, location: AddressParseType? = null){
		this.time = time
		this.location = location
	}
	/**
	 * Wraps this instance itself, so writes made through the wrapper land here.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return LocactionStateTypeReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
	}
}
