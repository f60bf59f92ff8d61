/*
 * Builds a promise-style executor that sends one HTTP request from an XOptions config and settles
 * through resolve, wrapping either the success or the failure in an XAllResponse. When config.xId
 * is set, the task is stored under that id as soon as the request starts, and the complete
 * callback removes it when the request ends.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal val ChatUserListRequest = fun (config: XOptions): (resolve: (XAllResponse<APIResponse<UTSArray<ChatUserItemType>>>) -> Unit, _reject: (Any) -> Unit) -> Unit {
    return fun (resolve: (XAllResponse<APIResponse<UTSArray<ChatUserItemType>>>) -> Unit, _reject: (Any) -> Unit) {
        val _resolve: (RequestSuccess<APIResponse<UTSArray<ChatUserItemType>>>) -> Unit = ChatUserListResolveSuccess(resolve)
        val _reject = ChatUserListResolveFail(resolve)
        // The complete callback is ChatUserListDelTask, so the entry that setTask adds below is
        // cleared again once the request finishes.
        val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = _resolve, fail = _reject, complete = ChatUserListDelTask(config))
        // The two type tokens tell the listener to parse the body as an
        // APIResponse<UTSArray<ChatUserItemType>>.
        val task = NetworkManager.instance.request<APIResponse<UTSArray<ChatUserItemType>>>(options, RequestNetworkListener<APIResponse<UTSArray<ChatUserItemType>>>(options, ChatUserListResponseType.type, ChatUserListResponseRawType.rawType.name))
        config.xId?.let { setTask(it, task) }
    }
}
