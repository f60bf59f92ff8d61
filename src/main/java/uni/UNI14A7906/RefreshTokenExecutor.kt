/*
 * Copies the request fields from config into RequestOptions. It sends them through NetworkManager
 * with a listener typed for APIResponse<LoginResultType> and keeps the running task under xId
 * while it runs. Settlement goes only through resolve; reject is never called.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

/**
 * Sends the token refresh; the promise always resolves, with either the response or the error.
 */
internal open class RefreshTokenExecutor(private val config: XOptions) : ((XAllResponse<APIResponse<LoginResultType>>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (res: XAllResponse<APIResponse<LoginResultType>>) -> Unit, reject: (err: Any) -> Unit) {
        var options = RequestOptions<APIResponse<LoginResultType>>(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = fun(response: RequestSuccess<APIResponse<LoginResultType>>) {
                resolve(XAllResponse(response = response, error = null))
            },
            fail = fun(error: RequestFail) {
                // A failure resolves too, with response null, so the awaiting caller reads the
                // error field instead of catching.
                resolve(XAllResponse(response = null, error = error))
            },
            complete = fun(_: Any) {
                // complete removes the task entry once the request has ended.
                delTask(config.xId)
            }
        )
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the listener can
        // parse the body into APIResponse<LoginResultType>.
        var type: Type = object : TypeToken<APIResponse<LoginResultType>>() {}.type
        var mCall: NetworkRequestListener = RequestNetworkListener<APIResponse<LoginResultType>>(options, type, APIResponse::class.java.name)
        var task = NetworkManager.getInstance().request(options, mCall)
        // The task is registered only when the caller gave an xId.
        if (config.xId !== null) {
            setTask(config.xId, task)
        }
    }
}
