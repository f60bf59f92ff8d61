/*
 * Does the same request flow as the sibling request class, but fills the XAllResponse through its
 * `response` parameter rather than `success`. Both success and failure resolve, with exactly one
 * of `response` and `error` non-null. The complete callback removes the task stored under xId, and
 * setTask registers the handle under that id after the request starts.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

class PosterListByFollowRequestAlt(private val config: XOptions) : ((value: XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>) -> Unit, (some: Any) -> Unit) -> Unit {
    override fun invoke(resolve: (value: XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>) -> Unit, _reject: (some: Any) -> Unit) {
        var onSuccess = fun (response: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>) {
            resolve(XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>(response = response, error = null));
        };
        // Errors also go through resolve, so a network failure reaches the caller as data rather
        // than as a rejection.
        var onError = fun (error: RequestFail) {
            resolve(XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>(response = null, error = error));
        };
        // Runs as `complete` after success or failure, so a tracked task is always cleared once
        // the request finishes.
        var onCancel = fun (_option: Any) {
            if (config.xId != null) {
                delTask(config.xId);
            }
        };
        var options: RequestOptions<APIResponse<UTSArray<RecommendListItemType>>> = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onSuccess, fail = onError, complete = onCancel);
        // Two anonymous TypeToken objects supply the generic type and the raw class name, both of
        // which the listener receives.
        var type = (object : TypeToken<APIResponse<UTSArray<RecommendListItemType>>>() {
            
        }).type;
        var name = (object : TypeToken<APIResponse<UTSArray<RecommendListItemType>>>() {
            
        }).rawType.getName();
        var handle = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<UTSArray<RecommendListItemType>>>(options, type, name));
        // Only requests that carry an xId get their handle recorded for later lookup by that id.
        if (config.xId != null) {
            setTask(config.xId, handle);
        }
    }
}
