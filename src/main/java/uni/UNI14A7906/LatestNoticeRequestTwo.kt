/*
 * Promise executor that sends a latest-notice request through NetworkManager, copying the fields
 * it needs from XOptions and attaching success, fail and complete handlers. Both success and
 * failure resolve with an XAllResponse, so the promise is never rejected, and callers check which
 * slot is filled. When config has an xId, the task is stored under it until the complete handler
 * deletes it.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class LatestNoticeRequestTwo (
    private val config: XOptions
) : (
    (res : XAllResponse<APIResponse<LatestMessageType>>) -> Unit, 
    (error: Any) -> Unit
) -> Unit {
    override fun invoke(
        resolve: (res : XAllResponse<APIResponse<LatestMessageType>>) -> Unit,
        _reject: (error: Any) -> Unit,
    ) {
        val onSuccess = LatestNoticeRequestTwoSuccess(resolve)
        val onFailure = LatestNoticeRequestTwoFailure(resolve)
        val onCleanup = LatestNoticeRequestTwoCleanup(config)
        val requestOptions = RequestOptions(
            url = config.url,
            `data` = config.`data`,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = onSuccess,
            fail = onFailure,
            complete = onCleanup
        )
        // The listener receives the full generic response type for parsing, plus the raw class
        // name of that same type.
        val task = NetworkManager.getInstance().request(
            requestOptions, 
            RequestNetworkListener(requestOptions,LatestNoticeRequestTwoResponseType().getType(), LatestNoticeRequestTwoNameType().getRawType().getName())
        )
        // Without an xId the task is not registered anywhere, and cleanup does nothing.
        if (config.xId != null) {
            setTask(config.xId!!, task)
        }
    }
}
