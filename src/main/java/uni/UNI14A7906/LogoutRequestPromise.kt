/*
 * Builds the fixed request settings for the logout call and runs logoutRequestSuspend inside
 * wrapUTSPromise, so callers get a UTSPromise<Boolean> instead of calling a suspend function.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

internal fun logoutRequestPromise(instanceConfig: XOptions): UTSPromise<Boolean> {
    val returnTypeReference = object: TypeToken<Boolean>() {}.type
    // The base options carry baseUrl, an empty UTSJSONObject and a 30000 ms timeout;
    // logoutRequestSuspend merges them with the caller's instanceConfig through assignConfig.
    val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), timeout = 30000)
    val xRequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(XRequestOnRequest, LogoutRequestEnd, LogoutRequestError, LogoutSuccessPredicate, LogoutErrorLogger, LogoutResponseMapper(returnTypeReference))
    return wrapUTSPromise(suspend {
        logoutRequestSuspend(instanceConfig, baseOptions, xRequestOptions)
    })
}
