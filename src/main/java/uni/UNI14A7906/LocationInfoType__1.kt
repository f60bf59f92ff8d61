/*
 * Latitude and longitude pair with the same shape as LocationInfoType. It is a separate type, so
 * the two are not interchangeable.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocationInfoType__1 : UTSReactiveObject {

	@JsonNotNull
	open var lat: Number = 0;

	@JsonNotNull
	open var lng: Number = 0;

	constructor(lat: Number, lng: Number){
		this.lat = lat
		this.lng = lng
	}
	/**
	 * Wraps this instance, not a copy.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return LocationInfoType__1ReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
	}
}
