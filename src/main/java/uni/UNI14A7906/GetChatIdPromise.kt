/*
 * Builds the request setup for fetching a chat id and exposes getChatIdRequest as a UTSPromise
 * that resolves to a Number. The base options and the GetChatId hook set are created on each call
 * and passed to the suspend request together with the caller's instanceConfig.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

internal fun `getChatIdPromise`(instanceConfig: XOptions): UTSPromise<Number> {
    val __returnType = GetChatIdTypeToken().type
    val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    // Each hook runs at a fixed stage of getChatIdRequest, and onSuccess uses the type token to
    // shape the result.
    val xRequestOptions: XRequestOptions<APIResponse<Number>, Number> = XRequestOptions(
        onRequest = XRequestOnRequest,
        onRequestEnd = GetChatIdXRequestOnRequestEnd,
        onRequestError = GetChatIdResultToast,
        onRequestMonitor = GetChatIdSuccessCheck,
        onRequestMonitorError = GetChatIdErrorHandler,
        onSuccess = GetChatIdDataConverter(__returnType)
    )
    return wrapUTSPromise(suspend {
        getChatIdRequest(
            instanceConfig = instanceConfig,
            baseOptions = baseOptions,
            xRequestOptions = xRequestOptions
        )
    })
}
