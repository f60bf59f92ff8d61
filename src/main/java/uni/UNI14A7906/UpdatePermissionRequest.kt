/*
 * Runs one permission-update request as a suspendable promise that resolves to a Boolean. A fixed
 * chain of hooks drives it: onRequest shapes the merged config, onRequestEnd judges the raw
 * response, onRequestMonitor judges the body, and onSuccess converts it. Failures go to
 * onRequestError or onRequestMonitorError and then throw. A loading indicator shown at the start
 * is hidden on every exit path before the promise settles.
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
 * Each call builds its own base config and hook set, so calls share no state.
 */
fun updatePermissionRequest(instanceConfig: XOptions): UTSPromise<Boolean> {
    val resultType = UpdatePermissionBooleanType().getType();
    val baseUrl = baseUrl;
    val baseConfig = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        30000
    );
    val apiConfig = XRequestOptions<APIResponse<Boolean>, Boolean>(
        onRequest=XRequestOnRequest,
        onRequestEnd=UpdatePermissionResponseHandler,
        onRequestError=UpdatePermissionErrorToast,
        onRequestMonitor=UpdatePermissionSuccessCheck,
        onRequestMonitorError=UpdatePermissionMonitorError,
        onSuccess=UpdatePermissionGenericData(resultType)
    );
    return wrapUTSPromise(suspend w@{
        val responseType = PermissionBooleanTypeToken().getType();
        val isLoading = instanceConfig.loading;
        val title = instanceConfig.loadingTitle ?: "";
        val mask = instanceConfig.loadingMask ?: true;
        // Loading is shown only when loading is exactly true, and a null value leaves it off. The
        // same check guards every hideLoading call below.
        if (isLoading == true) {
            showLoading(ShowLoadingOptions(
                title = title,
                mask = mask
            ));
        }
        // Instance options are merged over the base config before onRequest sees them.
        val config = assignConfig(baseConfig, instanceConfig);
        var options_ = apiConfig.onRequest(config) as XOptions;
        var result = UTSPromise<XAllResponse<APIResponse<Boolean>>>(UpdatePermissionRequestOne(options_)).await();
        if (result.error !== null) {
            if (isLoading == true) {
                hideLoading();
            }
            apiConfig.onRequestError(result.error!!, null);
            throw UTSError(result.error!!.errMsg);
        } else {
            // The awaited Boolean? picks the branch: false fails, null triggers one extra attempt,
            // and true goes straight to the data check.
            var endResult = apiConfig.onRequestEnd(result.response!!) as UTSPromise<Boolean?>;
            var shouldRetry = endResult.await();
            if (shouldRetry == false) {
                if (isLoading == true) {
                    hideLoading();
                }
                val errorObj = UniError("xsd-request", result.response!!.statusCode, "request_fail: onRequestEnd is not true");
                apiConfig.onRequestError(errorObj, result.response);
                throw UTSError(errorObj.errMsg);
            } else if (shouldRetry == null) {
                // The retry passes the already processed options through onRequest again. Its
                // response skips onRequestEnd, so at most two requests are made.
                options_ = apiConfig.onRequest(options_) as XOptions;
                result = UTSPromise<XAllResponse<APIResponse<Boolean>>>(UpdatePermissionRequestTwo(options_)).await();
                if (result.error !== null) {
                    if (isLoading == true) {
                        hideLoading();
                    }
                    apiConfig.onRequestError(result.error!!, null);
                    throw UTSError((result.error!!.errMsg));
                }
            }
            // A null body counts as a failure even after the status check has passed, and it is
            // reported with the response's status code.
            if (result.response!!.data === null) {
                if (isLoading == true) {
                    hideLoading();
                }
                val errorObj1 = UniError("xsd-request", result.response!!.statusCode, "request_fail: response.data is null");
                apiConfig.onRequestError(errorObj1, result.response);
                throw UTSError(errorObj1.errMsg);
            } else {
                val monitorResult = apiConfig.onRequestMonitor(result.response!!.data!!) as Boolean;
                if (!monitorResult) {
                    if (isLoading == true) {
                        hideLoading();
                    }
                    // This error object only supplies the thrown message, because the monitor hook
                    // receives the body and not the error.
                    val errorObj2 = UniError("xsd-request", result.response!!.statusCode, "request_fail: onRequestMonitor is not true");
                    apiConfig.onRequestMonitorError(result.response!!.data!!);
                    throw UTSError(errorObj2.errMsg);
                } else {
                    if (isLoading == true) {
                        hideLoading();
                    }
                    // The value from onSuccess is cast back to Boolean using the type token
                    // captured at the top of the closure.
                    return@w UTSObject.toGenericType<Boolean>(apiConfig.onSuccess(result.response!!.data!!), responseType);
                }
            }
        }
    });
}
