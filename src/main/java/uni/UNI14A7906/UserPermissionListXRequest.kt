/*
 * Builds one request: base options from baseUrl, an empty JSON object and 30000, plus the hook
 * set. It passes these with the caller's config to UserPermissionListXRequestBody and exposes that
 * body's suspend invoke as a promise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

class UserPermissionListXRequest (private val instanceConfig: XOptions) {
    open fun invoke(): UTSPromise<UTSJSONObject> {
        val requestType = UserPermissionListTypeToken().type
        val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
        val requestOptions = XRequestOptions<APIResponse<UTSJSONObject>, UTSJSONObject>(onRequest = XRequestOnRequest, onRequestEnd = UserPermissionListRequestEnd, onRequestError = XRequestErrorToast, onRequestMonitor = XRequestSuccessCheck, onRequestMonitorError = XRequestMonitorErrorHandler, onSuccess = ToGenericType(requestType))
        val body = UserPermissionListXRequestBody(instanceConfig, baseOptions, requestOptions)
        // wrapUTSPromise lets callers await the suspend body as a UTSPromise<UTSJSONObject>.
        return wrapUTSPromise { body.invoke() }
    }
}
