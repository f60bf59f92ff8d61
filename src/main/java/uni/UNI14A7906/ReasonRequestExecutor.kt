/*
 * Runs one network request for an APIResponse holding ReasonItemType items and settles its caller
 * through resolve alone. Success and failure both resolve with an XAllResponse that fills either
 * the response slot or the error slot and leaves the other null, so callers check the error slot
 * instead of handling a rejection. The returned task is kept under xId with setTask, and the
 * completion callback removes it with delTask.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

internal class ReasonRequestExecutor: ((XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit, (Any?) -> Unit) -> Unit {
    private var config: XOptions;
    internal constructor(config: XOptions) {
        this.config = config;
    }
    // Starts the request and registers the task under the config's xId
    override fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit, _reject: (Any?) -> Unit) {
        val requestSuccess: (RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>) -> Unit = fun(r: RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>) { resolve(XAllResponse(response = r, error = null)) };
        val requestFail: (RequestFail) -> Unit = fun(r: RequestFail) { resolve(XAllResponse(response = null, error = r)) };
        // Runs after either success or failure. A null xId means no task was stored, so there is
        // nothing to delete.
        val requestComplete: (Any) -> Unit = fun(_: Any) { if (this.config.xId != null) { delTask(this.config.xId) } };
        val options = RequestOptions(url = this.config.url, data = this.config.data, header = this.config.header, method = this.config.method, timeout = this.config.timeout, success = requestSuccess, fail = requestFail, complete = requestComplete, withCredentials = this.config.withCredentials, firstIpv4 = this.config.firstIpv4);
        val type: Type = ReasonResponseTypeToken().getType();
        // getRawType yields the APIResponse class, so className is that class's qualified name and
        // does not include the type arguments.
        val className: String = ReasonResponseRawTypeToken().getRawType().getName();
        val requestListener = RequestNetworkListener<APIResponse<UTSArray<ReasonItemType>>>(options, type, className);
        val networkTask = NetworkManager.getInstance().request(options, requestListener);
        // Without an xId the task is not registered and cannot be looked up later.
        if (this.config.xId != null) {
            setTask(this.config.xId, networkTask);
        }
    }
}
