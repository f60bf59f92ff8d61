/*
 * Turns an XOptions into a network request for the customer-service config, decoded as
 * APIResponse<ConcatConfigType>, and registers the started task under config.xId when one is set.
 */
package uni.UNI14A7906

import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions

/**
 * Promise-style executor of the customer-service config request; success and failure both settle
 * through resolve (ConfigSuccessWrap, ConfigFailWrap), and the task is dropped on completion.
 */
internal class ConfigRequestExecutor(private val config: XOptions) : ((XAllResponse<APIResponse<ConcatConfigType>>) -> Unit, (Any?) -> Unit) -> Unit {
	override fun invoke(resolve: (XAllResponse<APIResponse<ConcatConfigType>>) -> Unit, reject: (error: Any?) -> Unit) {
		val settle = fun(res: Any?) {
			// Type arguments are erased at runtime, so this cast checks only that res is an
			// XAllResponse.
			resolve(res as XAllResponse<APIResponse<ConcatConfigType>>)
		}
		val options = RequestOptions<APIResponse<ConcatConfigType>>(
			url = config.url,
			data = config.data,
			header = config.header,
			method = config.method,
			timeout = config.timeout,
			withCredentials = config.withCredentials,
			firstIpv4 = config.firstIpv4,
			success = ConfigSuccessWrap(settle),
			fail = ConfigFailWrap(settle),
			complete = ConfigCancelTask(config)
		)
		// The TypeToken subclass keeps the generic argument that erasure drops, so the listener
		// gets the full APIResponse<ConcatConfigType> type, while rawType.name is only the
		// APIResponse class name.
		val type: Type = ConfigApiResponseTypeToken().type
		val rawType = ConfigApiResponseTypeToken().rawType.name
		val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, rawType))
		if (config.xId != null) {
			uts.sdk.modules.xsdRequest.setTask(config.xId, task)
		}
	}
}
