/*
 * Logs a failed address-list response, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

val AddressListMonitorError = fun (response: APIResponse<UTSArray<AddressListItemType>>): Unit {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
