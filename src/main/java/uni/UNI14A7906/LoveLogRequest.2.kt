/*
 * Builds the options for one love-log request and runs sendLoveLog on them, returning its Number
 * result as a UTSPromise. The callback set holds the hooks that sendLoveLog calls in turn, from
 * onRequest before sending to onSuccess after the checks pass.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun loveLogRequest(instanceConfig: XOptions): UTSPromise<Number> {
    // 响应数据的泛型类型，用于转换 onSuccess 的结果
    var type = LoveLogNumberType().type
    // 基础请求参数
    var baseRequestOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000);
    // options（主要用于事件处理函数）
    var xRequestOptions = XRequestOptions<APIResponse<Number>, Number>(
        onRequest = XRequestOnRequest,
        onRequestEnd = MakeLoveLogRequestEnd,
        onRequestError = MakeLoveLogRequestError,
        onRequestMonitor = LoveLogSuccessCheck,
        onRequestMonitorError = LoveLogErrorLogger,
        onSuccess = ToGenericType(type)
    );
    var sendLoveLogPromise = wrapUTSPromise(suspend { sendLoveLog(instanceConfig, baseRequestOptions, xRequestOptions) })
    return sendLoveLogPromise;
}
