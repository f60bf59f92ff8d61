/*
 * Starts one network request from an XOptions config and reports every outcome through resolve.
 * invoke wraps the callbacks and passes them, with the captured response type, to NetworkManager.
 * It then registers the returned task under config.xId, and the complete callback later deletes
 * that entry.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class SendMessageRequestA(val config: XOptions) : (
    (response: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit,
    (error: Any) -> Unit
) -> Unit {

    override fun invoke(
        resolve: (response: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit,
        _reject: (error: Any) -> Unit
    ) {
        val onSuccess: (response: RequestSuccess<APIResponse<UTSJSONObject>>) -> Unit = SendMessageRequestAResolveWrapper(resolve)
        // Failures also go to resolve, as an XAllResponse with a null response, so _reject is
        // never called here.
        val onFail: (error: RequestFail) -> Unit = SendMessageRequestAErrorWrapper(resolve)
        val onCancel: (option: Any) -> Unit = SendMessageRequestACancel(config = config)

        val requestOptions = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onSuccess, fail = onFail, complete = onCancel)

        // Both tokens describe APIResponse<UTSJSONObject>, so the listener can parse the body into
        // that type.
        val type = SendMessageRequestAResponseType().getType()
        val rawType = SendMessageRequestAResponseRawType().getRawType().getName()
        val requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, type, rawType))

        // The compiler treats xId as non-null, but this runtime check still skips registration
        // when it is null.
        @Suppress("SENSELESS_COMPARISON")
        if (config.xId != null) {
            setTask(config.xId, requestTask)
        }
    }
}
