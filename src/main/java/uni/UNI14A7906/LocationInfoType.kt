/*
 * Latitude and longitude pair. Both are non-null numbers that default to 0, and the pair can
 * produce a reactive wrapper of itself.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocationInfoType : UTSReactiveObject {

	@JsonNotNull
	open var lat: Number = 0;

	@JsonNotNull
	open var lng: Number = 0;

	constructor(lat: Number, lng: Number){
		this.lat = lat
		this.lng = lng
	}
	/**
	 * Returns a wrapper around this instance, not around a copy.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return LocationInfoTypeReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
	}
}
