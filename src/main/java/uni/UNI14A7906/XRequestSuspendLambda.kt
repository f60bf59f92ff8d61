/*
 * Runs one typed request through the hooks in XRequestOptions and returns the success hook's
 * result converted to ConcatConfigType. It may show a loading indicator, merges the base and
 * instance config, and lets onRequest rewrite that config. It then awaits a promise built around
 * ConfigRequestExecutor. onRequestEnd can accept the response, reject it, or, by returning null,
 * send the request once more. Missing data or a false onRequestMonitor also fail the call. Every
 * failure path hides the indicator when it was shown, reports through an error hook, and throws a
 * UTSError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun x_request_suspend_lambda(instanceConfig: XOptions,
    baseOptions: XBaseRequestOptions,
    xRequestOptions: XRequestOptions<APIResponse<ConcatConfigType>, ConcatConfigType>):ConcatConfigType {
    val type: Type = ConfigTypeToken().type
    val loading = instanceConfig.loading;
    val loadingTitle = instanceConfig.loadingTitle ?: "";
    val loadingMask = instanceConfig.loadingMask ?: true
    // Only an explicit true shows the indicator, and every later hideLoading checks the same
    // condition, so showing and hiding stay paired.
    if (loading == true) {
        showLoading(ShowLoadingOptions(loadingTitle, loadingMask))
    }
    val config = assignConfig(baseOptions, instanceConfig)
    val options1 = xRequestOptions.onRequest
    val options2 = xRequestOptions.onRequestEnd
    val options3 = xRequestOptions.onRequestError
    val options4 = xRequestOptions.onRequestMonitor
    val options5 = xRequestOptions.onRequestMonitorError
    val options6 = xRequestOptions.onSuccess
    // The value onRequest returns, not the merged config, is what the request is built from.
    val requestConfig = options1.invoke(config) as XOptions
    
    val promise1 = UTSPromise<XAllResponse<APIResponse<ConcatConfigType>>>(ConfigRequestExecutor(requestConfig)) 
    
    val response = promise1.await()
    val error1 = response.error
    // A failure is found by checking error on the awaited value, not by catching a rejection.
    if (error1 != null) {
        if (loading == true) {
            hideLoading()
        }
        
        // onRequestError gets null as the response because none was received.
        options3.invoke(error1, null)
        throw UTSError(error1.errMsg)
    }

    // With no error the response is taken to be present, and the !! throws if both are null.
    var response2 = response.response!!
    val options7 = options2.invoke(response2) as UTSPromise<*>
    // The awaited value is read as Boolean?. False fails the call, null triggers the retry below,
    // and true carries on.
    val reqEndResult = options7.await() as Boolean?;
    
    if (false == reqEndResult) {
        if (loading == true) {
            hideLoading()
        }
        val error = UniError("xsd-request", response2.statusCode, "request_fail: onRequestEnd is not true")
        options3.invoke(error, response2)
        throw UTSError(error.errMsg)
    } 
    
    else if (null == reqEndResult) {
        // a null result from onRequestEnd sends the request once more
        val retryConfig = options1.invoke(requestConfig) as XOptions
        val promise2 = UTSPromise<XAllResponse<APIResponse<ConcatConfigType>>>(ConfigRequestExecutor(retryConfig))
        
        val response1 = promise2.await()
        
        val error2 = response1.error
        if (error2 != null) {
            if (loading == true) {
                hideLoading()
            }
            
            options3.invoke(error2, null)
            throw UTSError(error2.errMsg)
        }
        // The retried response replaces response2 without another onRequestEnd check.
        response2 = response1.response!!
    }

    if (response2.data == null) {
        if (loading == true) {
            hideLoading()
        }
        val error = UniError("xsd-request", response2.statusCode, "request_fail: response.data is null")
        options3.invoke(error, response2)
        throw UTSError(error.errMsg)
    }

    val response3 = response2.data!!
    
    // The cast throws if onRequestMonitor returns null or a non-Boolean.
    val reqMonitorResult = options4.invoke(response3) as Boolean
    
    if (false == reqMonitorResult) {
        if (loading == true) {
            hideLoading()
        }
        
        val error = UniError("xsd-request", response2.statusCode, "request_fail: onRequestMonitor is not true")
        // A monitor failure goes to onRequestMonitorError with the data instead of to
        // onRequestError. The UniError built above only supplies the thrown message.
        options5.invoke(response3)
        throw UTSError(error.errMsg)
    }
    
    if (loading == true) {
        hideLoading()
    }

    var success = options6.invoke(response3)
    
    // The success hook's result is converted to the type read at the start before the cast.
    return UTSObject.toGenericType(success, type) as ConcatConfigType
}
