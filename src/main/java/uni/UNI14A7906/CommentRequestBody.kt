/*
 * Sends one request through its hook chain. It shows an optional loading indicator, merges the
 * instance settings into the defaults and lets onRequest adjust them before sending. The result
 * then passes onRequestEnd, a null-data guard and onRequestMonitor, and onSuccess maps it to a
 * Number. Every failure path hides an indicator it showed, reports through an error hook and
 * throws a UTSError. A null onRequestEnd result triggers at most one resend, and onRequestEnd does
 * not check the resent response.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun commentRequestBody(instanceConfig: XOptions, basisRequestOptions: XBaseRequestOptions, request: XRequestOptions<APIResponse<Number>, Number>): Number {
    val type = object : TypeToken<Number>() {}.type
    val loading = instanceConfig.loading
    val loadingTitle = instanceConfig.loadingTitle ?: ""
    val loadingMask = instanceConfig.loadingMask ?: true
    // Only an explicit true shows the indicator, and every hideLoading below uses the same test,
    // so show and hide stay paired.
    if (loading == true) {
        showLoading(ShowLoadingOptions(loadingTitle, loadingMask))
    }
    val baseOptions = assignConfig(basisRequestOptions, instanceConfig)
    val onRequest = request.onRequest
    val onRequestEnd = request.onRequestEnd
    val onRequestError = request.onRequestError
    val onRequestMonitor = request.onRequestMonitor
    val onRequestMonitorError = request.onRequestMonitorError
    val onSuccess = request.onSuccess
    // The options that onRequest returns are what gets sent, and they are also the input to
    // onRequest on a resend.
    val options = onRequest(baseOptions) as XOptions
    var response = await(xsdRequestAll(options))
    val responseError = response.error
    if (responseError != null) {
        if (loading == true) {
            hideLoading()
        }
        // A null second argument means no response was received.
        onRequestError(responseError, null)
        throw UTSError(responseError.errMsg)
    }
    var success = response.response!!
    val requestEndResult = await(onRequestEnd(success))
    // Only an explicit false fails here; true continues, and null falls through to the resend
    // below.
    if (false == requestEndResult) {
        if (loading == true) {
            hideLoading()
        }
        val err = UniError("xsd-request", success.statusCode, "request_fail: onRequestEnd is not true")
        onRequestError(err, success)
        throw UTSError(err.errMsg)
    }
    // onRequestEnd resolving without a result asks for the request to be sent again
    if (requestEndResult == null) {
        // The options pass through onRequest a second time, so any change it makes is applied
        // twice.
        val retryOptions = onRequest(options) as XOptions
        response = await(xsdRequestAll(retryOptions))
        val responseError = response.error
        if (responseError != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestError(responseError, null)
            throw UTSError(responseError.errMsg)
        }
        success = response.response!!
    }
    if ((success.data == null)) {
        if (loading == true) {
            hideLoading()
        }
        val err = UniError("xsd-request", success.statusCode, "request_fail: response.data is null")
        onRequestError(err, success)
        throw UTSError(err.errMsg)
    }
    val data = success.data!!
    // Only an explicit false from the monitor fails. This path reports to onRequestMonitorError
    // instead of onRequestError and uses the built error only for its message.
    if (onRequestMonitor(data) == false) {
        if (loading == true) {
            hideLoading()
        }
        val err = UniError("xsd-request", success.statusCode, "request_fail: onRequestMonitor is not true")
        onRequestMonitorError(data)
        throw UTSError(err.errMsg)
    }
    if (loading == true) {
        hideLoading()
    }
    // The output of onSuccess is converted to a Number with the token built at the top.
    return UTSObject.toGenericType<Number>(onSuccess(data), type)
}
