/*
 * Builds the base options with a fixed timeout of 30000 and the hook set for the age-limit
 * request. It then runs ageLimitRequest inside wrapUTSPromise, so callers get a
 * UTSPromise<Boolean> and do not call the suspend function themselves.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

/**
 * 构建年龄限制请求的选项并发起请求
 */
internal fun ageLimitPromise(instanceConfig: XOptions): UTSPromise<Boolean> {
    val type = object : TypeToken<Boolean>() {
    }.getType()
    val baseOptions: XBaseRequestOptions = XBaseRequestOptions(
        baseUrl = baseUrl,
        header = UTSJSONObject(),
        timeout = 30000
    )
    // ageLimitRequest calls onRequest before each send. It calls the other hooks at the end,
    // error, monitor and success stages of the response.
    val xRequestOptions: XRequestOptions<APIResponse<Boolean>, Boolean> = XRequestOptions(
        onRequest = XRequestOnRequest,
        onRequestEnd = AgeLimitResponseHandler,
        onRequestError = UpdateAgeLimitToastHandler,
        onRequestMonitor = UpdateAgeLimitSuccessCheck,
        onRequestMonitorError = UpdateAgeLimitErrorLogger,
        onSuccess = UpdateAgeLimitDataMapper(type)
    )
    return wrapUTSPromise(suspend {
        ageLimitRequest(instanceConfig, baseOptions, xRequestOptions)
    })
}
