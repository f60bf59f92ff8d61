/*
 * Builds a network request from an XOptions config, starts it, and reports the outcome through
 * resolve as an XAllResponse. Success and failure both settle through resolve, each filling one
 * slot and leaving the other null, so _reject is never called. When config.xId is set, the started
 * task is stored under that id so it can be found while in flight, and the complete callback
 * deletes it again.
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

internal class XRequestInvokerAlt(private val config: XOptions) :
    ((XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, (Any?) -> Unit) -> Unit {
    override operator fun invoke(resolve: (P1: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, _reject: (Any?) -> Unit) {
        val requestSuccess: (response: RequestSuccess<APIResponse<UTSJSONObject>>) -> Unit = { response ->
            resolve(XAllResponse(response, null))
        }
        // Failures resolve too, with a null response and the error in the second slot, so callers
        // must check which slot is filled.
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

        // The full parameterized type and its raw class name both go to RequestNetworkListener
        // together with the options.
        val responseType = object : TypeToken<APIResponse<UTSJSONObject>>() {}.type
        val responseTypeName = object : TypeToken<APIResponse<UTSJSONObject>>() {}.rawType.name
        val requestTask: RequestTask = NetworkManager.instance.request(requestOption, RequestNetworkListener<APIResponse<UTSJSONObject>>(
            requestOption, responseType, responseTypeName
        ))
        // Registration happens only after request() has returned a task, and only when an id was
        // given.
        if(config.xId != null) setTask(config.xId, requestTask)
    }
}
