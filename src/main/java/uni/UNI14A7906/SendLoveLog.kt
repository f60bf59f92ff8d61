/*
 * Runs one love-log request through its callback pipeline and either returns the converted Number
 * or throws a UTSError. The options are merged, passed through onRequest and sent, then checked in
 * order: transport error, the onRequestEnd verdict with at most one retry, missing data, and
 * onRequestMonitor. Each failing step reports to an error callback first, and the optional loading
 * indicator wraps the whole run.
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
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun sendLoveLog(instanceConfig: XOptions, baseRequestOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<Number>, Number>): Number {
    var type = object : TypeToken<Number>() {}.type
    val loading = instanceConfig.loading
    val loadingTitle = instanceConfig.loadingTitle ?: ""
    val loadingMask = instanceConfig.loadingMask ?: true
    // The loading indicator is shown only when loading is exactly true; each throw below and the
    // final return hide it again first.
    if (loading == true) {
        showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
    }
    val xOptions = assignConfig(baseRequestOptions, instanceConfig)

    // 取出用户定义的请求回调
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess

    // onRequest gets the merged options, and its return value is what gets sent.
    val requestOptions = onRequest(xOptions)
    var processError = UTSPromise<XAllResponse<APIResponse<Number>>>(LoveLogRequest(requestOptions))
    val processErrorResponse = await(processError)
    var error = processErrorResponse.error
    if (error != null) {
        if (loading == true) {
            hideLoading()
        }
        // Transport errors reach onRequestError with a null response, and the caller sees a
        // UTSError carrying errMsg.
        onRequestError(error, null)
        val result = error
        // 抛出异常
        throw UTSError(result.errMsg)
    }
    var response = processErrorResponse.response!!
    var processorEnd = onRequestEnd(response) as UTSPromise<Boolean?>;
    val processorEndResponse = await(processorEnd)
    // onRequestEnd decides the next step: false fails, null retries once, and true keeps the first
    // response.
    if (processorEndResponse == false) {
        if (loading == true) {
            hideLoading()
        }
        val err = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
        onRequestError(err, response)
        val result = err
        throw UTSError(result.errMsg)
    } else if (processorEndResponse == null) {
        // onRequestEnd 返回 null 时重新发起请求
        val retryOptions = onRequest(requestOptions)
        var retryError = UTSPromise<XAllResponse<APIResponse<Number>>>(LoveLogAltRequest(retryOptions))
        val retryErrorResponse = await(retryError)
        error = retryErrorResponse.error
        if (error != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestError(error, null)
            val result = error
            throw UTSError(result.errMsg)
        }
        // The retried response skips onRequestEnd and goes straight to the data and monitor
        // checks.
        response = retryErrorResponse.response!!
    }
    if (response.data == null) {
        if (loading == true) {
            hideLoading()
        }

        val err = UniError("xsd-request", response.statusCode, "request_fail: response.data is null" )
        onRequestError(err, response)
        val result = err;
        throw UTSError(result.errMsg)
    }
    val monitorResult = response.data!!;
    var onMonitorResult = onRequestMonitor(monitorResult)
    var onMonitor = onMonitorResult as Boolean;
    var monitor = onMonitor;
    // Only a false from onRequestMonitor stops the call.
    if (monitor == false) {
        if (loading == true) {
            hideLoading()
        }
        val err = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
        // Monitor failures go to onRequestMonitorError with the body, not to onRequestError.
        onRequestMonitorError(monitorResult)
        val data = err
        throw UTSError(data.errMsg)
    }
    if (loading == true) {
        hideLoading()
    }
    // onSuccess maps the body, and the Number type token converts its result for the caller.
    return UTSObject.toGenericType<Number>(onSuccess(monitorResult), type!!)
}
