/*
 * Promise executor that sends one geocoder request built from XOptions. Success and failure both
 * resolve the promise with an XAllResponse pair, one side null, and the reject function is never
 * called. The complete callback removes the task that was stored under xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class GeocoderFirstRequest(
	private val config: XOptions
) : ((XAllResponse<APIResponse<AddressParseType>>) -> Unit, (Any?) -> Unit) -> Unit {
	override fun invoke(resolve: (XAllResponse<APIResponse<AddressParseType>>) -> Unit, _reject: (Any?) -> Unit) {
		val onSuccess = GeocoderFirstSuccess(resolve)
		val onFailure = GeocoderFirstFailure(resolve)
		val onCancel = GeocoderFirstCancel(config)
		val options = RequestOptions(
			url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onSuccess, fail = onFailure, complete = onCancel
		)
		// The listener gets both the full generic type and the raw class name for decoding the
		// body.
		val listener = RequestNetworkListener(options, GeocoderFirstResponseToken().type, GeocoderFirstRawToken().rawType.name)
		val task = NetworkManager.getInstance().request(options, listener)
		// Stores the task under xId so that GeocoderFirstCancel can delete it later.
		if (config.xId != null) {
			setTask(config.xId, task)
		}
	}
}
