/*
 * Logs the end of a request and returns a promise whose result comes from GeocoderRefreshResolver.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object GeocoderResponseHandler : (RequestSuccess<APIResponse<AddressParseType>>) -> UTSPromise<Boolean?> {
	override fun invoke(response: RequestSuccess<APIResponse<AddressParseType>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response)
		return UTSPromise<Boolean?>(GeocoderRefreshResolver(response))
	}
}
