/*
 * Data class for one media entry of a poster list item, with four required fields and a __v_create
 * that wraps this instance in a PosterListItemMediasTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PosterListItemMediasType(
    @JsonNotNull
    open var pid: Number,
    @JsonNotNull
    open var detail: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var type: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PosterListItemMediasTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
