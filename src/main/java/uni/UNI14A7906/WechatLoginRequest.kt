/*
 * Sends a login request through the xsdRequest hook chain and resolves to a LoginResultType. The
 * caller's config is merged over a base config and passed through onRequest.
 * WechatLoginRequestBuilder then sends it. The response is checked in this order: onRequestEnd, a
 * null-data test and onRequestMonitor. onSuccess then shapes the result. Each checked failure path
 * hides the loading indicator if it was shown, reports through an error hook and throws a UTSError
 * carrying the error message.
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
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun wechatLoginRequest(instanceConfig: XOptions): UTSPromise<LoginResultType> {
    val outUtsRT = object : TypeToken<LoginResultType>() {}.type
    // Base options start from baseUrl and an empty JSON object; fields set in instanceConfig take
    // their place in assignConfig.
    val utsBaseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    // Wires the shared XRequest hooks into the request, with the target type used to convert the
    // decoded data.
    var utsRequestOptions = XRequestOptions<APIResponse<LoginResultType>, LoginResultType>(XRequestOnRequest, XRequestOnRequestEnd, XRequestErrorToast, XRequestSuccessCheck, XRequestMonitorErrorHandler, ToGenericType(outUtsRT))
    return wrapUTSPromise(suspend w@{
        val outUtsRT = object : TypeToken<LoginResultType>() {}.type
        val `$showLoading` = instanceConfig.loading
        val `$loadingTitle` = instanceConfig.loadingTitle
        val `$mask` = instanceConfig.loadingMask
        // Loading is shown only when the loading flag is exactly true; a null flag counts as off.
        if (`$showLoading` == true) {
            // the loading mask is on unless the config turns it off
            showLoading(ShowLoadingOptions(`$loadingTitle` ?: "", `$mask` ?: true))
        }
        val options = assignConfig(utsBaseOptions, instanceConfig)
        val onRequest = utsRequestOptions.onRequest
        val onRequestEnd = utsRequestOptions.onRequestEnd
        val onRequestError = utsRequestOptions.onRequestError
        val onRequestMonitor = utsRequestOptions.onRequestMonitor
        val onRequestMonitorError = utsRequestOptions.onRequestMonitorError
        val onSuccess = utsRequestOptions.onSuccess
        // onRequest may rewrite the merged options before they are sent.
        val reqOptions = onRequest(options)
        val reqPromise = UTSPromise(WechatLoginRequestBuilder(reqOptions))
        val response: XAllResponse<APIResponse<LoginResultType>> = await(reqPromise)
        val error = response.error
        // A transport error passes a null response to onRequestError, since no response exists.
        if (error != null) {
            if (`$showLoading` == true) {
                hideLoading()
            }
            onRequestError(error, null)
            throw UTSError(error.errMsg)
        }
        var res = response.response!!
        // execute onRequestEnd after request is complete
        val reqEndRes = await(onRequestEnd(res))
        // Only false fails the request; any other value except null keeps the first response.
        if (reqEndRes == false) {
            if (`$showLoading` == true) {
                hideLoading()
            }
            val error = UniError("xsd-request", res.statusCode, "request_fail: onRequestEnd is not true")
            onRequestError(error, res)
            throw UTSError(error.errMsg)
        } else if (reqEndRes == null) {
            // when onRequestEnd resolves to null, the request is sent once more
            val reqOptions2 = onRequest(reqOptions)
            val requestPromise2 = UTSPromise(WechatLoginRequestBuilder(reqOptions2))
            val response2: XAllResponse<APIResponse<LoginResultType>> = await(requestPromise2)
            val error2 = response2.error
            if (error2 != null) {
                if (`$showLoading` == true) {
                    hideLoading()
                }
                onRequestError(error2, null)
                throw UTSError(error2.errMsg)
            }
            res = response2.response!!
        }
        // This check also covers a response that came from the retry.
        if (res.data == null) {
            if (`$showLoading` == true) {
                hideLoading()
            }
            val error = UniError("xsd-request", res.statusCode, "request_fail: response.data is null")
            onRequestError(error, res)
            throw UTSError(error.errMsg)
        }
        val data = res.data!!
        // execute onRequestMonitor after request is complete
        val reqMonitorRes = onRequestMonitor(data)
        // when onRequestMonitor is false, the request will be failed
        if (reqMonitorRes == false) {
            if (`$showLoading` == true) {
                hideLoading()
            }
            val error = UniError("xsd-request", res.statusCode, "request_fail: onRequestMonitor is not true")
            // A monitor failure goes to onRequestMonitorError with the data, not to
            // onRequestError.
            onRequestMonitorError(data)
            throw UTSError(error.errMsg)
        }
        // On success, loading is hidden before onSuccess runs.
        if (`$showLoading` == true) {
            hideLoading()
        }
        // return the data
        val apiRes = onSuccess(data)
        // Converts the onSuccess result to LoginResultType using the type captured from the
        // TypeToken.
        return@w UTSObject.toGenericType<LoginResultType>(apiRes, outUtsRT)
    })
}
