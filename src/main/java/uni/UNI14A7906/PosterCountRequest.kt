/*
 * Sends one poster count request and resolves to its data converted to a UTSJSONObject, turning
 * each failure into a thrown UTSError. The instance options are merged with a base config, passed
 * through onRequest and sent with createInstance. The response then goes through onRequestEnd, a
 * null-data check, onRequestMonitor and finally onSuccess, whose result is cast using the type
 * from PosterCountTypeToken. When loading is true, the overlay shown before sending is hidden
 * before each throw below and before the success return.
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
import uts.sdk.modules.xsdRequest.createInstance

// Runs the poster count request through xRequest; a null onRequestEnd result retries the request once.
fun posterCountRequest (instanceConfig: XOptions): UTSPromise<UTSJSONObject> {
    val t = PosterCountTypeToken();
    val responseType: Type? = t.getType();
    val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000);
    // Built once per call, outside the suspend block, so every hook read inside it comes from this
    // one options object; the last argument carries the response type taken from the token above.
    val options = XRequestOptions<APIResponse<UTSJSONObject>, UTSJSONObject>(XRequestOnRequest, XRequestOnRequestEnd, XRequestErrorToast, XRequestSuccessCheck, XRequestMonitorErrorHandler, ToGenericType(responseType));
    return wrapUTSPromise(@Suppress("USELESS_CAST") (suspend w@{
        val dataTypeType = PosterCountTypeToken();
        val dataType = dataTypeType.getType();
        val loading = instanceConfig.loading;
        val loadingTitle = instanceConfig.loadingTitle;
        // A missing title becomes an empty string and a missing mask becomes true; the overlay
        // opens only when loading is exactly true, so null leaves it off.
        val loading_title = loadingTitle ?: "";
        val loadingMask = instanceConfig.loadingMask;
        val loading_mask = loadingMask ?: true;
        if (loading == true) {
            showLoading(ShowLoadingOptions(loading_title, loading_mask));
        }
        // The instance options are merged over baseOptions and then handed to onRequest, whose
        // return value is cast to XOptions and used to send.
        val config = assignConfig(baseOptions, instanceConfig);
        val onRequest = options.onRequest;
        val onRequestEnd = options.onRequestEnd;
        val onRequestError = options.onRequestError;
        val onRequestMonitor = options.onRequestMonitor;
        val onRequestMonitorError = options.onRequestMonitorError;
        val onSuccess = options.onSuccess;
        var requestConfig = onRequest(config) as XOptions;
        val request = createInstance<APIResponse<UTSJSONObject>>(requestConfig);
        val responseAll = await(request);
        val error = responseAll.error;
        // A transport error comes with no response, so onRequestError receives null as its second
        // argument.
        if (error !== null) {
            if (loading == true) {
                hideLoading();
            }
            onRequestError(error, null);
            throw UTSError(error.errMsg);
        }
        var response = responseAll.response!!;
        val endResult = onRequestEnd(response);
        // There are three outcomes: false fails with the status code, null takes the single retry
        // branch, and true keeps the first response.
        var isOk = await(endResult);
        if (isOk == false) {
            if (loading == true) {
                hideLoading();
            }
            val requestError = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
            onRequestError(requestError, response);
            throw UTSError(requestError.errMsg);
        } else if (isOk == null) {
            // The retry reuses the already processed requestConfig and passes it through onRequest
            // again; its response skips onRequestEnd, so a second null or false cannot start
            // another retry.
            requestConfig = onRequest(requestConfig) as XOptions;
            val refreshRequest = createInstance<APIResponse<UTSJSONObject>>(requestConfig);
            val refreshResponseAll = await(refreshRequest);
            val refreshError = refreshResponseAll.error;
            if (refreshError !== null) {
                if (loading == true) {
                    hideLoading();
                }
                onRequestError(refreshError, null);
                throw UTSError(refreshError.errMsg);
            }
            response = refreshResponseAll.response!!;
        }
        // The first response and the retried one must both carry data before the monitor and
        // success hooks, which read it as non-null.
        if (response.data == null) {
            if (loading == true) {
                hideLoading();
            }
            val requestError = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
            onRequestError(requestError, response);
            throw UTSError(requestError.errMsg);
        }
        val isPass = onRequestMonitor(response.data!!) as Boolean;
        // A monitor failure is reported to onRequestMonitorError with the data instead of to
        // onRequestError; the UniError is built only for the message it throws.
        if (!isPass) {
            if (loading == true) {
                hideLoading();
            }
            val requestError = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
            onRequestMonitorError(response.data!!);
            throw UTSError(requestError.errMsg);
        }
        if (loading == true) {
            hideLoading();
        }
        val result = onSuccess(response.data!!);
        // dataType is a fresh token type, the same as responseType, and the success hook's result
        // is converted to UTSJSONObject with it.
        return@w UTSObject.toGenericType<UTSJSONObject>(result, dataType!!)
    } as suspend () -> UTSJSONObject));
};
