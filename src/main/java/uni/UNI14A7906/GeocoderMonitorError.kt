/*
 * Logs the failing response, then passes it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object GeocoderMonitorError : (APIResponse<AddressParseType>) -> Unit {
	override fun invoke(response: APIResponse<AddressParseType>) {
		console.log("onRequestMonitorError", response)
		errorHandler(response)
	}
}
