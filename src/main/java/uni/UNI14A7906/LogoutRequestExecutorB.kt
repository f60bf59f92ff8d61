/*
 * Acts as a Promise-style executor that sends the logout request through NetworkManager. It uses
 * the B variants of the success, failure, cancel and type-token helpers, and builds RequestOptions
 * from config. Both outcomes are delivered through resolve, and _reject is left unused.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class LogoutRequestExecutorB(
    private val config: XOptions
) : ((XAllResponse<APIResponse<Boolean>>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (Any) -> Unit) {

        val onSuccessB = LogoutSuccessResolverB(resolve);
        val onFailB = LogoutFailureResolverB(resolve);
        val onCancel = LogoutTaskCancellerB(config);
        val requestOptionB = RequestOptions(config.url, config.data, config.header, config.method, config.timeout, null, null, null, config.withCredentials, config.firstIpv4, null, onSuccessB, onFailB, onCancel);
        val task = NetworkManager.instance.request(requestOptionB, RequestNetworkListener<APIResponse<Boolean>>(requestOptionB, LogoutResponseTypeTokenB().type, LogoutRawTypeTokenB().rawType.name));
        // The task is registered only when config.xId is set, and LogoutTaskCancellerB removes
        // that same entry on cancel.
        if (config.xId != null) {
            setTask(config.xId, task);
        }
    }
}
