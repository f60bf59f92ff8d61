/*
 * Runs one network request described by an XOptions config and passes its outcome to a resolve
 * callback. Success and failure are both wrapped as XAllResponse values and resolved. The complete
 * callback removes the task stored under the config's xId, and the request handle is stored under
 * that same id once the request has been issued.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

// Starts the request and registers its task under the config's id.
class AltRequestStarter: ((XAllResponse<APIResponse<Boolean>>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (Any) -> Unit) {
        var onSuccessFunc = AltSuccessResolver(resolve);
        var onFailedFunc = AltFailureResolver(resolve);
        var completeTask = AltConfigDeleteTask(this.config);
        // Each transport setting is copied unchanged from the config; only the success, fail and
        // complete callbacks come from this class.
        var requestOptions = RequestOptions<APIResponse<Boolean>>(url = this.config.url, data = this.config.data, header = this.config.header, method = this.config.method, timeout = this.config.timeout, firstIpv4 = this.config.firstIpv4, withCredentials = this.config.withCredentials, success = onSuccessFunc, fail = onFailedFunc, complete = completeTask);
        var responseType = BooleanAltResponseTypeToken().type;
        // The listener receives both the full generic type and the erased class name of the
        // token's type.
        var rawResponseName = BooleanAltResponseRawTypeToken().rawType.name;
        var req = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<APIResponse<Boolean>>(requestOptions, responseType, rawResponseName));
        var cfgId = this.config.xId;
        // Without an xId the task is neither stored here nor deleted on completion.
        if (cfgId != null) {
            setTask(cfgId, req);
        }
    }

    private var config: XOptions;
    constructor(config: XOptions) {
        this.config = config
    }
}
