/*
 * Runs one HTTP request through a chain of caller-supplied hooks and returns a Boolean result. The
 * options are merged and passed through onRequest, then sent with uni request inside a promise
 * that always resolves, holding either a response or an error. onRequestEnd then accepts the
 * response, rejects it or asks for a single resend. The response data must be non-null and pass
 * onRequestMonitor before onSuccess converts it. Each failure path hides the loader if it was
 * shown, reports the failure through a hook and throws a UTSError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal suspend fun addPosterLoveRequestBody(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<Boolean>, Boolean>): Boolean {
    // The Boolean type token is used at the end to convert whatever onSuccess returns.
    val type: Type = object : TypeToken<Boolean>() {}.getType()
    var loading: Boolean? = instanceConfig.loading
    var loadingTitle: String? = instanceConfig.loadingTitle
    // A missing title defaults to an empty string and a missing mask defaults to true, so a shown
    // loader is masked unless the caller turns that off.
    if (loadingTitle == null) {
        loadingTitle = ""
    }
    var loadingMask: Boolean? = instanceConfig.loadingMask
    if (loadingMask == null) {
        loadingMask = true
    }
    // Only an explicit true shows the loader, and every exit below hides it under the same check,
    // so each show is paired with a hide.
    if (loading == true) {
        showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
    }
    val options = assignConfig(baseOptions, instanceConfig)
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess
    // The merged options pass through onRequest before sending, and the result is cast to
    // XOptions, so the hook must return that type.
    val options1 = onRequest(options) as XOptions
    // Both the success and fail callbacks call resolve, so this await never throws; a failure
    // comes back as an XAllResponse whose response is null and whose error is set.
    var response: XAllResponse<APIResponse<Boolean>> = await<XAllResponse<APIResponse<Boolean>>>(UTSPromise<XAllResponse<APIResponse<Boolean>>>({ resolve: (value: XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (reason: Any?) -> Unit -> uni_request<APIResponse<Boolean>>(RequestOptions(url = options1.url, data = options1.data, header = options1.header, method = options1.method, timeout = options1.timeout, withCredentials = options1.withCredentials, firstIpv4 = options1.firstIpv4, success = fun(orgResponse: RequestSuccess<APIResponse<Boolean>>) {
        resolve(XAllResponse(response = orgResponse, error = null))
    }
    , fail = fun(error: IUniError) {
        resolve(XAllResponse(response = null, error = error))
    }
    )) }))
    val error1 = response.error
    if (error1 != null) {
        if (loading == true) {
            hideLoading()
        }
        // The error hook gets null for the response because none exists; the thrown UTSError
        // carries the platform's errMsg.
        onRequestError(error1, null)
        throw UTSError(error1.errMsg)
    }
    // With no error set, the success callback must have filled in the response, so the unwrap
    // expects a value.
    var response1 = response.response!!
    // onRequestEnd resolves to true, false or null. True continues; false fails with a UniError
    // whose code is the HTTP status.
    val onRequestEnd1: Boolean? = await<Boolean?>(onRequestEnd(response1) as UTSPromise<Boolean?>)
    if (onRequestEnd1 == false) {
        if (loading == true) {
            hideLoading()
        }
        val error = UniError(errSubject = "xsd-request", errCode = response1.statusCode, errMsg = "request_fail: onRequestEnd is not true")
        onRequestError(error, response1)
        throw UTSError(error.errMsg)
    }
    // A null result from onRequestEnd sends the request once more
    if (onRequestEnd1 == null) {
        // The resend feeds the already processed options1 back through onRequest, so the hook runs
        // on its own output. The second response is not passed to onRequestEnd, so at most one
        // resend happens.
        val options = onRequest(options1) as XOptions
        response = await<XAllResponse<APIResponse<Boolean>>>(UTSPromise<XAllResponse<APIResponse<Boolean>>>({ resolve: (value: XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (reason: Any?) -> Unit -> uni_request<APIResponse<Boolean>>(RequestOptions(url = options.url, data = options.data, header = options.header, method = options.method, timeout = options.timeout, withCredentials = options.withCredentials, firstIpv4 = options.firstIpv4, success = fun(orgResponse: RequestSuccess<APIResponse<Boolean>>) {
            resolve(XAllResponse(response = orgResponse, error = null))
        }
        , fail = fun(error: IUniError) {
            resolve(XAllResponse(response = null, error = error))
        }
        )) }))
        val error = response.error
        if (error != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestError(error, null)
            throw UTSError(error.errMsg)
        }
        response1 = response.response!!
    }
    // A null body fails even when the end hook accepted the response, and the error is reported
    // with the response attached.
    if (response1.data == null) {
        if (loading == true) {
            hideLoading()
        }
        val error = UniError(errSubject = "xsd-request", errCode = response1.statusCode, errMsg = "request_fail: response.data is null")
        onRequestError(error, response1)
        throw UTSError(error.errMsg)
    }
    val responseData = response1.data!!
    // onRequestMonitor decides whether the payload counts as success; if it does, onSuccess maps
    // the data, which is then converted with the Boolean type token.
    if (onRequestMonitor(responseData) as Boolean == true) {
        if (loading == true) {
            hideLoading()
        }
        return UTSObject.toGenericType(onSuccess(responseData), type)
    } else {
        if (loading == true) {
            hideLoading()
        }
        val error: IUniError = UniError(errSubject = "xsd-request", errCode = response1.statusCode, errMsg = "request_fail: onRequestMonitor is not true")
        // On a monitor failure only the data goes to onRequestMonitorError, and onRequestError is
        // not called; the UniError built above supplies only the thrown message.
        onRequestMonitorError(responseData)
        throw UTSError(error.errMsg)
    }
}
