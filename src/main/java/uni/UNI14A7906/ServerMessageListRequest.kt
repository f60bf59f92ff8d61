/*
 * Fetches the server message list as a promise by running one request through a fixed chain of
 * hooks. Options merged from a base URL and the instance config pass through onRequest, then the
 * request is awaited. A response error, an onRequestEnd verdict of false, null data or a failed
 * monitor check each hide the loading indicator if it was shown, report through the matching error
 * hook and throw. A null verdict sends the request once more through ServerMessageRetry. On
 * success, onSuccess converts the data to the list type using a type token taken when invoke is
 * called.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

class ServerMessageListRequest(private val instanceConfig: XOptions) {
    operator fun invoke(): UTSPromise<UTSArray<MessageItemType__1>> {
        var requestTypeToken: Type? = ServerMessageListType().getType()
        var baseOptions: XBaseRequestOptions = XBaseRequestOptions(getBaseUrl(), UTSJSONObject(), 30000)
        // The type token must be non-null; because this !! runs before the promise is created, a
        // null token throws from invoke itself rather than rejecting the promise.
        var requestOptions = XRequestOptions<APIResponse<UTSArray<MessageItemType__1>>, UTSArray<MessageItemType__1>>(onRequest = XRequestOnRequest, onRequestEnd = ServerMessageListHandler, onRequestError = ServerMessageErrorToast, onRequestMonitor = ServerMessageResponseCheck, onRequestMonitorError = ServerMessageErrorLog, onSuccess = ServerMessageGenericConverter(requestTypeToken!!))
        return wrapUTSPromise<UTSArray<MessageItemType__1>>(suspend {
            // The indicator is shown, and later hidden, only when loading is exactly true; a null
            // loadingMask falls back to true.
            var loading: Boolean? = this.instanceConfig.loading
            var loadingTitle: String = this.instanceConfig.loadingTitle ?: ""
            var loadingMask: Boolean = this.instanceConfig.loadingMask ?: true
            if (loading == true) {
                showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
            }
            var options: XOptions = assignConfig(baseOptions, this.instanceConfig)
            var onRequest = requestOptions.onRequest
            var onRequestEnd = requestOptions.onRequestEnd
            var onRequestError = requestOptions.onRequestError
            var onRequestMonitor = requestOptions.onRequestMonitor
            var onRequestMonitorError = requestOptions.onRequestMonitorError
            var onSuccess = requestOptions.onSuccess
            // onRequest may replace the merged options; the retry path runs it again on its own
            // earlier output, so any change it makes is applied twice there.
            options = onRequest(options)
            var response = run {
                var response: XAllResponse<APIResponse<UTSArray<MessageItemType__1>>> = UTSPromise<XAllResponse<APIResponse<UTSArray<MessageItemType__1>>>>(ServerMessageRequest(options)).await()
                if (response.error != null) {
                    if (loading == true) {
                        hideLoading()
                    }
                    // At this stage there is no response to pass, so the error hook gets null as
                    // its second argument; the later failures pass the response.
                    onRequestError(response.error!!, null)
                    throw UTSError(response.error!!.errMsg)
                }
                response.response!!
            }
            // The verdict has three outcomes: true continues, false fails, and null triggers the
            // retry below.
            var success: Boolean? = onRequestEnd(response).await() as Boolean?
            if (success == true) {
                ;
            } else if (success == false) {
                if (loading == true) {
                    hideLoading()
                }
                // For example, a 500 response judged false gives a UniError with code 500, and its
                // message becomes the text of the thrown UTSError.
                var error: UniError = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
                onRequestError(error, response)
                throw UTSError(error.errMsg)
            } else {
                // no decision from onRequestEnd: send the request once more
                options = onRequest(options)
                // The retried response replaces the first one and is not checked by onRequestEnd
                // again; it goes straight to the data check.
                response = run {
                    var response: XAllResponse<APIResponse<UTSArray<MessageItemType__1>>> = UTSPromise<XAllResponse<APIResponse<UTSArray<MessageItemType__1>>>>(ServerMessageRetry(options)).await()
                    if (response.error != null) {
                        if (loading == true) {
                            hideLoading()
                        }
                        onRequestError(response.error!!, null)
                        throw UTSError(response.error!!.errMsg)
                    }
                    response.response!!
                }
            }
            if (response.data == null) {
                if (loading == true) {
                    hideLoading()
                }
                var error: UniError = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
                onRequestError(error, response)
                throw UTSError(error.errMsg)
            }
            var monitor: Boolean = onRequestMonitor(response.data!!)
            if (monitor as Boolean? == true) {
                ;
            } else {
                if (loading == true) {
                    hideLoading()
                }
                var error: UniError = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
                // The monitor error hook receives only the payload; the UniError above is used
                // only for its message.
                onRequestMonitorError(response.data!!)
                throw UTSError(error.errMsg)
            }
            if (loading == true) {
                hideLoading()
            }
            // The result of onSuccess is converted with the same token, so its runtime shape must
            // match the type the token describes.
            UTSObject.toGenericType<UTSArray<MessageItemType__1>>(onSuccess(response.data!!), requestTypeToken!!)
        })
    }
}
