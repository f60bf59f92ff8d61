/*
 * Runs one request to the destroy-media endpoint and resolves to a Boolean, with the response
 * parsed through DestroyMediaDataConverter. Caller options are merged into the base options and
 * passed through the onRequest hook before DestroyMediaPrimaryRequest sends them. The onRequestEnd
 * result then either fails the call, retries once through DestroyMediaSecondaryRequest, or lets it
 * go on. Next come a null-data check, the onRequestMonitor check and onSuccess. When loading is
 * true, the loading indicator is hidden before each explicit throw and before the result is
 * returned.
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
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal fun destroyMediaRequest(instanceConfig: XOptions): UTSPromise<Boolean> {
    val responseType_ = DestroyMediaBooleanType().getType()
    val requestEventOptions = UTSJSONObject()
    // The base options carry baseUrl and an empty event object, and assignConfig combines them
    // with instanceConfig inside the promise.
    val baseRequestOptions = XBaseRequestOptions(baseUrl, requestEventOptions, 30000)
    // The request options bundle the hooks and the converter, and the promise body reads them back
    // as locals.
    val requestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(XRequestOnRequest, DestroyMediaOnRequestEnd(), DestroyMediaOnRequestError(), DestroyMediaSuccessCheck, DestroyMediaErrorLogger, DestroyMediaDataConverter(responseType_))
    return wrapUTSPromise(suspend w@{
        var responseType: Type = DestroyMediaBooleanType().getType()
        val loading = instanceConfig.loading;
        val loadingTitle = instanceConfig.loadingTitle;
        val loadingMask = instanceConfig.loadingMask;
        if (loading == true) {
            // An unset title becomes an empty string, and an unset mask defaults to true.
            showLoading(ShowLoadingOptions(title = loadingTitle ?: "", mask = loadingMask ?: true));
        }
        // 合并配置
        val baseOptions: XOptions = assignConfig(baseRequestOptions, instanceConfig)
        // setup
        val onRequest = requestOptions.onRequest
        val onRequestEnd = requestOptions.onRequestEnd
        val onRequestError = requestOptions.onRequestError
        val onRequestMonitor = requestOptions.onRequestMonitor
        val onRequestMonitorError = requestOptions.onRequestMonitorError
        val onSuccess = requestOptions.onSuccess
        // request
        val options: XOptions = onRequest(baseOptions) as XOptions
        // request entrypoint
        val requestResponse: XAllResponse<APIResponse<Boolean>> = UTSPromise(DestroyMediaPrimaryRequest(options)).await()
        val reqeustError = requestResponse.error;
        val requestData = requestResponse.response;
        // A transport error has no response, so onRequestError gets null as its second argument.
        if (reqeustError !== null) {
            if (loading == true) {
                hideLoading();
            }
            onRequestError(reqeustError, null);
            throw UTSError(reqeustError.errMsg);
        }
        var response = requestData!!
        
        // The awaited value has three outcomes: false aborts, null triggers one retry, and any
        // other value continues with the first response.
        var isEnd = (onRequestEnd(response) as UTSPromise<Boolean?>).await()
        if (isEnd === false) {
            if (loading == true) {
                hideLoading();
            }
            val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
            onRequestError(error, response);
            throw UTSError(error.errMsg);
        } else if (isEnd === null) {
            // The retry runs onRequest on the options it already returned, not on baseOptions, so
            // that hook is applied a second time.
            val retryOptions: XOptions = onRequest(options) as XOptions
            // retry
            val retryRequestResponse: XAllResponse<APIResponse<Boolean>> = UTSPromise(DestroyMediaSecondaryRequest(retryOptions)).await()
            val retryReqeustError = retryRequestResponse.error;
            val retryRequestData = retryRequestResponse.response;
            if (retryReqeustError !== null) {
                if (loading == true) {
                    hideLoading();
                }
                onRequestError(retryReqeustError, null);
                throw UTSError(retryReqeustError.errMsg);
            }
            // The retried response replaces the first one without another onRequestEnd check.
            response = retryRequestData!!
        }
        if (response.data == null) {
            if (loading == true) {
                hideLoading();
            }
            val error = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
            onRequestError(error, response);
            throw UTSError(error.errMsg);
        }
        val data = response.data!!
        // monitor
        if (onRequestMonitor(data) as Boolean === false) {
            if (loading == true) {
                hideLoading();
            }
            val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
            onRequestMonitorError(data);
            throw UTSError(error.errMsg);
        }
        // end
        if (loading == true) {
            hideLoading();
        }
        // return
        return@w UTSObject.toGenericType<Boolean>(onSuccess(data), responseType)
    }
    )
}
