/*
 * A promise executor that sends the VIP config request through the network manager. Both outcomes
 * come back through resolve as an XAllResponse, so reject is never called here. When xId is set,
 * the returned task is stored with setTask, and the completion callback removes it again with
 * delTask.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class VipRequestExecutor(private val config: XOptions) :
    ((resolveValue: XAllResponse<APIResponse<VipConfigType>>) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(
        resolve: (resolveValue: XAllResponse<APIResponse<VipConfigType>>) -> Unit,
        _reject: (Any?) -> Unit
    ) {
        // The success and failure adapters share the same resolve, so callers tell the outcome
        // apart by which slot of the XAllResponse is non-null.
        val success = VipOnSuccessResolve(resolve)

        val fail = VipOnFailResolve(resolve)

        val complete = VipCancelTask(config)

        val request114Options = RequestOptions(
            config.url,
            config.data,
            config.header,
            config.method,
            config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = success,
            fail = fail,
            complete = complete
        )
        // The listener gets the generic APIResponse<VipConfigType> type and its raw class name
        // from the two token classes.
        val task: RequestTask = NetworkManager.getInstance().request(
            request114Options,
            RequestNetworkListener<APIResponse<VipConfigType>>(
                request114Options,
                VipResponseTypeToken().type,
                VipResponseClassToken().rawType.name
            )
        )
        config.xId?.let {
            setTask(it, task)
        }
    }
}
