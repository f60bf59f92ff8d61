/*
 * Groups location, parsed address, timestamp, authorize number and current user location in one
 * reactive object. Only timeStamp must be supplied; the others start as null. __v_create wraps
 * this instance in a StateDataTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class StateDataType(
    open var location: LocationInfoType? = null,
    open var locationInfo: AddressParseType? = null,
    @JsonNotNull
    open var timeStamp: Number,
    open var authorize: Number? = null,
    open var currentUserLocation: UserLocationType? = null
) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StateDataTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
