/*
 * Acts as a promise executor for one network call: it copies the merged XOptions into platform
 * RequestOptions, sends them through NetworkManager, and registers the task when the config has an
 * xId. Success and failure both feed resolve, so the caller reads the XAllResponse instead of
 * catching a rejection.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class AddBlackUserRequestExecutor : Function2<(response: XAllResponse<APIResponse<Boolean>>) -> Unit, (reason: Any?) -> Unit, Unit> {
	private var config: XOptions;
	constructor(config: XOptions) {
		this.config = config;
	}
	override fun invoke(resolve: (response: XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (reason: Any?) -> Unit): Unit {
		val resolveSuccess = AddBlackUserSuccessResolver(resolve);
		val resolveError = AddBlackUserFailResolver(resolve);
		// The completion callback is built from the config, not from the promise functions.
		val rejectHandle = AddBlackUserDeleteTask(this.config);
		val options = RequestOptions(url = this.config.url, data = this.config.data, header = this.config.header, method = this.config.method, timeout = this.config.timeout, withCredentials = this.config.withCredentials, firstIpv4 = this.config.firstIpv4, success = resolveSuccess, fail = resolveError, complete = rejectHandle);
		val responseType: Type = object : TypeToken<APIResponse<Boolean>>() {}.getType();
		// The type token and class name give the listener the APIResponse<Boolean> target type.
		val requestListener = RequestNetworkListener<APIResponse<Boolean>>(options, responseType, APIResponse::class.java.getName());
		val requestTask = NetworkManager.getInstance().request(options, requestListener);
		// Tasks are stored with setTask under xId only when one is set.
		if (this.config.xId != null) {
			setTask(this.config.xId!!, requestTask);
		}
	}
}
