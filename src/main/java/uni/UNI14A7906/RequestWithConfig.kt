/*
 * Builds a promise executor from request options. It wires success, fail and complete handlers
 * into RequestOptions, starts the request through NetworkManager, and registers the returned task
 * under xId when one is present. Both success and failure settle through resolve, and reject is
 * never used.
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

val RequestWithConfig = { config: XOptions ->
		{
			resolve: (value: XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit,
			_reject: (reason: Any?) -> Unit ->
			val onRequestEnd = PosterCommentResolveSuccess(resolve);
			val onRequestMonitorError = ResolveFailure(resolve);
			// The delTask call made by CancelTask pairs with the setTask call below, and both act
			// only when xId is non-null.
			val onRequestComplete = CancelTask(config)

			val options =  RequestOptions(
			    url = config.url,
			    data = config.data,
			    header = config.header,
			    method = config.method,
			    timeout = config.timeout,
			    withCredentials = config.withCredentials,
			    firstIpv4 = config.firstIpv4,
			    success = onRequestEnd,
			    fail = onRequestMonitorError,
			    complete = onRequestComplete
			)
			
			// The listener is given both the full generic response type and the raw class name, so
			// the body can be typed as APIResponse<UTSArray<PosterCommentItemType>>.
			val task = NetworkManager.instance.request<APIResponse<UTSArray<PosterCommentItemType>>>(options, RequestNetworkListener(options, PosterCommentResponseTypeToken().getType(), PosterCommentResponseRawTypeToken().getRawType().getName()));
			if (config.xId != null) {
				setTask(config.xId as String, task);
			}
		}
	}
