/*
 * Acts as the executor of a UTSPromise and sends one district request through the platform
 * NetworkManager. The success, failure and completion callbacks are all built from the same
 * config. Success and failure both feed resolve, so callers read failures from the response's
 * error field. When xId is set, the running task is registered under that id until the completion
 * handler deletes it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class DistrictRequestSender(private val config: XOptions) : (
    ((XAllResponse<APIResponse<UTSArray<DistrictItemType>>>) -> Unit, (Any) -> Unit) -> Unit
) {
    override fun invoke(
        resolve: (XAllResponse<APIResponse<UTSArray<DistrictItemType>>>) -> Unit,
        _reject: (Any) -> Unit
    ) {
        val onSuccess = SuccessResolverAlt(resolve)
        val onFailure = DistrictRequestErrorHandler(resolve)
        val onComplete = DistrictTaskCleanupHandler(config)

        val requestOptions = RequestOptions<APIResponse<UTSArray<DistrictItemType>>>(
            config.url,
            config.data,
            config.header,
            config.method,
            config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = onSuccess,
            fail = onFailure,
            complete = onComplete
        )

        // The listener receives the full generic response type for parsing and the name of its raw
        // class.
        val responseType = DistrictResponseTypeToken().type
        val rawTypeName = DistrictResponseRawTypeToken().rawType.name
        val task = NetworkManager.getInstance().request(
            requestOptions,
            RequestNetworkListener<APIResponse<UTSArray<DistrictItemType>>>(requestOptions, responseType, rawTypeName)
        )

        // Registration only happens for requests that carry an xId, which matches the check in the
        // cleanup handler.
        if (config.xId != null) {
            setTask(config.xId!!, task)
        }
    }
}
