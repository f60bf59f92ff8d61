/*
 * Runs one order-detail request and returns a promise of the parsed result. A spinner is shown if
 * the caller asks for one, the defaults are combined with the caller's config, and the request is
 * sent through the executor's hooks. The onRequestEnd result then decides whether to go on, stop,
 * or send the request once more. A missing body or failed validation also stops the request. Each
 * stop hides the spinner, calls the matching error callback and throws a UTSError with its
 * message, while success converts the onSuccess output to OrderDetailInfoType.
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
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun orderDetailPromise(instanceConfig: XOptions): UTSPromise<OrderDetailInfoType> {
    val requestType = OrderDetailInfoTypeToken().type;
    // 组装传入的url
    val requestBaseUrl = baseUrl;
    val requestObject = UTSJSONObject();
    // 默认请求配置，超时时间30000
    val defaultOptions = XBaseRequestOptions(requestBaseUrl, requestObject, 30000);
    // Groups the callback objects that the steps below call through executor, along with the type
    // token of the expected result.
    val executor = XRequestOptions<APIResponse<OrderDetailInfoType>, OrderDetailInfoType>(XRequestOnRequest, OrderDetailOnRequestEnd, OrderDetailResultToast, OrderDetailIsSuccess, OrderDetailErrorLogger, ToGenericType(requestType));
    // 定义Promise
    return wrapUTSPromise(suspend {
        val requestResult = OrderDetailInfoTypeToken().type;
        val isLoading = instanceConfig.loading;
        val loadingTitle = instanceConfig.loadingTitle;
        val loadingMask = instanceConfig.loadingMask;
        val title = loadingTitle ?: "";
        // The loading mask defaults to true when the caller leaves it unset.
        val mask = if (loadingMask == null) true else loadingMask;
        // 传入有loading参数且为真时显示loading
        if (isLoading != null && isLoading) {
            showLoading(ShowLoadingOptions(title = title, mask = mask));
        }
        // Combines the 30000 ms defaults with the caller's config, then lets onRequest adjust the
        // result before sending.
        val _options = assignConfig(defaultOptions, instanceConfig);
        val options = executor.onRequest(_options);
        var _response: XAllResponse<APIResponse<OrderDetailInfoType>> = await(UTSPromise(OrderDetailRequest(options)));
        val requestError = _response.error;
        // A transport failure has no response, so onRequestError gets null as its second argument.
        if (requestError != null) {
            if (isLoading != null && isLoading) {
                hideLoading();
            }
            executor.onRequestError(requestError, null);
            throw UTSError(requestError.errMsg);
        }
        var response0 = _response.response!!;
        // onRequestEnd gives three outcomes: true proceeds, false aborts, and null triggers a
        // single re-send.
        val isContinue = await(executor.onRequestEnd(response0) as UTSPromise<*>) as Boolean?;
        if (isContinue == false) {
            if (isLoading != null && isLoading) {
                hideLoading();
            }
            val error = UniError("xsd-request", response0.statusCode, "request_fail: onRequestEnd is not true");
            executor.onRequestError(error, response0);
            throw UTSError(error.errMsg);
        }
        // onRequestEnd返回null时重新发起请求
        if (isContinue == null) {
            // The re-send runs onRequest again on the already processed options, and its response
            // skips onRequestEnd before the data checks.
            val options0 = executor.onRequest(options);
            _response = await(UTSPromise(OrderDetailRequestAlt(options0)));
            val retryError = _response.error;
            if (retryError != null) {
                if (isLoading != null && isLoading) {
                    hideLoading();
                }
                executor.onRequestError(retryError, null);
                throw UTSError(retryError.errMsg);
            }
            response0 = _response.response!!;
        }
        if (response0.data == null) {
            if (isLoading != null && isLoading) {
                hideLoading();
            }
            val error0 = UniError("xsd-request", response0.statusCode, "request_fail: response.data is null");
            executor.onRequestError(error0, response0);
            throw UTSError(error0.errMsg);
        }
        val data = response0.data!!;
        // Validation failure reports only the data, through onRequestMonitorError rather than
        // onRequestError.
        val isValidate = executor.onRequestMonitor(data);
        if (!isValidate) {
            if (isLoading != null && isLoading) {
                hideLoading();
            }
            val error1 = UniError("xsd-request", response0.statusCode, "request_fail: onRequestMonitor is not true");
            executor.onRequestMonitorError(data);
            throw UTSError(error1.errMsg);
        }
        // Each early exit above hides the spinner itself, so this covers only the success path.
        if (isLoading != null && isLoading) {
            hideLoading();
        }
        // The onSuccess output is converted using the type token captured inside the promise
        // block.
        UTSObject.toGenericType<OrderDetailInfoType>(executor.onSuccess(data), requestResult)
    });
}
