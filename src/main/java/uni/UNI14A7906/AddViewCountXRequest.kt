/*
 * Builds the fixed setup for saving a view count (base URL, empty headers, timeout and view-count
 * hooks) and runs addViewCountRequest with it. The suspend call is wrapped in a UTSPromise so
 * callers can use then and catch.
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
 *将该次浏览量保存起来
 */
fun addViewCountXRequest(instanceConfig: XOptions): UTSPromise<Boolean> {
    val type = object : TypeToken<Boolean>() {}.type
    // The timeout is in milliseconds: 30 * 1000 gives 30 seconds.
    val baseOptions = XBaseRequestOptions(baseUrl, header = UTSJSONObject(), timeout = 30 * 1000)
    val xRequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(
        XRequestOnRequest,
        AddViewCountRequestEnd,
        AddViewCountRequestError,
        updateViewCountSuccessCheck,
        ViewCountErrorLogger,
        ViewCountResponseMapper(type)
    )
    return wrapUTSPromise(
        suspend {
            addViewCountRequest(instanceConfig, baseOptions, xRequestOptions)
        }
    )
}
