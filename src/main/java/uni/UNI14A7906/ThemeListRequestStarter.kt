/*
 * Starts the theme-list request described by an XOptions config. Success and failure are both
 * wrapped into an XAllResponse and passed to resolve, so _reject is never called here. The
 * complete callback removes the stored task once the request ends. The returned task is stored
 * under xId so it can be looked up while the request runs.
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

internal class ThemeListRequestStarter(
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
			success = ThemeListSuccessResolver(resolve),
			fail = ThemeListFailResolver(resolve),
			complete = ThemeListCancelHandler(config)
		);
		// The two type tokens give the listener the full generic response type and the raw class
		// name.
		val task = NetworkManager.getInstance().request<APIResponse<UTSArray<ThemeItemType>>>(options, RequestNetworkListener(options, ThemeListResponseTypeToken().getType(), ThemeListResponseRawTypeToken().getRawType().name));
		// Keep the task so it can be looked up by its request id
		if (config.xId != null) {
			setTask(config.xId!!, task);
		}
	}
}
