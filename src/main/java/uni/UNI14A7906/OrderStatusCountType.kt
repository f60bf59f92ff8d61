/*
 * Four optional order counts, one for each waiting state, each null unless supplied.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

open class OrderStatusCountType (
    open var wait_count: Number? = null,
    open var wait_send_count: Number? = null,
    open var wait_receive_count: Number? = null,
    open var wait_comment_count: Number? = null,
): UTSObject() {
}
