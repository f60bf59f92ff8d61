/*
 * Performs one chat-id request through a chain of hooks and either returns the converted Number or
 * throws a UTSError. Control runs in this order: an optional loading overlay, a merge of the base
 * and instance config, onRequest, the request block, onRequestEnd, a null check on the data,
 * onRequestMonitor, and then onSuccess. Each failure branch hides the overlay if it was shown,
 * reports through onRequestError or onRequestMonitorError, and throws with that error's message.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal suspend fun `getChatIdRequest`(
    instanceConfig: XOptions,
    baseOptions: XBaseRequestOptions,
    xRequestOptions: XRequestOptions<APIResponse<Number>, Number>
): Number {
    val __returnType = GetChatIdTypeToken().type
    // Only an explicit true shows the loading overlay and later hides it; null or false skips both
    // steps.
    val _customizeToast = instanceConfig.loading
    if (_customizeToast == true) {
        val configLoadingTitle = instanceConfig.loadingTitle
        // A missing title falls back to an empty string, and a missing mask falls back to true.
        val loadingTitle = configLoadingTitle ?: ""
        val configLoadingMask = instanceConfig.loadingMask
        val loadingMask = configLoadingMask ?: true
        showLoading(ShowLoadingOptions(loadingTitle, loadingMask))
    }
    val mergedOptions = assignConfig(baseOptions, instanceConfig)
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess
    // onRequest can return a rewritten config, and the cast assumes that config is an XOptions.
    var options = onRequest(mergedOptions) as XOptions
    var response = await(UTSPromise<XAllResponse<APIResponse<Number>>>(GetChatIdRequestBlock(options)))
    val requestError = response.error
    if (requestError != null) {
        if (_customizeToast == true) {
            hideLoading()
        }
        onRequestError(requestError, null)
        throw UTSError(requestError.errMsg)
    }
    var afterRes = response.response
    // The three-valued result picks the branch: true proceeds with the first response, and false
    // fails with that response's status code. Null rebuilds the options from the current ones and
    // sends once more through GetChatIdRequestBlockAlt, so at most one re-send happens.
    var afterEnd = await(onRequestEnd(afterRes!!))
    if (afterEnd == false) {
        if (_customizeToast == true) {
            hideLoading()
        }
        val error = UniError("xsd-request", afterRes!!.statusCode, "request_fail: onRequestEnd is not true")
        onRequestError(error, afterRes)
        throw UTSError(error.errMsg)
    } else if (afterEnd == null) {
        options = onRequest(options) as XOptions
        response = await(UTSPromise<XAllResponse<APIResponse<Number>>>(GetChatIdRequestBlockAlt(options)))
        val reRequestError = response.error
        if (reRequestError != null) {
            if (_customizeToast == true) {
                hideLoading()
            }
            onRequestError(reRequestError, null)
            throw UTSError(reRequestError.errMsg)
        }
        afterRes = response.response
    }
    val data = afterRes!!.data
    if (data == null) {
        if (_customizeToast == true) {
            hideLoading()
        }
        val error = UniError("xsd-request", afterRes!!.statusCode, "request_fail: response.data is null")
        onRequestError(error, afterRes)
        throw UTSError(error.errMsg)
    }
    val monitor = onRequestMonitor(data)
    if (!monitor) {
        if (_customizeToast == true) {
            hideLoading()
        }
        val error = UniError("xsd-request", afterRes!!.statusCode, "request_fail: onRequestMonitor is not true")
        // Unlike the other failures, this branch hands the raw data to onRequestMonitorError, and
        // the built UniError only supplies the thrown message.
        onRequestMonitorError(data)
        throw UTSError(error.errMsg)
    }
    if (_customizeToast == true) {
        hideLoading()
    }
    val res = onSuccess(data)
    return UTSObject.toGenericType<Number>(res, __returnType)
}
