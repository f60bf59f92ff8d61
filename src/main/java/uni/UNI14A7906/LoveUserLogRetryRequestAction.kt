/*
 * Starts the retry form of the list request from an XOptions, built like the first attempt but
 * with its own callback and type classes. Success and failure both settle through resolve, with
 * the response or the error wrapped in an XAllResponse. The complete callback removes the task
 * stored under xId.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray


import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class LoveUserLogRetryRequestAction(private val config: XOptions) : Function2<(XAllResponse<APIResponse<UTSArray<LoveUserItemType>>>) -> Unit, (Any) -> Unit, Unit> {
    override fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<LoveUserItemType>>>) -> Unit, _reject: (Any) -> Unit) {
        val requestOptions = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = LoveUserLogRetryResolveSuccess(resolve),
            fail = LoveUserLogRetryResolveFail(resolve),
            complete = LoveUserLogRetryDeleteTask(config)
        )
        // The listener receives the generic response type and its raw class name from the retry
        // TypeToken subclasses, which capture the same APIResponse of a UTSArray.
        val task = NetworkManager.getInstance().request(
            requestOptions,
            RequestNetworkListener(
                requestOptions,
                (LoveUserLogRetryResponseType()).getType(),
                (LoveUserLogRetryResponseRawType()).getRawType().getName()
            )
        )
        // The task is stored only when xId is set, and the complete callback deletes it by that
        // id.
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
