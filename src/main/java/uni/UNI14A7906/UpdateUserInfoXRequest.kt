/*
 * Sends the update-user-info request and resolves it to a Boolean. Each stage is a callback taken
 * from one options object: onRequest prepares the merged config, onRequestEnd checks the raw
 * response, onRequestMonitor checks the body, and onSuccess turns the body into the result. Any
 * failed stage hides the loading indicator if it was shown, reports through onRequestError or
 * onRequestMonitorError, and throws a UTSError with the error message. A null result from
 * onRequestEnd sends the request exactly once more.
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
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun updateUserInfoXRequest(instanceConfig: XOptions): UTSPromise<Boolean> {
    val returnType = UpdateUserInfoBooleanType().getType()
    // The defaults built here are merged with the caller's options before onRequest sees them.
    val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    val xRequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(
        onRequest = XRequestOnRequest,
        onRequestEnd = UpdateUserInfoRequestEnd,
        onRequestError = UpdateUserInfoRequestError,
        onRequestMonitor = UpdateUserInfoIsSuccess,
        onRequestMonitorError = UpdateUserInfoOnError,
        onSuccess = UpdateUserInfoParseData(returnType)
    )
    return wrapUTSPromise {
        // This inner token shadows the outer one and is what the final conversion uses.
        val returnType = UpdateUserInfoBooleanType().getType()
        val loading: Boolean? = instanceConfig.loading
        // A missing title becomes an empty string, and a missing mask flag defaults to true.
        val loadingTitle: String = instanceConfig.loadingTitle ?: ""
        val isMask: Boolean = instanceConfig.loadingMask ?: true
        // Only an explicit true shows the indicator, and every later hideLoading uses the same
        // test, so show and hide stay paired.
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = isMask))
        }
        var startConfig: XOptions = xRequestOptions.onRequest(assignConfig(baseOptions, instanceConfig)) as XOptions
        // The result holds either an error or a response, and the next steps check the error
        // first.
        var allRes = await(UTSPromise<XAllResponse<APIResponse<Boolean>>>(UpdateUserInfoRequestA(startConfig)))
        val requestError = allRes.error
        if (requestError != null) {
            if (loading == true) {
                hideLoading()
            }
            xRequestOptions.onRequestError(requestError, null)
            throw UTSError(requestError.errMsg)
        }
        // When no error is set, the code takes the response as present.
        var response = allRes.response!!
        val onRequestEnd: Boolean? = await((xRequestOptions.onRequestEnd(response) as UTSPromise<Boolean?>))
        // False stops the request here, while null falls through to the retry below.
        if (onRequestEnd == false) {
            if (loading == true) {
                hideLoading()
            }
            val endError = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
            xRequestOptions.onRequestError(endError, response)
            throw UTSError(endError.errMsg)
        }
        // A null result from onRequestEnd sends the request once more
        if (onRequestEnd == null) {
            // The config that onRequest already prepared goes through onRequest again, so any
            // change it makes is applied twice.
            var retryStartConfig: XOptions = xRequestOptions.onRequest(startConfig) as XOptions
            var retryAllRes = await(UTSPromise<XAllResponse<APIResponse<Boolean>>>(UpdateUserInfoRequestA(retryStartConfig)))
            val retryError = retryAllRes.error
            if (retryError != null) {
                if (loading == true) {
                    hideLoading()
                }
                xRequestOptions.onRequestError(retryError, null)
                throw UTSError(retryError.errMsg)
            }
            // The retried response skips onRequestEnd and goes straight to the data check.
            response = retryAllRes.response!!
        }
        if (response.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val dataError = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
            xRequestOptions.onRequestError(dataError, response)
            throw UTSError(dataError.errMsg)
        }
        val data = response.data!!
        val monitor = xRequestOptions.onRequestMonitor(data)
        // The monitor result must be a Boolean, or this cast throws.
        val onRequestMonitor: Boolean = monitor as Boolean
        if (!onRequestMonitor) {
            if (loading == true) {
                hideLoading()
            }
            val monitorError = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
            // Unlike the other failures, this path reports only the body and not the built
            // UniError.
            xRequestOptions.onRequestMonitorError(data)
            throw UTSError(monitorError.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        val tmpRes = xRequestOptions.onSuccess(data)
        // onSuccess output is converted to Boolean using the captured type.
        UTSObject.toGenericType<Boolean>(tmpRes, returnType as java.lang.reflect.Type)
    }
}
