/*
 * Runs one request that yields a list of BlackListItemType and wraps it in a promise, optionally
 * showing a loading overlay while it runs. The caller's XOptions are merged with fixed base
 * options and passed through onRequest, then ExecuteRequest2 sends them. The onRequestEnd result
 * decides the next step: false fails, null re-sends once, and any other value continues. The data
 * must then be non-null and pass onRequestMonitor before onSuccess output is converted to the list
 * type. Each failure path hides the overlay if one was shown, reports through an error callback
 * and throws UTSError, so the promise rejects.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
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

fun blackListXRequest(instanceConfig: XOptions): UTSPromise<UTSArray<BlackListItemType>> {
    val resultType = object : io.dcloud.uts.gson.reflect.TypeToken<UTSArray<BlackListItemType>>() {}.type
    // Base settings with baseUrl, an empty JSON object and 30000, later merged with instanceConfig
    // by assignConfig.
    val baseRequestOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    // XRequest封装
    val xRequestOptions = XRequestOptions<APIResponse<UTSArray<BlackListItemType>>, UTSArray<BlackListItemType>>(XRequestOnRequest, BlackListRequestEnd::invoke, RequestResultToast, XRequestSuccessCheck, XRequestMonitorErrorHandler, createResponseDataConverter(resultType))
    
    return wrapUTSPromise {
        val resultType = object : io.dcloud.uts.gson.reflect.TypeToken<UTSArray<BlackListItemType>>() {}.type
        val loading = instanceConfig.loading
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        // A missing mask defaults to true, so the overlay blocks touches unless the caller sets
        // loadingMask to false.
        val loadingMask = if (instanceConfig.loadingMask == null) true else instanceConfig.loadingMask!!
        // loading is nullable, so the check is against true; null means no overlay and no later
        // hideLoading calls.
        if (loading == true) {
            showLoading(
                ShowLoadingOptions(
                    title = loadingTitle,
                    mask = loadingMask
                )
            )
        }
        val mergedOptions: XOptions = assignConfig(baseRequestOptions, instanceConfig)
        // XRequest封装
        var onRequest = xRequestOptions.onRequest
        var onRequestEnd = xRequestOptions.onRequestEnd
        var onRequestError = xRequestOptions.onRequestError
        var onRequestMonitor = xRequestOptions.onRequestMonitor
        var onRequestMonitorError = xRequestOptions.onRequestMonitorError
        var onSuccess = xRequestOptions.onSuccess
        // XRequest封装
        val requestOptions: XOptions = onRequest(mergedOptions)
        // Keeps the options that onRequest returned so a re-send can start from them; the re-send
        // passes them through onRequest again.
        val originalOptions = requestOptions
        var response: XAllResponse<APIResponse<UTSArray<BlackListItemType>>>
        val res = await(UTSPromise<XAllResponse<APIResponse<UTSArray<BlackListItemType>>>>(ExecuteRequest2(requestOptions)))
        response = res
        val resError = response.error;
        if (resError != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestError(resError, null);
            throw UTSError(resError.errMsg);
        }
        // The non-null assertion assumes a response is always present when error is null.
        val responseData = response.response!!
        // onRequestEnd has three outcomes: true continues, false fails here, and null asks for one
        // re-send. For example, MyCountDataOnRequestEnd resolves null after a token refresh
        // succeeds on a 401.
        val afterRequest = await(onRequestEnd(responseData));
        val afterRequestGetHeader = afterRequest;
        if (afterRequestGetHeader == false) {
            if (loading == true) {
                hideLoading()
            }
            val preError = UniError("xsd-request", responseData.statusCode, "request_fail: onRequestEnd is not true")
            onRequestError(preError, responseData);
            throw UTSError(preError.errMsg);
        }
        // A null result re-sends the request once; only the error field of the new response is
        // checked before continuing.
        if (afterRequestGetHeader == null) {
            run {
                // XRequest封装重发
                val retryOptions: XOptions = onRequest(originalOptions)
                val res = await(UTSPromise<XAllResponse<APIResponse<UTSArray<BlackListItemType>>>>(ExecuteRequest2(retryOptions)))
                response = res
                val resError = response.error;
                if (resError != null) {
                    if (loading == true) {
                        hideLoading()
                    }
                    onRequestError(resError, null);
                    throw UTSError(resError.errMsg);
                }
            }
        }
        // This is the re-sent response when a retry happened, otherwise the first response.
        val finalResponseData = response.response!!
        if (finalResponseData.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val preError = UniError("xsd-request", finalResponseData.statusCode, "request_fail: response.data is null")
            onRequestError(preError, finalResponseData);
            throw UTSError(preError.errMsg);
        }
        val middleware = onRequestMonitor(finalResponseData.data!!);
        val middlewareFlag = middleware;
        // Anything other than exactly true, including null, is treated as a monitor failure.
        if (middlewareFlag != true) {
            if (loading == true) {
                hideLoading()
            }
            val preError = UniError("xsd-request", finalResponseData.statusCode, "request_fail: onRequestMonitor is not true")
            // The monitor error handler receives only the response data; preError supplies only
            // the thrown message.
            onRequestMonitorError(finalResponseData.data!!);
            throw UTSError(preError.errMsg);
        }
        if (loading == true) {
            hideLoading()
        }
        val processFunc = onSuccess(finalResponseData.data!!)
        // Converts the onSuccess result to UTSArray<BlackListItemType> with the type token from
        // inside the promise block.
        UTSObject.toGenericType(processFunc, resultType)
    }
}
