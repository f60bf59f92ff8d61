/*
 * Wraps one request, whose body is read as APIResponse<Boolean>, in a promise executor. invoke
 * builds the options from config, starts the request through NetworkManager, then records the
 * returned task under xId. Callers never get a rejection: they tell success from failure by which
 * of response and error is set.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

/**
 * Sends the not-interested request once. Success and failure both resolve, with the response or the
 * error filled in; the task is kept under xId while it runs.
 */
internal class HatePosterSendExecutor(private val config: XOptions): Function2<(XAllResponse<APIResponse<Boolean>>) -> Unit, (Any?) -> Unit, Unit> {
    override operator fun invoke(resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (Any?) -> Unit) {
        // Only the transport fields are copied from config; the three callbacks are written inline
        // here.
        val optionsRequest: RequestOptions<APIResponse<Boolean>> = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = fun(r: RequestSuccess<APIResponse<Boolean>>) {
            resolve(XAllResponse(response = r, error = null))
        }, fail = fun(r: RequestFail) {
            resolve(XAllResponse(response = null, error = r))
        }, complete = fun(_option: Any) {
            // Removal runs in complete, which follows both success and fail, so the stored task is
            // dropped either way.
            if (config.xId != null) {
                delTask(config.xId)
            }
        })
        // The anonymous subclass keeps the generic argument at runtime; its type and raw class
        // name go to the listener.
        val type = object : TypeToken<APIResponse<Boolean>>() {}
        val requestTask = NetworkManager.getInstance().request(optionsRequest, RequestNetworkListener(optionsRequest, type.getType(), type.getRawType().getName()))
        if (config.xId != null) {
            setTask(config.xId, requestTask)
        }
    }
}
