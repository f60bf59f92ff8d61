/*
 * Holds app-wide mutable state in plain fields, such as a payment result, auth data, the selected
 * city, a WebSocket handle, unread counters and districts; it has no methods, so callers
 * coordinate each read and write.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("USELESS_CAST")
open class GenGlobalData {
    var addressEditObj: Any? = null
    var payResult: TransactionResultType? = null
    var phoneCodeTime: Number = 0
    var authData: UTSJSONObject? = null
    var switchCity: String = ""
    var webSocketHandler: WebSocket? = null
    var onShowCount: Number = 0
    var curUnreadCount: Number = 0
    var newUnreadCount: Number = 0
    var districtList: UTSArray<DistrictListItem> = UTSArray()
}
