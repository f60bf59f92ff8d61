/*
 * Sends the register request and resolves to a LoginResultType, rejecting with a UTSError when any
 * check fails. Fixed base options are combined with the caller's XOptions, passed through the
 * onRequest hook, and sent. The onRequestEnd hook then decides whether to fail, continue, or send
 * once more. A missing body or a false onRequestMonitor result also fails; otherwise onSuccess
 * produces the value, which is converted through a type token. Every checked failure hides the
 * loading indicator if it was shown and reports to an error hook before throwing.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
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
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal fun authRegisterXRequest1(instanceConfig: XOptions): UTSPromise<LoginResultType> {
    // successType hands the generic result type to the options so the result can be converted at
    // runtime.
    val successType = object : TypeToken<LoginResultType>() {}.type
    val baseOptions: XBaseRequestOptions = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        30000
    )
    val options = XRequestOptions<APIResponse<LoginResultType>, LoginResultType>(XRequestOnRequest, XRequestOnRequestEnd, AuthRegisterOnRequestError, AuthRegisterSuccessCheck, AuthRegisterErrorLogger, ToGenericType(successType))
    return wrapUTSPromise(suspend {
        val ResultType = object : TypeToken<LoginResultType>() {}.type
        val loading = instanceConfig.loading
        val loadingTitle = instanceConfig.loadingTitle
        val loadingMask = instanceConfig.loadingMask
        // Only an explicit true shows the indicator; a null title becomes empty and a null mask
        // defaults to true.
        if (loading == true) {
            showLoading(
                ShowLoadingOptions(loadingTitle ?: "", loadingMask ?: true)
            )
        }
        val newBaseConfig: XOptions = assignConfig(baseOptions, instanceConfig)
        val config = options
        val requestFun = config.onRequest
        val requestEndFun = config.onRequestEnd
        val requestErrorFun = config.onRequestError
        val requestMonitorFun = config.onRequestMonitor
        val requestMonitorErrorFun = config.onRequestMonitorError
        val requestSuccessFun = config.onSuccess
        // The hook's output, not the merged config, is what gets sent and what a resend starts
        // from.
        val requestOptions: XOptions = requestFun(newBaseConfig)
        val promise = UTSPromise(AuthRegisterRequest(requestOptions))
        val allReq1 = await(promise)
        if (allReq1.error != null) {
            if (loading == true) {
                hideLoading()
            }
            // No response exists on this path, so the error hook is given null.
            requestErrorFun(allReq1.error!!, null)
            throw UTSError(allReq1.error!!.errMsg)
        }
        var response = allReq1.response!!
        // There are three outcomes: false fails, null triggers one resend, and true continues.
        val requestEndRes = await(requestEndFun(response)) as Boolean?
        if (requestEndRes == false) {
            if (loading == true) {
                hideLoading()
            }
            val errorData = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
            requestErrorFun(errorData, response)
            throw UTSError(errorData.errMsg)
        }
        // onRequestEnd resolved without a result: send the request once more
        if (requestEndRes == null) {
            // The resent response skips onRequestEnd and goes straight to the body checks below.
            val retryOptions: XOptions = requestFun(requestOptions)
            run {
                val promise = UTSPromise(AuthRegisterRequest(retryOptions))
                val allReq1 = await(promise)
                if (allReq1.error != null) {
                    if (loading == true) {
                        hideLoading()
                    }
                    requestErrorFun(allReq1.error!!, null)
                    throw UTSError(allReq1.error!!.errMsg)
                }
                response = allReq1.response!!
                Unit
            }
        }
        // A non-null body is required even when onRequestEnd accepted the status.
        if (response.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val errorData = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
            requestErrorFun(errorData, response)
            throw UTSError(errorData.errMsg)
        }
        val responseData = response.data!!
        val monitorRes = requestMonitorFun(responseData)
        // Only false fails, so a null monitor result counts as passing. The monitor-error hook
        // receives the body, and errorData supplies just the thrown message.
        if (monitorRes == false) {
            if (loading == true) {
                hideLoading()
            }
            val errorData = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
            requestMonitorErrorFun(responseData)
            throw UTSError(errorData.errMsg)
        }
        // On success the indicator is hidden before onSuccess runs.
        if (loading == true) {
            hideLoading()
        }
        val result = requestSuccessFun(responseData)
        // ResultType converts the hook's result to LoginResultType at runtime despite generic
        // erasure.
        UTSObject.toGenericType<LoginResultType>(result, ResultType)
    })
}
