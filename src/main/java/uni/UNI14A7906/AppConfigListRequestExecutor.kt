package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

/**
 * Promise executor for the app-config call. Both success and failure settle through resolve, so a
 * failure arrives in the response's error field instead of a rejection. Used for the first send
 * and for the one retry after a token refresh.
 */
class AppConfigListRequestExecutor : Function2<(response: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, (reason: Any?) -> Unit, Unit> {
	private var config: XOptions;
	constructor(config: XOptions) {
		this.config = config;
	}
	override fun invoke(resolve: (response: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, _reject: (reason: Any?) -> Unit): Unit {
		// Read once, so every callback below sees the same config and xId.
		val config = this.config
		val options = RequestOptions<APIResponse<UTSJSONObject>>(
			url = config.url,
			data = config.data,
			header = config.header,
			method = config.method,
			timeout = config.timeout,
			withCredentials = config.withCredentials,
			firstIpv4 = config.firstIpv4,
			success = fun(response: RequestSuccess<APIResponse<UTSJSONObject>>) {
				resolve(XAllResponse(response, null))
			},
			fail = fun(error: RequestFail) {
				// A fail is handed back as data. This executor never calls reject.
				resolve(XAllResponse(null, error))
			},
			// Runs after success or fail, dropping the task registered under xId.
			complete = fun(_option: Any) {
				if (config.xId != null) {
					delTask(config.xId)
				}
			}
		);
		// The anonymous TypeToken subclass keeps the generic argument, so the body parses as
		// APIResponse<UTSJSONObject>.
		val responseType: Type = object : TypeToken<APIResponse<UTSJSONObject>>() {}.getType();
		// Parsing uses the generic type from responseType. The last argument is only the raw class
		// name.
		val requestListener = RequestNetworkListener<APIResponse<UTSJSONObject>>(options, responseType, APIResponse::class.java.getName());
		// The request starts here, and the task comes back before any callback runs.
		val requestTask = NetworkManager.getInstance().request(options, requestListener);
		if (config.xId != null) {
			// The task is stored under xId so it can be aborted until complete removes it.
			setTask(config.xId!!, requestTask);
		}
	}
}
