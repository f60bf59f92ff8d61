/*
 * Holds one media entry of four required fields. __v_create wraps this instance in a
 * PosterDetailMediaTypeReactiveObject, passing the readonly, shallow and skip flags through
 * unchanged.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PosterDetailMediaType (
    @JsonNotNull
    open var pid: Number,
    @JsonNotNull
    open var detail: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var type: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PosterDetailMediaTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
