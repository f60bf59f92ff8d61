/*
 * Sends a network request assembled from XOptions and reports every outcome through the resolve
 * callback. Success and failure each become an XAllResponse, with the unused side null, so
 * failures do not arrive as rejections. Once the request completes, its task entry is deleted by
 * xId. The listener receives the parameterized APIResponse<Boolean> type along with the raw class
 * name.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class DestroyMediaSecondaryRequest(private val config: XOptions) :
        (
        (XAllResponse<APIResponse<Boolean>>) -> Unit,
        (Any?) -> Unit
) -> Unit {
    override fun invoke(
            resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit,
            _reject: (Any?) -> Unit
    ) {
        val __RequestOptions = RequestOptions(
                url = config.url,
                data = config.data,
                header = config.header,
                method = config.method,
                timeout = config.timeout,
                withCredentials = config.withCredentials,
                firstIpv4 = config.firstIpv4,
                success = DestroyMediaSecondaryResolve(resolve),
                fail = DestroyMediaSecondaryReject(resolve),
                complete = DestroyMediaSecondaryDelTask(config)
        )
        val __RequestListener = RequestNetworkListener(__RequestOptions,
                DestroyMediaSecondaryResponseType().type,
                DestroyMediaSecondaryRawType().rawType.name
        )
        val requestTask = NetworkManager.getInstance().request(__RequestOptions, __RequestListener)
        // Storing the task requires an xId. Without one, nothing is registered, and the complete
        // handler has nothing to delete.
        if (config.xId != null) {
            setTask(config.xId, requestTask)
        }
    }
}
