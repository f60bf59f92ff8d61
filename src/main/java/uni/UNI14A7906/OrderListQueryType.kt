/*
 * Wraps one required status number in a plain, non-reactive object for an order list query.
 */
package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OrderListQueryType (
    @JsonNotNull
    open var status: Number,
): UTSObject() {
}
