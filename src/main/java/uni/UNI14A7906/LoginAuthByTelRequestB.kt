/*
 * Returns a deferred executor for one request: when called with resolve and reject, it maps the
 * XOptions fields into RequestOptions, attaches the B success, fail and complete callbacks, and
 * starts the request through NetworkManager. Both outcomes reach the caller through resolve, and
 * reject is never called.
 */
package uni.UNI14A7906

import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

fun LoginAuthByTelRequestB(config: XOptions): (((resolve: ((XAllResponse<APIResponse<LoginResultType>>) -> Unit), reject: ((Any) -> Unit)) -> Unit)) {
	return fun(resolve: (XAllResponse<APIResponse<LoginResultType>>) -> Unit, _reject: (Any) -> Unit) {
		val options = RequestOptions<APIResponse<LoginResultType>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = LoginAuthByTelRequestBSuccess(resolve), fail = LoginAuthByTelRequestBError(resolve), complete = LoginAuthByTelRequestBOption(config))
		val type: Type = LoginAuthByTelRequestBResultType().type
		val name = LoginAuthByTelRequestBRawType().rawType.name
		val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<LoginResultType>>(options, type, name))
		// When xId is set, the running task is registered under it with setTask until the complete
		// callback calls delTask.
		if (config.xId != null) {
			setTask(config.xId, task)
		}
	}
}
