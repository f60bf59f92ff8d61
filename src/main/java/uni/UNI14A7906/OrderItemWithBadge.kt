/*
 * Sets an order item's badge from the status response, using zero when absent.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

open class OrderItemWithBadge : UTSJSONObject {
    constructor(res:OrderStatusCountType?,item:OrderItemType) : super() {
        badge = if (res?.get(item.key) == null) 0 else res?.get(item.key)
    }
    open var badge : Any? = null
}
