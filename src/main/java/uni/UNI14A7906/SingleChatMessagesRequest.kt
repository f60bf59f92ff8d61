/*
 * Runs one configured request and returns the decoded message array. The merged config passes
 * through onRequest and is sent; onRequestEnd then accepts the response, rejects it, or asks for a
 * retry by returning null. Non-null data must then pass onRequestMonitor, and the onSuccess output
 * is converted to the array type. Every throwing path, and the success path, hides the loading
 * indicator when loading is true.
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
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Type token that captures the generic array type, which the final conversion needs at runtime.
 */
open class SingleChatMessagesRequestType : TypeToken<UTSArray<MessageItemType>>() {}

suspend fun singleChatMessagesRequest(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<UTSArray<MessageItemType>>, UTSArray<MessageItemType>>): UTSArray<MessageItemType> {
    val type = SingleChatMessagesRequestType().type
    val loading = instanceConfig.loading
    // loading is nullable, so only an explicit true shows the indicator; the title defaults to
    // empty and the mask defaults to true.
    if (loading == true) {
        showLoading(ShowLoadingOptions(title = instanceConfig.loadingTitle ?: "", mask = instanceConfig.loadingMask ?: true))
    }
    var config = assignConfig(baseOptions, instanceConfig);
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess
    // 0、请求前的处理
    config = onRequest(config)
    // 1、发起请求
    val res = UTSPromise(RequestWithConfigB(config)).await();
    
    // A transport failure gives no response, so onRequestError receives null as its second
    // argument.
    if (res.error != null) {
        if (loading == true) {
            hideLoading()
        }
        onRequestError(res.error!!, null);
        throw UTSError(res.error!!.errMsg);
    }
    val response = res.response!!;
    //  3、请求的基本错误处理，且这里的处理可以改变response返回值
    val onRequestEndRes = onRequestEnd(response).await();
    // Holds the response used from here on: either the original one or the retried one.
    var response_support = response;
    // false rejects, null retries once, and any other value keeps the original response.
    if (onRequestEndRes == false) {
        if (loading == true) {
            hideLoading()
        }
        val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
        onRequestError(error, response);
        throw UTSError(error.errMsg);
    } else if (onRequestEndRes == null) {
        // onRequest runs again on a config it has already processed; the retried response is not
        // passed back through onRequestEnd.
        val _config = onRequest(config);
        val resonseRetry = UTSPromise(RequestWithConfigB(_config)).await();
        if (resonseRetry.error != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestError(resonseRetry.error!!, null);
            throw UTSError(resonseRetry.error!!.errMsg);
        }
        response_support = resonseRetry.response!!;
    }
    // Checked after any retry, so it applies to whichever response was kept.
    if (response_support.data == null) {
        if (loading == true) {
            hideLoading()
        }
        val error = UniError("xsd-request", response_support.statusCode, "request_fail: response.data is null")
        onRequestError(error, response_support);
        throw UTSError(error.errMsg);
    }
    // 4、业务监控，这里才encode和decode都是成功的
    val onRequestMonitorRes = onRequestMonitor(response_support.data!!);
    when (onRequestMonitorRes) {
        false -> {
            if (loading == true) {
                hideLoading()
            }
            // This error only supplies the thrown message; onRequestMonitorError receives the
            // data, not the error.
            val error = UniError("xsd-request", response_support.statusCode, "request_fail: onRequestMonitor is not true")
            onRequestMonitorError(response_support.data!!);
            throw UTSError(error.errMsg);
        }
        else -> {}
    }
    if (loading == true) {
        hideLoading()
    }
    // The value returned by onSuccess is converted through the type token; type!! throws if the
    // token produced no type.
    return UTSObject.toGenericType(onSuccess(response_support.data!!), type!!);
}
