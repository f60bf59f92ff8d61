/*
 * Sends one logout request through a chain of hooks. It shows an optional loading indicator and
 * merges the base and instance config. It then runs onRequest, sends the request and checks the
 * onRequestEnd result, which may send the request once more. After that it rejects a null body,
 * checks onRequestMonitor and maps the body to a Boolean with onSuccess. Each checked failure
 * hides the indicator if it was shown, reports to onRequestError or onRequestMonitorError, and
 * throws UTSError with the error message.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal suspend fun logoutRequestSuspend(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<Boolean>, Boolean>): Boolean {
    val returnTypeReference = object: TypeToken<Boolean>() {}.type
    val isLoading = instanceConfig.loading
    val title = instanceConfig.loadingTitle ?: ""
    // Only an explicit false turns the mask off; a null loadingMask keeps it on.
    val mask = instanceConfig.loadingMask != false
    if (isLoading == true) {
        showLoading(ShowLoadingOptions(title = title, mask = mask))
    }
    val final = assignConfig(baseOptions, instanceConfig)
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess
    // The config returned by onRequest is kept, so a resend starts from it.
    val config = onRequest(final) as XOptions
    val response = await(UTSPromise(LogoutRequestExecutor(config)))
    if (response.error != null) {
        if (isLoading == true) {
            hideLoading()
        }
        onRequestError(response.error!!, null)
        throw UTSError(response.error!!.errMsg)
    }
    var first = response.response
    // onRequestEnd yields true, false or null: false fails the request, null sends it once more,
    // and true goes on with the first response.
    val endAlready = await(onRequestEnd(first!!))
    if ((endAlready as Boolean?) == false) {
        if (isLoading == true) {
            hideLoading()
        }
        val requestEnd = UniError("xsd-request", first.statusCode, "request_fail: onRequestEnd is not true")
        onRequestError(requestEnd, first)
        throw UTSError(requestEnd.errMsg)
    } else {
        // A null result from onRequestEnd asks for the request to be sent again
        val isRefresh = (endAlready as Boolean?) == null
        if (isRefresh) {
            // The resend passes the already processed config through onRequest again and uses
            // LogoutRequestExecutorB. Its result is not passed to onRequestEnd, so there is at
            // most one retry.
            val requestAgain = onRequest(config) as XOptions
            val responseAgain = await(UTSPromise(LogoutRequestExecutorB(requestAgain)))
            if (responseAgain.error != null) {
                if (isLoading == true) {
                    hideLoading()
                }
                onRequestError(responseAgain.error!!, null)
                throw UTSError(responseAgain.error!!.errMsg)
            }
            first = responseAgain.response!!
        }
    }
    // first now holds either the original response or the resent one.
    if (first!!.data == null) {
        if (isLoading == true) {
            hideLoading()
        }
        val requestEnd = UniError("xsd-request", first.statusCode, "request_fail: response.data is null")
        onRequestError(requestEnd, first)
        throw UTSError(requestEnd.errMsg)
    }
    val data = first.data!!
    // A false monitor result is reported to onRequestMonitorError instead of onRequestError; the
    // UniError built below supplies only the thrown message.
    val monitor = onRequestMonitor(data)
    if (!(monitor as Boolean)) {
        if (isLoading == true) {
            hideLoading()
        }
        val requestEnd = UniError("xsd-request", first.statusCode, "request_fail: onRequestMonitor is not true")
        onRequestMonitorError(data)
        throw UTSError(requestEnd.errMsg)
    }
    if (isLoading == true) {
        hideLoading()
    }
    // onSuccess maps the body, and toGenericType converts the result to Boolean using the
    // TypeToken.
    return UTSObject.toGenericType(onSuccess(data), returnTypeReference)
}
