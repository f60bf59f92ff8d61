/*
 * Drives one comment-list request through the xsd-request hooks. It merges the configs, lets
 * onRequest adjust them and sends the request. The response then passes through onRequestEnd, a
 * null-data check and onRequestMonitor before onSuccess maps the payload. Each failure path hides
 * the loading indicator if it was shown, reports through a hook and throws a UTSError with the
 * message. Sends are awaited through SubCommentRequestSender, which resolves with an error field
 * instead of rejecting.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

class SubCommentRequestBlock(
    private val instanceConfig: XOptions,
    private val baseOptions: XBaseRequestOptions,
    private val xRequestOptions: XRequestOptions<APIResponse<UTSArray<PosterCommentItemType>>, UTSArray<PosterCommentItemType>>
) {
    suspend fun run(): UTSArray<PosterCommentItemType> {
        val type = PosterCommentArrayResponseToken().type
        val loading = instanceConfig.loading
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        val loadingMask = instanceConfig.loadingMask ?: true
        // The loading indicator is shown only when loading is exactly true, so a null setting
        // leaves it off.
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
        }
        var config = assignConfig(baseOptions, instanceConfig)
        val onRequest = xRequestOptions.onRequest
        val onRequestEnd = xRequestOptions.onRequestEnd
        val onRequestError = xRequestOptions.onRequestError
        val onRequestMonitor = xRequestOptions.onRequestMonitor
        val onRequestMonitorError = xRequestOptions.onRequestMonitorError
        val onSuccess = xRequestOptions.onSuccess
        // onRequest may return a changed config, and the sender uses whatever it returns.
        config = onRequest(config)

        // The sender resolves on both outcomes, so a failure shows up in error rather than as a
        // rejection.
        val response = UTSPromise(SubCommentRequestSender(config)).await()
        val requestError = response.error
        if (requestError != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestError(requestError, null)
            throw UTSError(requestError.errMsg)
        }
        val success = response.response!!
        // onRequestEnd yields false to abort with an error, null to resend once, and any other
        // value to keep this response.
        val beforeHookResponse = onRequestEnd(success).await()
        if (beforeHookResponse == false) {
            if (loading == true) {
                hideLoading()
            }
            var endError = UniError(
                errSubject = "xsd-request",
                errCode = success.statusCode,
                errMsg = "request_fail: onRequestEnd is not true"
            )
            onRequestError(endError, success)
            throw UTSError(endError.errMsg)
        }
        // a null result from onRequestEnd sends the request once more
        val isRequest = if (beforeHookResponse == null) {
            // The retry runs onRequest again on the config it has already rewritten, and the
            // second response does not go back through onRequestEnd.
            config = onRequest(config)
            val response2 = UTSPromise(SubCommentRequestSender(config)).await()
            val retryError = response2.error
            if (retryError != null) {
                if (loading == true) {
                    hideLoading()
                }
                onRequestError(retryError, null)
                throw UTSError(retryError.errMsg)
            }
            response2.response!!
        } else {
            success
        }
        // Status codes are never checked here; only a missing data body fails this step, and the
        // status is reported as errCode.
        if (isRequest.data == null) {
            if (loading == true) {
                hideLoading()
            }
            var errorMsg = "request_fail: response.data is null"
            var resultError = UniError(
                errSubject = "xsd-request",
                errCode = isRequest.statusCode,
                errMsg = errorMsg
            )
            onRequestError(resultError, isRequest)
            throw UTSError(resultError.errMsg)
        }
        val data = isRequest.data!!
        // When onRequestMonitor returns false, onRequestMonitorError receives the raw data, and
        // the built UniError only supplies the thrown message.
        val successHook = onRequestMonitor(data)
        if (!successHook) {
            if (loading == true) {
                hideLoading()
            }
            var errorMsg = "request_fail: onRequestMonitor is not true"
            var resultError = UniError(
                errSubject = "xsd-request",
                errCode = isRequest.statusCode,
                errMsg = errorMsg
            )
            onRequestMonitorError(data)
            throw UTSError(resultError.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        // onSuccess maps the payload, and toGenericType then recasts the result using
        // PosterCommentArrayResponseToken's type.
        val mapData = onSuccess(data)
        return UTSObject.toGenericType(mapData, type)
    }
}
