/*
 * Fetches the current chat user's info through a configurable request pipeline.
 * chatUserInfoXRequest builds the base options and lifecycle hooks, then runs
 * chatUserInfoRequestBody inside a UTSPromise. The body optionally shows a loading indicator and
 * merges the config. It passes the config through onRequest, awaits the primary request, then lets
 * onRequestEnd accept, reject or ask for one fallback retry. It checks the data and
 * onRequestMonitor before converting onSuccess's result to CurrentChatUserType. Each checked
 * failure hides the indicator if shown, reports through a hook and throws UTSError.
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
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * 请求公共方法
 * @param instanceConfig 请求配置
 * @returns Promise<T>
 */
fun chatUserInfoXRequest(instanceConfig: XOptions): UTSPromise<CurrentChatUserType> {
    val type = object : TypeToken<CurrentChatUserType>() {}.type;
    val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000);
    val xRequestOptions = XRequestOptions<APIResponse<CurrentChatUserType>, CurrentChatUserType>(XRequestOnRequest, GetChatUserInfoOnRequestEnd, GetChatUserInfoOnRequestError, ChatUserInfoSuccessFilter, ChatUserInfoErrorLogger, ToGenericType(type));
    return wrapUTSPromise(suspend {
        chatUserInfoRequestBody(instanceConfig, baseOptions, xRequestOptions)
    });
}
/**
 * 请求
 * @param instanceConfig 实例配置
 * @param baseOptions 基础配置
 * @param xRequestOptions 生命周期行为
 * @returns T
 */
internal suspend fun chatUserInfoRequestBody(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<CurrentChatUserType>, CurrentChatUserType>): CurrentChatUserType {
    val type = object : TypeToken<CurrentChatUserType>() {}.type;
    var loading = instanceConfig.loading;
    var loadingTitle = instanceConfig.loadingTitle;
    var loadingMask = instanceConfig.loadingMask;
    var loadingTitle1: String = loadingTitle ?: "";
    // Without an explicit value the loading mask defaults to true, and the title defaults to an
    // empty string.
    var loadingMask1: Boolean = loadingMask ?: true;
    // loading is nullable, so only an explicit true shows the indicator; null or false skips it
    // and every later hideLoading call.
    if (loading == true) {
        showLoading(ShowLoadingOptions(loadingTitle1, loadingMask1));
    }
    val config = assignConfig(baseOptions, instanceConfig);
    val onRequest = xRequestOptions.onRequest;
    val onRequestEnd = xRequestOptions.onRequestEnd;
    val onRequestError = xRequestOptions.onRequestError;
    val onRequestMonitor = xRequestOptions.onRequestMonitor;
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError;
    val onSuccess = xRequestOptions.onSuccess;
    // The hook's result is cast to XOptions, so returning any other type throws here, before any
    // indicator is hidden.
    val options = onRequest(config) as XOptions;
    val response = await(UTSPromise<XAllResponse<APIResponse<CurrentChatUserType>>>(ChatUserInfoPrimaryRequest(options)));
    if (response.error != null) {
        if (loading == true) {
            hideLoading();
        }
        onRequestError(response.error!!, null);
        throw UTSError(response.error!!.errMsg);
    }
    var response1 = response.response!!;
    // The result is read as a tri-state: false fails the request, null asks for one retry, and
    // true continues with this response.
    val onRequestEndIsOk = await(onRequestEnd(response1)) as Boolean?;
    if (onRequestEndIsOk == false) {
        if (loading == true) {
            hideLoading();
        }
        val fail_ = UniError("xsd-request", response1.statusCode, "request_fail: onRequestEnd is not true");
        onRequestError(fail_, response1);
        throw UTSError(fail_.errMsg);
    } else {
        if (onRequestEndIsOk == null) {
            // 根据 返回值 判断是否重新请求
            val options2 = onRequest(options) as XOptions;
            val response3 = await(UTSPromise<XAllResponse<APIResponse<CurrentChatUserType>>>(ChatUserInfoFallbackRequest(options2)));
            if (response3.error != null) {
                if (loading == true) {
                    hideLoading();
                }
                onRequestError(response3.error!!, null);
                throw UTSError(response3.error!!.errMsg);
            }
            response1 = response3.response!!;
        }
    }
    // Applies to whichever response survived, the primary one or the retried one.
    if (response1.data == null) {
        if (loading == true) {
            hideLoading();
        }
        val error_ = UniError("xsd-request", response1.statusCode, "request_fail: response.data is null");
        onRequestError(error_, response1);
        throw UTSError(error_.errMsg);
    }
    val data1 = response1.data!!;
    // A null from the monitor hook fails this non-null cast instead of reaching the false branch.
    val bbbb5 = onRequestMonitor(data1) as Boolean;
    if (bbbb5 == false) {
        if (loading == true) {
            hideLoading();
        }
        val fail_1 = UniError("xsd-request", response1.statusCode, "request_fail: onRequestMonitor is not true");
        // This path reports only through onRequestMonitorError with the data; onRequestError is
        // not called, and fail_1 is used just for its message.
        onRequestMonitorError(data1);
        throw UTSError(fail_1.errMsg);
    }
    if (loading == true) {
        hideLoading();
    }
    // 返回数据对象
    val result = onSuccess(data1);
    // onSuccess may return a loosely typed object, so it is converted with the same TypeToken type
    // used for the request options.
    return UTSObject.toGenericType<CurrentChatUserType>(result, type);
}
