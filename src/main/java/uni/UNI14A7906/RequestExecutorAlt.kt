/*
 * Promise executor that sends one network request built from XOptions. It is wired to the Alt
 * success, failure and cancel callbacks, whose bodies match SuccessResolver, FailureResolver and
 * TaskCanceller. Each outcome resolves as an XAllResponse; a non-null xId registers the task, and
 * completion deletes it.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class RequestExecutorAlt(private val config: XOptions) : ((value: XAllResponse<APIResponse<Boolean>>) -> Unit, (error: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (value: XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (error: Any?) -> Unit) {
        val success = AltSuccessResolver(resolve)
        val fail = AltFailureResolver(resolve)
        val canceller = AltTaskCanceller(config)
        var task: RequestTask?
        val option = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = success, fail = fail, complete = canceller)
        // This line differs from RequestExecutor only in its type tokens. The type comes from
        // BooleanAltResponseTypeToken and the raw type name from BooleanAltResponseRawTypeToken.
        task = (NetworkManager.instance).request(option, RequestNetworkListener(option, BooleanAltResponseTypeToken().type, BooleanAltResponseRawTypeToken().rawType.name) as NetworkRequestListener)
        // Registration uses the same xId that AltTaskCanceller later deletes.
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
