/*
 * Fetches the user's VIP info through a chain of request hooks and returns it as a UserVipItem
 * promise. onRequest prepares options, onRequestEnd judges the raw response, onRequestMonitor
 * checks the parsed body, and onSuccess extracts the data. A null verdict from onRequestEnd
 * triggers one resend. A false verdict, a null body or a failed monitor check is reported to an
 * error hook and then thrown. When loading was requested, the indicator is hidden before each of
 * these throws and before the result is returned.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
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

internal fun vipInfoRequest(
    instanceConfig: XOptions
): UTSPromise<UserVipItem> {
    val responseType = object : io.dcloud.uts.gson.reflect.TypeToken<APIResponse<UserVipItem>>() {}.type
    val baseUrl = getBaseUrl();
    // These defaults are merged with instanceConfig by assignConfig inside the coroutine.
    val baseRequestConfig: XBaseRequestOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000);
    val requestConfig: XRequestOptions<APIResponse<UserVipItem>, UserVipItem> = XRequestOptions<APIResponse<UserVipItem>, UserVipItem>(
        XRequestOnRequest, VipRequestEndHandler,
        XRequestErrorToast,
        XRequestSuccessCheck,
        XRequestMonitorErrorHandler,
        VipResponseMapper(VipInfoTypeToken().type)
    );
    return wrapUTSPromise(suspend w@{
        val dataType = object : io.dcloud.uts.gson.reflect.TypeToken<UserVipItem>() {}.type
        val loading = instanceConfig.loading
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        val loadingMask = instanceConfig.loadingMask ?: true
        // Only an explicit true shows the loader; null or false skips it, and every later hide
        // checks the same flag.
        if(loading == true){
            uni_showLoading(
                ShowLoadingOptions(loadingTitle, loadingMask)
            );
        }
        val config = assignConfig(baseRequestConfig, instanceConfig)
        val options = requestConfig.onRequest(config);
        val _options: XOptions = options;
        // Wraps the callback-style resolveRequest in a promise, so the coroutine suspends until
        // the call reports either an error or a response.
        var result = await<XAllResponse<APIResponse<UserVipItem>>>(UTSPromise<XAllResponse<APIResponse<UserVipItem>>>(fun(resolve, reject){
            resolveRequest(_options, resolve, reject);
        }));
        val error = result.error;
        if(error != null){
            if(loading == true){
                uni_hideLoading();
            }
            // Transport errors go to onRequestError with no response, then surface as a thrown
            // UTSError carrying the same message.
            requestConfig.onRequestError(error, null)
            throw UTSError(error.errMsg);
        }
        var response = result.response;
        // Without an error, the response is expected to be present; the !! throws if it is null.
        val isSuccess = await<Boolean?>(requestConfig.onRequestEnd(response!!));
        if(isSuccess == false){
            if(loading == true){
                uni_hideLoading();
            }
            // The status code of the rejected response is kept in the UniError passed to the error
            // hook.
            val fail = UniError("xsd-request", response!!.statusCode, "request_fail: onRequestEnd is not true")
            requestConfig.onRequestError(fail, response!!)
            throw UTSError(fail.errMsg)
        }else if(isSuccess == null){
            // a null result from onRequestEnd sends the request once more
            val _options: XOptions = requestConfig.onRequest(options)
            val _result = await<XAllResponse<APIResponse<UserVipItem>>>(UTSPromise<XAllResponse<APIResponse<UserVipItem>>>(fun(resolve, reject){
                resolveRetry(_options, resolve, reject)
            }))
            val _error = _result.error
            if(_error != null) {
                if(loading == true){
                    uni_hideLoading();
                }
                requestConfig.onRequestError(_error, null)
                throw UTSError(_error.errMsg)
            }
            // The retried response replaces the first and goes through the same checks below, but
            // onRequestEnd does not judge it again, so at most one resend happens.
            response = _result.response;
        }
        if (response!!.data == null) {
            if(loading == true){
                uni_hideLoading();
            }
            val fail = UniError("xsd-request", response!!.statusCode, "request_fail: response.data is null")
            requestConfig.onRequestError(fail, response!!)
            throw UTSError(fail.errMsg)
        }
        // A false monitor result is reported to onRequestMonitorError rather than to
        // onRequestError.
        val isMonitor = requestConfig.onRequestMonitor(response!!.data!!)
        if(!isMonitor){
            if(loading == true){
                uni_hideLoading();
            }
            val fail = UniError("xsd-request", response!!.statusCode, "request_fail: onRequestMonitor is not true")
            requestConfig.onRequestMonitorError(response!!.data!!)
            throw UTSError(fail.errMsg)
        }
        if(loading == true){
            uni_hideLoading();
        }
        // toGenericType converts the payload from onSuccess to UserVipItem using the dataType
        // captured above.
        return@w UTSObject.toGenericType<UserVipItem>(requestConfig.onSuccess(response!!.data!!), dataType);
    }
);
}
