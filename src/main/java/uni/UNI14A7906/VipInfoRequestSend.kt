package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

/**
 * Sends the VIP-info request; both outcomes settle through resolve with a pair (the response, or
 * the transport error), so reject is never called.
 */
internal fun resolveRequest(options: XOptions, resolve: (XAllResponse<APIResponse<UserVipItem>>) -> Unit, reject: (Any?) -> Unit) {
    // complete runs after either success or fail, so the task entry is removed whichever way the
    // request ends.
    val requestOptions = RequestOptions<APIResponse<UserVipItem>>(url = options.url, data = options.data, header = options.header, method = options.method, timeout = options.timeout, withCredentials = options.withCredentials, firstIpv4 = options.firstIpv4, success = { response ->
        resolve(XAllResponse(response, null))
    }, fail = { error ->
        resolve(XAllResponse(null, error))
    }, complete = { _ ->
        if (options.xId != null) {
            delTask(options.xId!!)
        }
    })
    // The anonymous TypeToken subclass keeps APIResponse<UserVipItem> at runtime, which the
    // listener needs to parse the body.
    val type = object : TypeToken<APIResponse<UserVipItem>>() {}
    val task = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, type.type, type.rawType.name))
    // Without an xId the task is not kept and cannot be aborted by id.
    if (options.xId != null) {
        setTask(options.xId!!, task)
    }
}

/** The one resend after a token refresh, sent the same way. */
internal fun resolveRetry(options: XOptions, resolve: (XAllResponse<APIResponse<UserVipItem>>) -> Unit, reject: (Any?) -> Unit) {
    // reject is passed on unused, as in resolveRequest.
    resolveRequest(options, resolve, reject)
}
