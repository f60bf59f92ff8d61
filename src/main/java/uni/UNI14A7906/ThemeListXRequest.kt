/*
 * Performs a theme-list request as a callable that returns a promise of a ThemeItemType array.
 * Inside a suspend block the caller's XOptions go through assignConfig, and then onRequest, the
 * network call, onRequestEnd, a null-data check and onRequestMonitor run in that order. If
 * onRequestEnd yields false the request fails, null sends it once more, and true continues. Each
 * failure branch hides any loading indicator that was shown, reports through a hook and throws a
 * UTSError with its errMsg.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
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

open class ThemeListXRequest (private val instanceConfig: XOptions) : () -> UTSPromise<UTSArray<ThemeItemType>> {
    override fun invoke(): UTSPromise<UTSArray<ThemeItemType>> {
        // The anonymous TypeToken subclass keeps UTSArray<ThemeItemType> readable at runtime for
        // the conversion inside ThemeItemsOnSuccess.
        val successType = object : TypeToken<UTSArray<ThemeItemType>>() {}.type
      val ThemeItemsOnSuccess = fun (data: APIResponse<UTSArray<ThemeItemType>>): UTSArray<ThemeItemType> {
                return UTSObject.toGenericType(data.data, successType) as UTSArray<ThemeItemType>
            }
        // These defaults are shared by every call: the global baseUrl, a fresh empty header object
        // and a timeout of 30000.
        val baseRequestOptions: XBaseRequestOptions = XBaseRequestOptions(baseUrl = baseUrl, header = UTSJSONObject(), timeout = 30000)
        val requestOptions: XRequestOptions<APIResponse<UTSArray<ThemeItemType>>, UTSArray<ThemeItemType>> = XRequestOptions(onRequest = XRequestOnRequest, onRequestEnd = ThemeListRequestOnRequestEnd, onRequestError = ThemeListErrorToast, onRequestMonitor = ThemeListSuccessCheck, onRequestMonitorError = ThemeListErrorLogger, onSuccess = ThemeItemsOnSuccess)
        val options = instanceConfig
        return wrapUTSPromise(suspend w@{
            val resultType = object : TypeToken<UTSArray<ThemeItemType>>() {}.type
            // Unset loading options default to no indicator and a masked overlay, so nothing is
            // shown unless loading is explicitly true.
            var loading = options.loading
            if (loading == null) {
                loading = false
            }
            var loadingTitle = options.loadingTitle
            if (loadingTitle == null) {
                loadingTitle = ""
            }
            var loadingMask = options.loadingMask
            if (loadingMask == null) {
                loadingMask = true
            }
            if (loading == true) {
                showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
            }
            val xOptions: XOptions = assignConfig(baseRequestOptions, options)
            val onRequest = requestOptions.onRequest
            val onRequestEnd = requestOptions.onRequestEnd
            val onRequestError = requestOptions.onRequestError
            val onRequestMonitor = requestOptions.onRequestMonitor
            val onRequestMonitorError = requestOptions.onRequestMonitorError
            val onSuccess = requestOptions.onSuccess
            // onRequest must return an XOptions; for anything else the cast throws a
            // ClassCastException before any network call is made.
            val afterRequestOptions: XOptions = onRequest(xOptions) as XOptions
            val xAllResponse: XAllResponse<APIResponse<UTSArray<ThemeItemType>>> = await(UTSPromise(ThemeListRequestStarter(afterRequestOptions)))
            val requestError: IUniError? = xAllResponse.error
            if (requestError != null) {
                if (loading == true) {
                    hideLoading()
                }
                // This error path passes null as the response; the later failures pass the
                // response they received.
                onRequestError(requestError, null)
                throw UTSError(requestError.errMsg)
            }
            // When there is no error, a response is required, and !! throws a NullPointerException
            // if it is also null.
            var response = xAllResponse.response!!
            // onRequestEnd must return a UTSPromise; its settled value is read as Boolean? to
            // choose between failing, resending and continuing.
            var onRequestEndResult: Boolean? = await(onRequestEnd(response) as UTSPromise<*>) as Boolean?
            if (onRequestEndResult == false) {
                if (loading == true) {
                    hideLoading()
                }
                // errCode reuses the HTTP status, so a 403 response gives errCode 403 along with
                // this fixed message.
                var responseError = UniError(errSubject = "xsd-request", errCode = response.statusCode, errMsg = "request_fail: onRequestEnd is not true");
                onRequestError(responseError, response)
                throw UTSError(responseError.errMsg)
            } else if (onRequestEndResult == null) {
                // onRequestEnd left the result open: run the request once more
                val afterRequestOptionsRetry: XOptions = onRequest(afterRequestOptions) as XOptions
                val xAllResponseRetry: XAllResponse<APIResponse<UTSArray<ThemeItemType>>> = await(UTSPromise(ThemeListRetryRequestStarter(afterRequestOptionsRetry)))
                val requestErrorRetry: IUniError? = xAllResponseRetry.error
                if (requestErrorRetry != null) {
                    if (loading == true) {
                        hideLoading()
                    }
                    onRequestError(requestErrorRetry, null)
                    throw UTSError(requestErrorRetry.errMsg)
                }
                // The resent response replaces the first one and goes straight to the null-data
                // check without passing through onRequestEnd.
                response = xAllResponseRetry.response!!
            }
            if (response.data == null) {
                if (loading == true) {
                    hideLoading()
                }
                var responseError = UniError(errSubject = "xsd-request", errCode = response.statusCode, errMsg = "request_fail: response.data is null");
                onRequestError(responseError, response)
                throw UTSError(responseError.errMsg)
            }
            val responseData = response.data!!
            // onRequestMonitor must return a non-null Boolean; it sees only the body, not the
            // status code.
            val onRequestMonitorResult: Boolean = onRequestMonitor(responseData) as Boolean
            if (onRequestMonitorResult == false) {
                if (loading == true) {
                    hideLoading()
                }
                var responseError = UniError(errSubject = "xsd-request", errCode = response.statusCode, errMsg = "request_fail: onRequestMonitor is not true");
                onRequestMonitorError(responseData)
                throw UTSError(responseError.errMsg)
            }
            if (loading == true) {
                hideLoading()
            }
            // onSuccess output is converted to the array type once more with the resultType token,
            // which is equal to successType.
            return@w UTSObject.toGenericType(onSuccess(responseData), resultType) as UTSArray<ThemeItemType>
        }
)
    }
}
