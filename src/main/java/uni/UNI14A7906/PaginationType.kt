/*
 * Holds the current page, page size and total count for paging, all required, and can produce a
 * reactive wrapper of itself.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PaginationType (
    @JsonNotNull
    open var current: Number,
    @JsonNotNull
    open var size: Number,
    @JsonNotNull
    open var count: Number,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The wrapper gets this instance as its raw object.
        return PaginationTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
