/*
 * Adapts one network call to the resolve/reject executor form that a UTSPromise constructor takes.
 * invoke copies the merged XOptions onto platform RequestOptions and attaches handler objects for
 * success, failure and completion. It sends the request through NetworkManager with the response's
 * generic type, so the body can be parsed into APIResponse.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class FollowMeUserListRequestSender(
	config: XOptions
) : Function2<((args: XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit), ((args: Any?) -> Unit), Unit> {
	private val config = config
	override operator fun invoke(resolve: (args: XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit, reject: (args: Any?) -> Unit) {
		// Both the success handler and the failure handler receive resolve, so failures settle the
		// promise through resolve as well.
		var successHandler = FollowUserListRequestFirstSuccess(
			resolve = resolve
		);
		var failHandler = FollowUserListRequestFirstFailure(
			resolve = resolve
		);
		// The completion handler gets the config rather than resolve.
		var completeHandler = FollowUserListRequestFirstCancel(
			config = config
		);
		var requestOptions = RequestOptions(
			url = config.url,
			data = config.data,
			header = config.header,
			method = config.method,
			timeout = config.timeout,
			withCredentials = config.withCredentials,
			firstIpv4 = config.firstIpv4,
			success = successHandler,
			fail = failHandler,
			complete = completeHandler
		);
		// One token supplies the full parameterized Type for parsing, and a second supplies the
		// erased raw class name for the listener.
		val rawType = object : TypeToken<APIResponse<UTSArray<FollowUserItemType>>>() {}.type;
		val className = object : TypeToken<APIResponse<UTSArray<FollowUserItemType>>>() {}.rawType.name;
		val requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, rawType, className));
		// Only configs that carry an xId register the returned task with setTask, keyed by that
		// id.
		if (config.xId != null) {
			setTask(config.xId!!, requestTask)
		}
	}
}
