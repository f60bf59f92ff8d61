/*
 * Runs one network request for an APIResponse holding ReasonItemType items and reports every
 * outcome through resolve. The invoke method wires three callback objects into RequestOptions.
 * AltResolveOnSuccess and AltResolveOnFailure both call resolve, putting the result in the
 * response slot or the error slot of XAllResponse, and AltDeleteTaskOnCancel runs on completion.
 * The task that NetworkManager returns is stored with setTask under xId, and the completion
 * callback removes it with delTask.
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
import uts.sdk.modules.xsdRequest.setTask

internal class AltReasonRequestExecutor: ((XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit, (Any?) -> Unit) -> Unit {
    private var config: XOptions;
    internal constructor(config: XOptions) {
        this.config = config;
    }
    // Starts the request and registers the task under the config's xId
    override fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit, _reject: (Any?) -> Unit) {
        val requestSuccess: (RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>) -> Unit = AltResolveOnSuccess(resolve);
        val requestFail: (RequestFail) -> Unit = AltResolveOnFailure(resolve);
        val requestComplete: (Any) -> Unit = AltDeleteTaskOnCancel(this.config);
        // Every request field is copied from config; only the three callbacks are added here.
        val options = RequestOptions(url = this.config.url, data = this.config.data, header = this.config.header, method = this.config.method, timeout = this.config.timeout, success = requestSuccess, fail = requestFail, complete = requestComplete, withCredentials = this.config.withCredentials, firstIpv4 = this.config.firstIpv4);
        // Generic type arguments are erased at runtime, so TypeToken subclasses supply the full
        // type and the raw class name that the listener receives.
        val type: Type = AltReasonResponseTypeToken().getType();
        val className: String = AltReasonResponseRawTypeToken().getRawType().getName();
        val requestListener = RequestNetworkListener<APIResponse<UTSArray<ReasonItemType>>>(options, type, className);
        val networkTask = NetworkManager.getInstance().request(options, requestListener);
        if (this.config.xId != null) {
            setTask(this.config.xId, networkTask);
        }
    }
}
