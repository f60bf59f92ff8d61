/*
 * Runs the app-config request as a fixed pipeline: merge the defaults with the caller's options,
 * pass them through the request interceptor, send, check the raw response, retry once after a
 * token refresh when asked, then check the data and convert it. Loading is shown only when
 * instanceConfig.loading is true and is hidden on every exit. Each failure is handed to one error
 * hook before the promise rejects with the error's message.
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
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Fetches the app's configuration (name -> value) through the interceptor chain, resolving with
 * the config object or rejecting with the error message after onRequestError or
 * onRequestMonitorError has run.
 */
fun appConfigListXRequest(instanceConfig: XOptions): UTSPromise<UTSJSONObject> {
    // The result's type token is used twice: to build onSuccess and to convert its output at the
    // end.
    val type = AppConfigListTypeToken().type
    // Timeout is in milliseconds: 30 seconds unless instanceConfig overrides it when merged.
    val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    // The hooks are the shared request interceptor plus the app-config handlers, and they are read
    // out once inside the coroutine below.
    val xRequestOptions = XRequestOptions<APIResponse<UTSJSONObject>, UTSJSONObject>(
        onRequest = XRequestOnRequest,
        onRequestEnd = AppConfigListResponseHandler,
        onRequestError = AppConfigToastHandler,
        onRequestMonitor = AppConfigSuccessChecker,
        onRequestMonitorError = AppConfigErrorLogger,
        onSuccess = ToGenericType(type)
    )
    return wrapUTSPromise(suspend w@{
        var requestConfig: XOptions
        var res: RequestSuccess<APIResponse<UTSJSONObject>>
        var err: IUniError
        val onRequest = xRequestOptions.onRequest
        val onRequestEnd = xRequestOptions.onRequestEnd
        val onRequestError = xRequestOptions.onRequestError
        val onRequestMonitor = xRequestOptions.onRequestMonitor
        val onRequestMonitorError = xRequestOptions.onRequestMonitorError
        val onSuccess = xRequestOptions.onSuccess

        // 开启请求显示loading
        val isLoading = instanceConfig.loading ?: false
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        // The mask defaults to on, so taps are blocked while loading shows unless the caller turns
        // it off.
        val loadingMask = instanceConfig.loadingMask ?: true
        // Every exit path below hides the loading when it was shown.
        if (isLoading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
        }
        // 合并配置
        requestConfig = assignConfig(baseOptions, instanceConfig)
        // 请求拦截器
        requestConfig = onRequest(requestConfig)
        // The executor resolves with either a response or an error and never rejects, so the
        // outcome is read from the result.
        val result = await(UTSPromise(AppConfigListRequestExecutor(requestConfig)))
        if (result.error != null) {
            if (isLoading == true) {
                hideLoading()
            }
            err = result.error!!
            // A transport failure has no response, so the hook gets null as its second argument.
            onRequestError(err, null)
            throw UTSError(err.errMsg)
        }
        // With no error, the executor set the response, so it is present here.
        res = result.response!!
        val onRequestEndResult = await(onRequestEnd(res))
        // Only an explicit false fails here; null means retry once and true means continue.
        if (onRequestEndResult === false) {
            if (isLoading == true) {
                hideLoading()
            }
            err = UniError(
                errSubject = "xsd-request",
                errCode = res.statusCode,
                errMsg = "request_fail: onRequestEnd is not true"
            )
            onRequestError(err, res)
            throw UTSError(err.errMsg)
        }
        // 不阻止请求且不是成功的才会进行token刷新重试
        if (onRequestEndResult == null) {
            // The interceptor runs again so the refreshed token goes into the header.
            requestConfig = onRequest(requestConfig)
            // The retried response skips onRequestEnd and goes straight to the data check and the
            // monitor.
            val retry: XAllResponse<APIResponse<UTSJSONObject>> = await(UTSPromise(AppConfigListRequestExecutor(requestConfig)))
            if (retry.error != null) {
                if (isLoading == true) {
                    hideLoading()
                }
                err = retry.error!!
                onRequestError(err, null)
                throw UTSError(err.errMsg)
            }
            res = retry.response!!
        }
        // 对返回参数进行判空
        if (res.data == null) {
            if (isLoading == true) {
                hideLoading()
            }
            err = UniError(
                errSubject = "xsd-request",
                errCode = res.statusCode,
                errMsg = "request_fail: response.data is null"
            )
            onRequestError(err, res)
            throw UTSError(err.errMsg)
        }
        val data = res.data!!
        // onRequestMonitor judges the parsed body, and only a true result lets the data through to
        // onSuccess.
        if (!onRequestMonitor(data)) {
            if (isLoading == true) {
                hideLoading()
            }
            err = UniError(
                errSubject = "xsd-request",
                errCode = res.statusCode,
                errMsg = "request_fail: onRequestMonitor is not true"
            )
            // This path reports to onRequestMonitorError with the data, not to onRequestError.
            onRequestMonitorError(data)
            throw UTSError(err.errMsg)
        }
        if (isLoading == true) {
            hideLoading()
        }
        // onSuccess's output is converted to UTSJSONObject through the same type token, and that
        // object resolves the promise.
        return@w UTSObject.toGenericType<UTSJSONObject>(onSuccess(data), type)
    })
}
