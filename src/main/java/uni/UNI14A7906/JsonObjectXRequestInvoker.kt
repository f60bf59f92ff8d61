/*
 * Starts one request, whose body is read as APIResponse<UTSJSONObject>, as a promise executor with
 * every callback written inline. Success and fail both call resolve with an XAllResponse holding
 * either the response or the error, and complete removes the task. The task that NetworkManager
 * returns is stored under config.xId. The _reject parameter is never used, so callers branch on
 * the XAllResponse fields rather than catching.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

internal class JsonObjectXRequestInvoker(private val config: XOptions) :
    ((XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, (Any?) -> Unit) -> Unit {
    override operator fun invoke(resolve: (P1: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, _reject: (Any?) -> Unit) {
        val requestSuccess: (response: RequestSuccess<APIResponse<UTSJSONObject>>) -> Unit = { response ->
            resolve(XAllResponse(response, null))
        }
        // The failure is cast to IUniError, the type that XAllResponse's error slot takes here.
        val requestFail: (error: RequestFail) -> Unit = { error ->
            resolve(XAllResponse(null, error as IUniError))
        }
        // 请求结束后移除已登记的任务
        val cancelHandler: (option: Any) -> Unit = { _option ->
            if (config.xId != null) delTask(config.xId)
        }
        val requestOption: RequestOptions<APIResponse<UTSJSONObject>> = RequestOptions(
            config.url, config.data, config.header,
            config.method, config.timeout,
            withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4,
            success = requestSuccess, fail = requestFail, complete = cancelHandler)

        // Each line builds its own anonymous TypeToken; one gives the full generic type, the other
        // the raw class name.
        val responseType = object : TypeToken<APIResponse<UTSJSONObject>>() {}.type
        val responseTypeName = object : TypeToken<APIResponse<UTSJSONObject>>() {}.rawType.name
        val requestTask: RequestTask = NetworkManager.instance.request(requestOption, RequestNetworkListener<APIResponse<UTSJSONObject>>(
            requestOption, responseType, responseTypeName
        ))
        if(config.xId != null) setTask(config.xId, requestTask)
    }
}
