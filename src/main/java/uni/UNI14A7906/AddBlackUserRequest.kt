/*
 * Runs one request through a hook pipeline and returns its Boolean result. It may show a loading
 * indicator, merges options with assignConfig, passes the config through onRequest, then awaits
 * AddBlackUserRequestExecutor. A transport error, a false onRequestEnd result, null data or a
 * false onRequestMonitor result each hides the indicator, calls an error hook and throws UTSError.
 * A null onRequestEnd result sends the request once more.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun addBlackUserRequest(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<Boolean>, Boolean>): Boolean {
    val type: Type = object : TypeToken<Boolean>() {}.getType();
    // show loading
    val loading: Boolean? = instanceConfig.loading;
    val loadingTitle: String = instanceConfig.loadingTitle ?: "";
    val loadingMask: Boolean = instanceConfig.loadingMask ?: true;
    // Only an explicit true shows the indicator, and every hideLoading below uses the same check,
    // so a null loading flag never shows or hides anything.
    if (loading == true) {
        showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask));
    }
    // 处理最终的配置信息
    var config = assignConfig(baseOptions, instanceConfig);
    // 开发者自定义配置
    val onRequest = xRequestOptions.onRequest;
    val onRequestEnd = xRequestOptions.onRequestEnd;
    val onRequestError = xRequestOptions.onRequestError;
    val onRequestMonitor = xRequestOptions.onRequestMonitor;
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError;
    val onSuccess = xRequestOptions.onSuccess;
    // 执行自定义配置
    config = onRequest(config);
    // 发请求
    var allResponse = await(UTSPromise<XAllResponse<APIResponse<Boolean>>>(AddBlackUserRequestExecutor(config)));
    // 1、网络请求处理
    var errRequest: IUniError? = allResponse.error;
    if (errRequest != null) {
        if (loading == true) {
            hideLoading();
        }
        // The response argument is null because no response was received.
        onRequestError(errRequest, null);
        throw UTSError(errRequest.errMsg);
    }
    // When error is null the response is taken as present.
    var response = allResponse.response!!;
    // onRequestEnd
    var requestEndResult = await(onRequestEnd(response)) as Boolean?;
    if (requestEndResult == false) {
        if (loading == true) {
            hideLoading();
        }
        val errorRequestEnd = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
        onRequestError(errorRequestEnd, response);
        throw UTSError(errorRequestEnd.errMsg);
    }
    // The retry passes the already processed config through onRequest again, and onRequestEnd is
    // not called on the second response.
    if (requestEndResult == null) {
        // 如果onRequestEnd没有返回结果，则重新发起请求
        // 执行自定义配置
        config = onRequest(config);
        // 再次请求
        allResponse = await(UTSPromise<XAllResponse<APIResponse<Boolean>>>(AddBlackUserRequestExecutor(config)));
        errRequest = allResponse.error;
        if (errRequest != null) {
            if (loading == true) {
                hideLoading();
            }
            onRequestError(errRequest, null);
            throw UTSError(errRequest.errMsg);
        }
        response = allResponse.response!!;
    }
    // 2、监控处理
    if (response.data == null) {
        if (loading == true) {
            hideLoading();
        }
        val errorMonitorNull = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
        onRequestError(errorMonitorNull, response);
        throw UTSError(errorMonitorNull.errMsg);
    }
    val responseData = response.data!!;
    // onRequestMonitor
    val onRequestMonitorResult = onRequestMonitor(responseData) as Boolean;
    if (!onRequestMonitorResult) {
        if (loading == true) {
            hideLoading();
        }
        val errorMonitor = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
        // Only the data is passed here and onRequestError is not called; errorMonitor supplies
        // just the thrown message.
        onRequestMonitorError(responseData);
        throw UTSError(errorMonitor.errMsg);
    }
    // 3、返回处理
    if (loading == true) {
        hideLoading();
    }
    val result = onSuccess(responseData);
    // onSuccess output is converted with the Boolean type built at the top.
    return UTSObject.toGenericType<Boolean>(result, type);
}
