/*
 * Logs the response under a monitor-error tag, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val UpdateAddressXRequest5 = { ret: APIResponse<AddressListItemType> ->
	console.log("onRequestMonitorError", ret);
	errorHandler(ret);
}
