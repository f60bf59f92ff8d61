/*
 * Holds one gender number and, from __v_create, returns a CityUserFilterTypeReactiveObject
 * wrapping this same instance with the given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CityUserFilterType(@JsonNotNull
open var gender: Number): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CityUserFilterTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
