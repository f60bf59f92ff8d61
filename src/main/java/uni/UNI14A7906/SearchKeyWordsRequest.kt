/*
 * Runs a keyword search request whose result is an array of strings, with an optional loading
 * indicator around it. A fixed set of hooks drives each stage: onRequest prepares the options, an
 * executor sends the request, onRequestEnd judges the response, onRequestMonitor checks the
 * payload, and onSuccess converts it. onRequestEnd gives one of three answers: false fails the
 * call, null sends the request once more, and true carries on. Every failure branch hides the
 * loading indicator, reports the error to a hook and then throws a UTSError, which rejects the
 * returned promise.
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
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Caller settings in instanceConfig override the base options, which hold baseUrl, empty headers
 * and a 30000 timeout, because assignConfig merges them.
 */
fun searchKeyWordsRequest(instanceConfig: XOptions): UTSPromise<UTSArray<String>> {

    val successType = object: TypeToken<UTSArray<String>>() {}.type;
    val requestBaseUrl = baseUrl;
    var headers: UTSJSONObject = UTSJSONObject();
    var baseOptions = XBaseRequestOptions(requestBaseUrl, headers, 30000);
    // The hooks are fixed here, so callers can change only the options and not how responses are
    // judged or converted.
    val defineOptions = XRequestOptions<APIResponse<UTSArray<String>>, UTSArray<String>>(onRequest = XRequestOnRequest, onRequestEnd = SearchKeyWordsOnRequestEnd, onRequestError = SearchKeyWordsToast, onRequestMonitor = XRequestSuccessCheck, onRequestMonitorError = XRequestMonitorErrorHandler, onSuccess = ToGenericType(successType));
    return wrapUTSPromise(suspend w@{
        val resultType = object: TypeToken<UTSArray<String>>() {}.type;
        val loading = instanceConfig.loading;
        val loadingTitle: String = instanceConfig.loadingTitle ?: "";
        var loadingMask = false;
        val instanceConfigLoadingMask = instanceConfig.loadingMask;
        // When the caller leaves loadingMask unset, the mask defaults to true, so the screen is
        // blocked while loading.
        if (instanceConfigLoadingMask == null) {
            loadingMask = true;
        } else {
            loadingMask = instanceConfigLoadingMask;
        }
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask));
        }
        val options = assignConfig(baseOptions, instanceConfig);
        val onRequestAction = defineOptions.onRequest;
        val onRequestEndAction = defineOptions.onRequestEnd;
        val onRequestErrorAction = defineOptions.onRequestError;
        val onRequestMonitorAction = defineOptions.onRequestMonitor;
        val onRequestMonitorErrorAction = defineOptions.onRequestMonitorError;
        val onSuccessAction = defineOptions.onSuccess;
        // onRequest returns an untyped value that is cast to XOptions; the same result is reused
        // if a retry is needed.
        val requestOptions = onRequestAction(options) as XOptions;
        val byRequest = await(UTSPromise<XAllResponse<APIResponse<UTSArray<String>>>>(SearchKeyWordsExecutor(requestOptions)));
        val requestError = byRequest.error;
        if (requestError != null) {
            if (loading == true) {
                hideLoading();
            }
            // Transport errors go to onRequestError with a null response, since no response
            // exists.
            onRequestErrorAction(requestError, null);
            throw UTSError(requestError.errMsg);
        }
        var response = byRequest.response!!;
        // The onRequestEnd promise resolves to a Boolean or null; only a literal false counts as
        // failure.
        val requestEndResult = await<Boolean?>(onRequestEndAction(response) as UTSPromise<Boolean?>);
        if (false == requestEndResult) {
            if (loading == true) {
                hideLoading();
            }
            val errorObj = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
            onRequestErrorAction(errorObj, response);
            throw UTSError(errorObj.errMsg);
        } else if (requestEndResult == null) {
            // a null result from onRequestEnd asks for the request to be sent once more
            val retryRequestOptions = onRequestAction(requestOptions) as XOptions;
            val byRetryRequest = await(UTSPromise<XAllResponse<APIResponse<UTSArray<String>>>>(SearchKeyWordsExecutor(retryRequestOptions)));
            val retryError = byRetryRequest.error;
            if (retryError != null) {
                if (loading == true) {
                    hideLoading();
                }
                onRequestErrorAction(retryError, null);
                throw UTSError(retryError.errMsg);
            }
            response = byRetryRequest.response!!;
        }
        if (response.data == null) {
            if (loading == true) {
                hideLoading();
            }
            val errorObj = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
            onRequestErrorAction(errorObj, response);
            throw UTSError(errorObj.errMsg);
        } else {
            // The monitor hook checks the payload; a false result goes to onRequestMonitorError
            // instead of onRequestError.
            val isMonitored = onRequestMonitorAction(response.data!!) as Boolean;
            if (!isMonitored) {
                if (loading == true) {
                    hideLoading();
                }
                val errorObj = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
                onRequestMonitorErrorAction(response.data!!);
                throw UTSError(errorObj.errMsg);
            }
        }
        if (loading == true) {
            hideLoading();
        }
        // onSuccess changes the raw payload, and toGenericType then casts it to UTSArray<String>
        // using the captured type.
        val result = onSuccessAction(response.data!!);
        return@w UTSObject.toGenericType<UTSArray<String>>(result, resultType);
    });
}
