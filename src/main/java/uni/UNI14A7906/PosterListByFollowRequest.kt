/*
 * Starts one network request for the follow-based poster list and reports the outcome through a
 * promise-style resolve callback. Success and failure both resolve, each wrapped in an
 * XAllResponse with `success` or `error` set and the other null. Callers therefore branch on which
 * field is filled, not on rejection. When config carries an xId, the request handle is stored
 * under that id once the request starts. It is removed again in the complete callback.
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

class PosterListByFollowRequest(private val config: XOptions) : ((value: XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>) -> Unit, (some: Any) -> Unit) -> Unit {
    override fun invoke(resolve: (value: XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>) -> Unit, _reject: (some: Any) -> Unit) {
        var onSuccess = fun (response: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>) {
            resolve(XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>(success = response, error = null));
        };
        // A failed request still resolves, so the awaiting code sees the RequestFail in the error
        // field instead of an exception.
        var onError = fun (error: RequestFail) {
            resolve(XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>(success = null, error = error));
        };
        // Passed as the complete callback, so it runs after either outcome and drops the handle
        // saved under xId.
        var onCancel = fun (_option: Any) {
            if (config.xId != null) {
                delTask(config.xId);
            }
        };
        var options: RequestOptions<APIResponse<UTSArray<RecommendListItemType>>> = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onSuccess, fail = onError, complete = onCancel);
        // The anonymous subclass keeps the full generic type
        // APIResponse<UTSArray<RecommendListItemType>> at runtime, which type erasure would
        // otherwise drop.
        var type = (object : TypeToken<APIResponse<UTSArray<RecommendListItemType>>>() {
            
        }).type;
        var name = (object : TypeToken<APIResponse<UTSArray<RecommendListItemType>>>() {
            
        }).rawType.getName();
        // The listener receives the options, the generic type and the raw class name of
        // APIResponse from the token above.
        var handle = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<UTSArray<RecommendListItemType>>>(options, type, name));
        // Registration follows request(), because the handle exists only after it returns;
        // requests without an xId are never tracked.
        if (config.xId != null) {
            setTask(config.xId, handle);
        }
    }
}
