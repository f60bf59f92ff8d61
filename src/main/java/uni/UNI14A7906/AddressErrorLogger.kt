/*
 * Logs a failed address-list response under the tag onRequestMonitorError, then passes that same
 * response to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal object AddressErrorLogger: Function1<APIResponse<AddressListItemType>, Unit> {
    override fun invoke(response: APIResponse<AddressListItemType>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
