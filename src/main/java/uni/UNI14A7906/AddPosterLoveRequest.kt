/*
 * Builds the setup for a poster-love request and runs it as a UTSPromise. The base options are
 * baseUrl, an empty UTSJSONObject and 30000; these are merged later with the caller's config. The
 * hook set pairs the shared request hooks with poster-love end and error handlers, and
 * addPosterLoveRequestBody runs it all inside a suspend block.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

internal fun addPosterLoveRequest(instanceConfig: XOptions): UTSPromise<Boolean> {
    val type: Type = object : TypeToken<Boolean>() {}.getType()
    val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    // onSuccess is built from the Boolean type token, so the final payload is converted to
    // Boolean.
    val xRequestOptions: XRequestOptions<APIResponse<Boolean>, Boolean> = XRequestOptions<APIResponse<Boolean>, Boolean>(onRequest = XRequestOnRequest, onRequestEnd = PosterLoveOnRequestEnd, onRequestError = PosterLoveOnRequestError, onRequestMonitor = XRequestSuccessCheck, onRequestMonitorError = XRequestMonitorErrorHandler, onSuccess = ToGenericType(type))
    return wrapUTSPromise(suspend {
        addPosterLoveRequestBody(instanceConfig, baseOptions, xRequestOptions)
    })
}
