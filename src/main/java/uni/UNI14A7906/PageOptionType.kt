/*
 * Page number, page size and a more flag that defaults to false when omitted.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PageOptionType (
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var size: Number,
    @JsonNotNull
    open var more: Boolean = false,
): UTSObject() {
}
