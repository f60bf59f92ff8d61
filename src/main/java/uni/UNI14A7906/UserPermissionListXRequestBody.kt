/*
 * Runs one HTTP round trip through a fixed chain: optional loading indicator, config merge,
 * onRequest interception, send, the onRequestEnd verdict, a null-data check, the onRequestMonitor
 * check, then onSuccess and a cast to returnType. Each failure path first hides the indicator if
 * it was shown, then reports through onRequestError or the monitor error handler. It then throws
 * UTSError, so the caller's promise rejects.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig
import uts.sdk.modules.xsdRequest.createInstance

open class UserPermissionListXRequestBody (private val instanceConfig: XOptions, private val baseOptions: XBaseRequestOptions, private val xRequestOptions: XRequestOptions<APIResponse<UTSJSONObject>, UTSJSONObject>) {
    open suspend fun invoke(): UTSJSONObject {
        val returnType = UserPermissionListTypeToken().type
        val showLoadingPage = instanceConfig.loading
        // Only an explicit true shows the indicator, and every later hideLoading checks the same
        // flag, so showing and hiding stay paired.
        if (showLoadingPage == true) {
            // A missing title becomes an empty string and a missing mask defaults to true.
            val loadingOptions = ShowLoadingOptions(instanceConfig.loadingTitle ?: "", instanceConfig.loadingMask ?: true)
            showLoading(loadingOptions)
        }
        val mergedConfig = assignConfig(baseOptions, instanceConfig)

        val onRequestEnd = xRequestOptions.onRequestEnd
        val onRequestError = xRequestOptions.onRequestError
        val onRequestMonitor = xRequestOptions.onRequestMonitor
        val onRequestMonitorErrorHandler = xRequestOptions.onRequestMonitorError
        val onSuccess = xRequestOptions.onSuccess

        // let onRequest adjust the merged config before sending
        val interceptedConfig = xRequestOptions.onRequest(mergedConfig) as XOptions

        // send the request
        var response = createInstance<APIResponse<UTSJSONObject>>(interceptedConfig).await()

        // A transport error ends the call before any hook sees a response, so onRequestError gets
        // null as the response.
        val requestError = response.error
        if (requestError != null) {
            if (showLoadingPage == true) {
                hideLoading()
            }
            onRequestError(requestError, null)
            throw UTSError(requestError.errMsg)
        }
        // With no error a response is expected, and the !! throws if both are null.
        var success = response.response!!

        val onRequestEndResolveUTSPromise = onRequestEnd(success)
        val onRequestEndResolve = onRequestEndResolveUTSPromise.await()
        // The verdict has three outcomes: false fails with the HTTP status as errCode, null
        // resends once, and true or any other value keeps the first response.
        if (onRequestEndResolve == false) {
            if (showLoadingPage == true) {
                hideLoading()
            }
            val error = UniError(
                errSubject = "xsd-request",
                errCode = success.statusCode,
                errMsg = "request_fail: onRequestEnd is not true"
            )
            onRequestError(error, success)
            throw UTSError(error.errMsg)
        } else if (onRequestEndResolve == null) {
            // retry request with the config passed through onRequest again
            val retryConfig = xRequestOptions.onRequest(interceptedConfig) as XOptions
            response = createInstance<APIResponse<UTSJSONObject>>(retryConfig).await()

            val retryError = response.error
            if (retryError != null) {
                if (showLoadingPage == true) {
                    hideLoading()
                }
                onRequestError(retryError, null)
                throw UTSError(retryError.errMsg)
            }
            success = response.response!!
        }

        // This runs after the retry, so it checks whichever response was kept.
        if (success.data == null) {
            if (showLoadingPage == true) {
                hideLoading()
            }
            val error = UniError(
                errSubject = "xsd-request",
                errCode = success.statusCode,
                errMsg = "request_fail: response.data is null"
            )
            onRequestError(error, success)
            throw UTSError(error.errMsg)
        }
        val data = success.data!!
        // The cast throws ClassCastException if the monitor returns a non-Boolean, bypassing the
        // UniError path.
        var isPass = onRequestMonitor(data) as Boolean
        if (isPass == false) {
            if (showLoadingPage == true) {
                hideLoading()
            }
            val error = UniError(
                errSubject = "xsd-request",
                errCode = success.statusCode,
                errMsg = "request_fail: onRequestMonitor is not true"
            )
            // Unlike other failures, this one reports through the monitor error handler with the
            // payload. The UniError above only supplies the thrown message.
            onRequestMonitorErrorHandler(data)
            throw UTSError(error.errMsg)
        }

        // On success the loader is hidden before onSuccess runs, so an exception from onSuccess
        // leaves no indicator open.
        if (showLoadingPage == true) {
            hideLoading()
        }

        val result = onSuccess(data)

        // onSuccess output is converted to UTSJSONObject using the type from
        // UserPermissionListTypeToken.
        return UTSObject.toGenericType<UTSJSONObject>(result, returnType)
    }
}
