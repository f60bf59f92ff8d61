/*
 * Holds one parsed address: nation, district, nation code, coordinates, city and province, plus an
 * optional list of points of interest that defaults to null and is the only field without
 * @JsonNotNull.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class AddressParseType (
    @JsonNotNull
    open var nation: String,
    @JsonNotNull
    open var district: String,
    @JsonNotNull
    open var nation_code: String,
    @JsonNotNull
    open var lat: Number,
    @JsonNotNull
    open var lng: Number,
    @JsonNotNull
    open var city: String,
    @JsonNotNull
    open var province: String,
    open var pois: UTSArray<AddressPoisItemType>? = null,
) : UTSReactiveObject() {
    /**
     * Wraps this instance in a reactive object that forwards every field to it.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject	{
        return AddressParseTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
