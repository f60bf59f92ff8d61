/*
 * Starts one network request for a black-list response and delivers both outcomes through resolve.
 * It uses the "2" variants of the success, failure, completion and type-token classes. It copies
 * the XOptions fields into RequestOptions, and completion removes the task stored under xId. After
 * the request starts, its handle is stored under that xId.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class ExecuteRequest2(
	private val config: XOptions
): ((XAllResponse<APIResponse<UTSArray<BlackListItemType>>>) -> Unit, (Any) -> Unit) -> Unit {
	override fun invoke(
		resolve: (XAllResponse<APIResponse<UTSArray<BlackListItemType>>>) -> Unit,
		_reject: (Any) -> Unit
	) {
		val onSuccess = ResolveSuccess2(resolve)
		val onFail = ResolveFailure2(resolve)
		val onComplete = DeleteTaskOnCancel2(config)
		val options = RequestOptions(
			url = config.url,
			data = config.data,
			header = config.header,
			method = config.method,
			timeout =  config.timeout,
			withCredentials = config.withCredentials,
			firstIpv4 = config.firstIpv4,
			success = onSuccess,
			fail = onFail,
			complete = onComplete
		)
		
		// 响应数据的泛型类型及其原始类名
		val networkResponseDataType = ResponseTypeToken2().type
		// Only the class name of the raw type is passed on, which is APIResponse for this token.
		val networkResponseType = ResponseRawTypeToken2().rawType.name
		
		val res = NetworkManager.getInstance().request(
			options, RequestNetworkListener(
				options,
				networkResponseDataType,
				networkResponseType
			)
		)
		
		// The handle is stored only after request() returns, and nothing is stored when xId is
		// null.
		config.xId?.let { xId ->
			setTask(xId, res);
		}
	}
}
