/*
 * Runs one typed order status count request through a fixed chain of hooks, then returns the
 * converted payload or throws. It can show a loading indicator and merges instanceConfig into the
 * base options. onRequest then adjusts the options before RequestInvoker sends them. onRequestEnd
 * decides whether to fail, continue or resend once through AltRequestInvoker. The data must be
 * non-null and pass onRequestMonitor before onSuccess converts it. Each failure branch and the
 * success path hide the indicator when loading is true.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun orderStatusCountXRequest7(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<OrderStatusCountType>, OrderStatusCountType>): OrderStatusCountType {
    val type = OrderStatusCountTypeToken().getType();
    val loading = instanceConfig.loading;
    val loadingTitle = instanceConfig.loadingTitle;
    val loadingMask = instanceConfig.loadingMask;
    // Only an explicit true shows the indicator. A missing title becomes empty and a missing mask
    // defaults to true.
    if (loading == true) {
        showLoading(ShowLoadingOptions(title = if (loadingTitle == null) {
            ""
        } else {
            loadingTitle
        }, mask = if (loadingMask == null) {
            true
        } else {
            loadingMask
        }));
    }
    // The merge happens before onRequest, so the hook sees the per-call settings combined with the
    // base options.
    val obj = assignConfig(baseOptions, instanceConfig);
    var options = xRequestOptions.onRequest(obj);
    val onRequestEndT = xRequestOptions.onRequestEnd;
    val onRequestError = xRequestOptions.onRequestError;
    val onRequestMonitor = xRequestOptions.onRequestMonitor;
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError;
    val onSuccess = xRequestOptions.onSuccess;
    // The error and the response arrive in one object. The error is checked first, so response is
    // forced non-null only when no error was reported.
    var allResponse = await<XAllResponse<APIResponse<OrderStatusCountType>>>(UTSPromise(RequestInvoker(options)));
    var err = allResponse.error;
    if (err != null) {
        if (loading == true) {
            hideLoading();
        }
        // The hook gets null as the response because the transport failed. Its return value is
        // unused, and the branch always ends in a throw.
        val onRequestErrorT = onRequestError(err, null);
        throw UTSError(err.errMsg);
    }
    var responseT = allResponse.response!!;
    // onRequestEnd resolves to false (fail), null (retry once) or true (continue)
    val isOk = (await(onRequestEndT(responseT)) as Boolean?);
    if (isOk == false) {
        if (loading == true) {
            hideLoading();
        }
        var err2 = UniError("xsd-request", responseT.statusCode, "request_fail: onRequestEnd is not true");
        val onRequestErrorT = onRequestError(err2, responseT);
        throw UTSError(err2.errMsg);
    }
    // On null, onRequest is applied again to the already adjusted options and the request is sent
    // once more. The new response is not passed through onRequestEnd.
    if (isOk == null) {
        options = (xRequestOptions.onRequest(options) as XOptions);
        allResponse = await<XAllResponse<APIResponse<OrderStatusCountType>>>(UTSPromise(AltRequestInvoker(options)));
        err = allResponse.error;
        if (err != null) {
            if (loading == true) {
                hideLoading();
            }
            val onRequestErrorT = onRequestError(err, null);
            throw UTSError(err.errMsg);
        }
        responseT = allResponse.response!!;
    }
    val responseData = responseT.data;
    // A missing body goes to onRequestError with the response attached, unlike transport errors.
    if (responseData == null) {
        if (loading == true) {
            hideLoading();
        }
        var err2 = UniError("xsd-request", responseT.statusCode, "request_fail: response.data is null");
        val result = onRequestError(err2, responseT);
        throw UTSError(err2.errMsg);
    }
    // Any result other than exactly true fails, including null. onRequestMonitorError receives the
    // data, and onRequestError is not called on this path.
    val onRequestMonitorT = onRequestMonitor(responseData);
    if (onRequestMonitorT != true) {
        if (loading == true) {
            hideLoading();
        }
        var err3 = UniError("xsd-request", responseT.statusCode, "request_fail: onRequestMonitor is not true");
        onRequestMonitorError(responseData);
        throw UTSError(err3.errMsg);
    }
    if (loading == true) {
        hideLoading();
    }
    // The indicator is already hidden here, so a throw inside onSuccess leaves none showing.
    val onSuccessT = onSuccess(responseData);
    // The hook's result is converted back to OrderStatusCountType with the same type token.
    return UTSObject.toGenericType<OrderStatusCountType>(onSuccessT, type);
}
