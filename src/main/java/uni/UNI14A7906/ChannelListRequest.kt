/*
 * Starts one channel-list network request from an XOptions config and reports its outcome only
 * through resolve, leaving reject unused. The config's settings are copied into RequestOptions.
 * The success and fail callbacks both wrap their result in an XAllResponse for resolve. The
 * complete callback removes the task stored under the config's xId. When xId is set, the task
 * returned by NetworkManager is stored under that id with setTask.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class ChannelListRequest(private val config: XOptions): Function2<(XAllResponse<APIResponse<UTSArray<ChannelListItemType>>>) -> Unit, (Any?) -> Unit, Unit> {
    override operator fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<ChannelListItemType>>>) -> Unit, _reject: (Any?) -> Unit) {
        // Failures also go to resolve, so a caller tells outcomes apart by whether the response or
        // the error is null.
        val optionsRequest: RequestOptions<APIResponse<UTSArray<ChannelListItemType>>> = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = ChannelListRequestSuccessResolver(resolve), fail = ChannelListRequestFailResolver(resolve), complete = ChannelListRequestTaskCanceller(config))
        // the token classes hand the generic response type and its raw class name to the listener
        val requestTask = NetworkManager.getInstance().request(optionsRequest, RequestNetworkListener(optionsRequest, RequestResponseToken().getType(), RequestRawToken().getRawType().getName()))
        // Requests without an xId are never stored, and the complete callback skips them as well.
        if (config.xId != null) {
            setTask(config.xId, requestTask)
        }
    }
}
