/*
 * Builds the defaults (base URL, an empty JSON object, 30000) and a fixed set of hooks for a
 * request whose result is a Number. It then runs commentRequestBody in a suspend block and returns
 * that work as a promise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun commentRequest(instanceConfig: XOptions): UTSPromise<Number> {
    val type = object : TypeToken<Number>() {}.type
    val basisRequestOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    // The hooks are positional, so their order must match the constructor's parameters;
    // ToGenericType gets the Number token built above.
    val request = XRequestOptions<APIResponse<Number>, Number>(XRequestOnRequest, MakeCommentRequestEnd, XRequestErrorToast, XRequestSuccessCheck, XRequestMonitorErrorHandler, ToGenericType(type))
    // The promise carries either the Number that commentRequestBody returns or the UTSError it
    // throws.
    return wrapUTSPromise(suspend {
        commentRequestBody(instanceConfig, basisRequestOptions, request)
    })
}
