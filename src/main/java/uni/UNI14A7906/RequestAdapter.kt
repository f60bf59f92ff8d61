/*
 * Builds request options from an XOptions config and starts the request through the network
 * manager. The success and fail callbacks both resolve an XAllResponse, and the completion
 * callback deletes the stored task. When the config has an xId, the returned task is registered
 * under that id.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class RequestAdapter(private val config: XOptions) : (((res: XAllResponse<APIResponse<UTSArray<DistrictItemType>>>) -> Unit), (res: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: ((res: XAllResponse<APIResponse<UTSArray<DistrictItemType>>>) -> Unit), _reject: (res: Any?) -> Unit) {
        val options = RequestOptions(config.url, config.data, config.header, config.method, config.timeout, null, null, null, config.withCredentials, config.firstIpv4, null, DistrictListSuccessResolver(resolve), FailResolver(resolve), CancelTaskHandler(config))
        // The listener gets the full response type and the raw type name, so the body can be
        // parsed as an APIResponse of district items.
        val task = NetworkManager.instance.request(options, RequestNetworkListener(options, DistrictListResponseTypeToken().type, DistrictListResponseRawTypeToken().rawType.name));
        // Keep the task so it can be looked up by its id
        if (config.xId != null) {
            setTask(config.xId!!, task);
        }
    }
}
