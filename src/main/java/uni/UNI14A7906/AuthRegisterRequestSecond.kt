/*
 * Internal copy of the register request adapter that builds native request options from an
 * XOptions config. Calling the outer function only captures the config, and the request starts
 * when the returned resolve/reject function runs. Success and failure are both delivered through
 * resolve as an XAllResponse, with the result in one slot and null in the other. A non-null xId
 * links the running task to that id until the completion callback removes it.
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

internal val AuthRegisterRequestSecond: (config: XOptions) -> (resolve: (res: XAllResponse<APIResponse<LoginResultType>>) -> Unit, _reject: (err: Any) -> Unit) -> Unit = fun(config: XOptions): (resolve: (res: XAllResponse<APIResponse<LoginResultType>>) -> Unit, _reject: (err: Any) -> Unit) -> Unit {
    return fun(resolve: (res: XAllResponse<APIResponse<LoginResultType>>) -> Unit, _reject: (err: Any) -> Unit){
        var options = RequestOptions(
            config.url,
            config.data,
            config.header,
            config.method,
            config.timeout,
            null,
            null,
            null,
            config.withCredentials,
            config.firstIpv4,
            null,
            fun(res: RequestSuccess<APIResponse<LoginResultType>>){
                // On success, the typed response goes in the first slot and the error slot stays
                // null.
                resolve(XAllResponse(res, null))
            },
            fun(err: RequestFail){
                // Failures are resolved rather than rejected, with the RequestFail in the second
                // slot, so callers check which slot is set.
                resolve(XAllResponse(null, err))
            },
            fun(option: Any){
                // On completion, the entry that setTask stored under xId is deleted.
                if (config.xId != null) {
                    uts.sdk.modules.xsdRequest.delTask(config.xId!!)
                }
            }
        )
        // The listener needs the full generic response type and its raw class name
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, object: TypeToken<APIResponse<LoginResultType>>() {
        }.getType(), object: TypeToken<APIResponse<LoginResultType>>() {
        }.getRawType().getName()))
        // Registration needs the task returned by request, so it can only run after the request
        // has started.
        if (config.xId != null) {
            uts.sdk.modules.xsdRequest.setTask(config.xId!!, task)
        }
    }
}
