/*
 * Starts the retried theme-list request from an XOptions config. Success and failure both become
 * an XAllResponse passed to resolve, so _reject is never called here. The complete callback
 * removes the stored task when the request ends. The returned task is stored under xId so it can
 * be looked up while the request is in flight.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class ThemeListRetryRequestStarter(
	private val config: XOptions
) : Function2<(response: XAllResponse<APIResponse<UTSArray<ThemeItemType>>>) -> Unit, (err: Any?) -> Unit, Unit> {
	override operator fun invoke(resolve: (response: XAllResponse<APIResponse<UTSArray<ThemeItemType>>>) -> Unit, _reject: (err: Any?) -> Unit) {
		val options = RequestOptions(
			url = config.url,
			data = config.data,
			header = config.header,
			method = config.method,
			timeout = config.timeout,
			withCredentials = config.withCredentials,
			firstIpv4 = config.firstIpv4,
			success = ThemeListRetrySuccessResolver(resolve),
			fail = ThemeListRetryFailResolver(resolve),
			complete = ThemeListRetryCancelHandler(config)
		);
		// The two type tokens give the listener the full generic response type and the raw class
		// name.
		val task = NetworkManager.getInstance().request<APIResponse<UTSArray<ThemeItemType>>>(options, RequestNetworkListener(options, ThemeListRetryResponseTypeToken().getType(), ThemeListRetryResponseRawTypeToken().getRawType().name));
		// Keep the task so it can be looked up by its request id
		if (config.xId != null) {
			setTask(config.xId!!, task);
		}
	}
}
