/*
 * Holds a poster detail record: a required id, a loading flag that starts false and an optional
 * detail that starts null.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PosterDetailType(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var loading: Boolean = false,
    open var detail: PosterDetailInfoType? = null
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself, not a copy, so writes made through the wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PosterDetailTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
