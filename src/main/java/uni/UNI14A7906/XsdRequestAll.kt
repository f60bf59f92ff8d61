package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

/**
 * Sends one comment request (the makeComment pipeline's sender). Both outcomes resolve: the reply
 * in XAllResponse.response, a transport failure in XAllResponse.error. A request with an xId is
 * kept as a task until it completes, so it can be aborted.
 */
fun xsdRequestAll(options: XOptions): UTSPromise<XAllResponse<APIResponse<Number>>> {
    // _reject is never called: a failure resolves with error set, so awaiting code must check
    // XAllResponse.error.
    return UTSPromise(fun(resolve, _reject) {
        val requestOptions = RequestOptions<APIResponse<Number>>(url = options.url, data = options.data, header = options.header, method = options.method, timeout = options.timeout, withCredentials = options.withCredentials, firstIpv4 = options.firstIpv4, success = fun(res) {
            resolve(XAllResponse(res, null))
        }, fail = fun(err) {
            resolve(XAllResponse(null, err))
        }, complete = fun(_res) {
            // complete follows success or fail, so the task is dropped either way.
            if (options.xId != null) {
                delTask(options.xId)
            }
        })
        // Each TypeToken is an anonymous subclass, which keeps APIResponse<Number> at runtime for
        // parsing.
        val task = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<APIResponse<Number>>(requestOptions, object : TypeToken<APIResponse<Number>>() {}.type, object : TypeToken<APIResponse<Number>>() {}.rawType.name))
        // The task is kept only with an xId, which abort looks it up by.
        if (options.xId != null) {
            setTask(options.xId, task)
        }
    })
}
