/*
 * Starts the list request described by an XOptions and settles the caller's callback with the
 * outcome. The options are copied into RequestOptions. Its success and fail callbacks both call
 * resolve, with either the response or the error wrapped in an XAllResponse. Its complete callback
 * removes the task stored under xId.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray


import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class LoveUserLogRequestAction(private val config: XOptions) : Function2<(XAllResponse<APIResponse<UTSArray<LoveUserItemType>>>) -> Unit, (Any) -> Unit, Unit> {
    override fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<LoveUserItemType>>>) -> Unit, _reject: (Any) -> Unit) {
        val requestOptions = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = LoveUserLogResolveSuccess(resolve),
            fail = LoveUserLogResolveFail(resolve),
            complete = LoveUserLogDeleteTask(config)
        )
        // The listener receives the full generic type and the raw class name, both read from
        // TypeToken subclasses, so the body is parsed as APIResponse of a UTSArray.
        val task = NetworkManager.getInstance().request(
            requestOptions,
            RequestNetworkListener(
                requestOptions,
                (LoveUserLogResponseType()).getType(),
                (LoveUserLogResponseRawType()).getRawType().getName()
            )
        )
        // The running task is registered only when xId is set, so complete can later delete it by
        // that id.
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
