/*
 * Returns an executor that sends one request built from an XOptions config and resolves with an
 * XAllResponse holding either the RequestSuccess or the RequestFail, never both. A listener given
 * the reflected APIResponse<Number> type decodes the body. If xId is set, the RequestTask is
 * registered under it once sent and unregistered when the request completes.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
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

// Sends the request and resolves with either the success response or the failure.
internal fun SyncCoinInfoRequest2(config: XOptions) = fun(resolve: (XAllResponse<APIResponse<Number>>) -> Unit, _reject: (Any?) -> Unit) {
    val success = fun(response: RequestSuccess<APIResponse<Number>>){
        resolve(
            XAllResponse<APIResponse<Number>>(
                response,
                null
            )
        )
    }
    // Errors go to resolve too, with the response slot null.
    val fail = fun(error: RequestFail){
        resolve(
            XAllResponse<APIResponse<Number>>(
                null,
                error
            )
        )
    }
    // Called after either outcome, so the task registration never outlives the request.
    val complete = fun(_option: Any){
        if (config.xId != null) {
            delTask(config.xId!!)
        }
    }
    val options = RequestOptions<APIResponse<Number>>(
        url = config.url,
        data = config.data,
        header = config.header,
        method = config.method,
        timeout = config.timeout,
        firstIpv4 = config.firstIpv4,
        withCredentials = config.withCredentials,
        success = success, 
        fail = fail, 
        complete = complete
    )
    // A TypeToken subclass captures the full generic type at runtime; rawType below is just
    // APIResponse.
    val dataType: Type = object : TypeToken<APIResponse<Number>>() {}.getType()
    val className: String = object : TypeToken<APIResponse<Number>>() {}.rawType.getName()
    val listener = RequestNetworkListener<APIResponse<Number>>(options, dataType, className)
    val task: RequestTask = NetworkManager.instance.request(options, listener)
    // Registering after the request call ties xId to the live task until complete runs.
    if (config.xId != null) {
        setTask(config.xId!!, task)
    }
}
