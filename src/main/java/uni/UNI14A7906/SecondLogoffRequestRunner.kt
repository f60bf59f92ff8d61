/*
 * Issues a single network request from an XOptions, decoding the body as APIResponse<Boolean>, and
 * reports back only through resolve. Both outcomes resolve with an XAllResponse: a success fills
 * response and leaves error null, and a failure does the reverse. If config.xId is non-null, the
 * returned task is registered under that id and deleted by the completion callback.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

class SecondLogoffRequestRunner(private val config: XOptions) : (((response: XAllResponse<APIResponse<Boolean>>) -> Unit, (err: Any?) -> Unit) -> Unit) {
	override fun invoke(resolve: (response: XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (err: Any?) -> Unit): Unit {
		var onSucceeded = fun(response: RequestSuccess<APIResponse<Boolean>>){
			resolve(XAllResponse(response = response, error = null));
		}
		var onFailed = fun(error: RequestFail){
			resolve(XAllResponse(response = null, error = error));
		}
		// Drop the stored task once the request has finished
		var onRequestEnd = fun(_option: Any){
			if (config.xId != null) {
				delTask(config.xId!!);
			}
		}
		var requestOptions = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onSucceeded, fail = onFailed, complete = onRequestEnd);
		// Subclassing TypeToken anonymously preserves the generic argument Boolean, which a plain
		// class literal would erase; the listener decodes the body with this type.
		var type = object : TypeToken<APIResponse<Boolean>>() {}.type;
		var typeListener = RequestNetworkListener(requestOptions, type, object : TypeToken<APIResponse<Boolean>>() {} .getRawType().name);
		var requestTask = NetworkManager.instance.request(requestOptions, typeListener as NetworkRequestListener);
		// A null xId leaves the task untracked.
		if (config.xId != null) {
			setTask(config.xId as String, requestTask);
		}
	}
}
