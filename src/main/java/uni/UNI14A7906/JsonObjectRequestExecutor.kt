/*
 * Starts one request, whose body is read as APIResponse<UTSJSONObject>, as a promise executor.
 * Success goes through JsonObjectSuccessResolver and failure through JsonObjectFailureResolver,
 * and both call resolve, so the promise settles with an XAllResponse whichever way the request
 * ends. The request task is stored under config.xId when that is set.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal open class JsonObjectRequestExecutor(private val config: XOptions) : ((res: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, (err: Any) -> Unit) -> Unit {
    override fun invoke(resolve: (res: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, reject: (err: Any) -> Unit) {
        // reject is never called; failures arrive as an XAllResponse with a null response.
        var onSuccess = JsonObjectSuccessResolver(resolve)
        var onFailure = JsonObjectFailureResolver(resolve)
        var onCancel = TaskCanceller(config)
        var options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = onSuccess,
            fail = onFailure,
            complete = onCancel
        )
        // The type and the raw class name come from two tokens of the same generic type.
        var type: Type = JsonObjectApiResponseTypeToken().getType()
        var rawType: String = JsonObjectApiResponseRawTypeToken().getRawType().getName()
        var mCall: NetworkRequestListener = RequestNetworkListener<APIResponse<UTSJSONObject>>(options, type, rawType)
        var task = NetworkManager.getInstance().request(options, mCall)
        if (config.xId !== null) {
            setTask(config.xId, task)
        }
    }
}
