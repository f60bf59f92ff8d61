/*
 * Starts a network request built from an XOptions config and reports the outcome through one
 * resolve callback. Success and failure both call resolve, wrapping either the RequestSuccess or
 * the RequestFail in an XAllResponse, so the reject callback goes unused here. On completion,
 * XRequestBDelTask removes the task registered under config.xId. The task returned by
 * NetworkManager is stored with setTask only when xId is non-null.
 */
package uni.UNI14A7906

import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class XRequestB(private val config: XOptions) : Function2<(result: XAllResponse<APIResponse<Boolean>>) -> Unit, (error: Any?) -> Unit, Unit> {
    override fun invoke(resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (error: Any?) -> Unit) {
        var failureCallback: ((error: RequestFail) -> Unit)? = null
        failureCallback = XRequestBFailure(resolve) as ((error: RequestFail) -> Unit)
        var successCallback: ((response: RequestSuccess<APIResponse<Boolean>>) -> Unit)? = null
        successCallback = XRequestBSuccess(resolve) as ((response: RequestSuccess<APIResponse<Boolean>>) -> Unit)
        var delTaskCallback: ((option: Any?) -> Unit)? = null
        delTaskCallback = XRequestBDelTask(config) as ((option: Any?) -> Unit)
        val requestOption: RequestOptions<APIResponse<Boolean>> = RequestOptions<APIResponse<Boolean>>(config.url, config.data, config.header, config.method, config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = successCallback, fail = failureCallback, complete = delTaskCallback)
        // The two tokens give the network listener the full generic type and the raw class name,
        // which it uses to parse the response body.
        val response: Type = XRequestBResponseToken().type
        val raw: String = XRequestBRawToken().rawType.name
        val uniRequestTask = NetworkManager.getInstance().request(requestOption, RequestNetworkListener(requestOption, response, raw))
        // Without an xId the task is not tracked, so it cannot be looked up later by id.
        if (config.xId != null) {
            setTask(config.xId, uniRequestTask)
        }
    }
}
