/*
 * Runs one unified-order purchase through the hooks in XRequestOptions: merge the config, let
 * onRequest adjust it, send, ask onRequestEnd to accept, fail or resend once, check the data with
 * onRequestMonitor, then convert the onSuccess output. Every failing branch hides the loading
 * dialog if it was shown, reports through onRequestError or onRequestMonitorError, and throws
 * UTSError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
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

// 以options发起请求，成功与失败都通过XAllResponse返回; the retry goes through the family's second launcher
private fun sendRequest(options: XOptions, retry: Boolean = false): UTSPromise<XAllResponse<APIResponse<PurchaseUnifiedOrderResult>>> {
    // Both launchers are passed to the UTSPromise constructor as executors; the flag only picks
    // which one runs.
    return if (retry) UTSPromise(UnifiedorderAltRequestLauncher(options)) else UTSPromise(UnifiedorderRequestLauncher(options))
}

suspend fun UnifiedOrderRequestLambda(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<PurchaseUnifiedOrderResult>, PurchaseUnifiedOrderResult>): PurchaseUnifiedOrderResult {
    // The anonymous subclass keeps the generic argument at runtime for the final toGenericType
    // conversion.
    val genericType = object : TypeToken<PurchaseUnifiedOrderResult>() {
    }.type;
    val loading = instanceConfig.loading
    val loadingTitle = instanceConfig.loadingTitle
    val loadingMask = instanceConfig.loadingMask

    if (loading == true) {  // 检查options.loading的值
        // A missing title falls back to an empty string and a missing mask to true.
        uni_showLoading(ShowLoadingOptions(title = loadingTitle ?: "", mask = loadingMask ?: true));
    }
    val options: XOptions = assignConfig(baseOptions, instanceConfig);
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess
    // What gets sent is the value returned by onRequest, not the merged options, and that value is
    // fed back into onRequest if a resend happens.
    val mOptions: XOptions = onRequest(options) as XOptions;
    val allResponse = sendRequest(mOptions).await()
    val requestError = allResponse.error
    if (requestError != null) {
        if (loading == true) {  // 检查options.loading的值
            uni_hideLoading();
        }
        onRequestError(requestError, null);
        throw UTSError(requestError.errMsg);
    }
    var response = allResponse.response!!

    // The result has three states: false fails the request, null resends it once, and true goes on
    // with this response.
    val requestEnd = (onRequestEnd(response) as UTSPromise<Boolean?>).await() as Boolean?
    if (requestEnd == false) {
        if (loading == true) {  // 检查options.loading的值
            uni_hideLoading();
        }
        val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
        onRequestError(error, response);
        throw UTSError(error.errMsg);
    }
    if (requestEnd == null) {
        // 会继续执行请求
        val retryOptions = onRequest(mOptions) as XOptions;
        val retryResponse = sendRequest(retryOptions, true).await()
        val retryError = retryResponse.error
        if (retryError != null) {
            if (loading == true) {  // 检查options.loading的值
                uni_hideLoading();
            }
            onRequestError(retryError, null);
            throw UTSError(retryError.errMsg);
        }
        response = retryResponse.response!!
    }
    // Runs after any retry, so it checks whichever response was kept.
    if (response.data == null) {
        if (loading == true) {  // 检查options.loading的值
            uni_hideLoading();
        }
        val error = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
        onRequestError(error, response);
        throw UTSError(error.errMsg);
    }
    val data = response.data!!;
    val monitorPassed = onRequestMonitor(data) as Boolean
    if (monitorPassed != true) {
        if (loading == true) {  // 检查options.loading的值
            uni_hideLoading();
        }
        val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
        // Unlike the other branches, this one passes only the data to its error hook, and the
        // UniError is built just for its message.
        onRequestMonitorError(data);
        throw UTSError(error.errMsg);
    }
    if (loading == true) {  // 检查options.loading的值
        uni_hideLoading();
    }
    // The loading dialog is already hidden here; the onSuccess output is converted using the
    // captured type token.
    return UTSObject.toGenericType<PurchaseUnifiedOrderResult>(onSuccess(data), genericType);
}
