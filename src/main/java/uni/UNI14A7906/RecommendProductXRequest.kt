/*
 * Builds the defaults and the hook set for the recommended-product call, then runs the call inside
 * a promise. The steps are: an optional loading indicator, the first send, the onRequestEnd check
 * with at most one resend, the data and monitor checks, and the conversion. The loading flag read
 * from instanceConfig decides both showLoading and each hideLoading on the handled exit paths.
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
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Runs one recommended-product request through the callback chain and resolves to the list; a 401
 * is refreshed and sent once more through the alternate sender. Every failure path hides the
 * loading indicator first, reports through onRequestError or onRequestMonitorError, then rejects
 * with the error message.
 */
fun recommendProductXRequest(instanceConfig: XOptions): UTSPromise<UTSArray<ProductItemType>> {
    // The runtime type of the result list, used at the end to turn onSuccess's output into
    // UTSArray<ProductItemType>.
    val responseType = RecommendProductXRequestArrayTypeToken().type
    // Defaults: baseUrl, an empty header object and a 30000 ms timeout, merged with instanceConfig
    // by assignConfig when the call runs.
    val baseConfig = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        30000
    )
    val requestConfig = XRequestOptions<APIResponse<UTSArray<ProductItemType>>, UTSArray<ProductItemType>>(
        onRequest = XRequestOnRequest,
        onRequestEnd = RecommendProductListOnRequestEnd,
        onRequestError = RecommendProductXRequestToast,
        onRequestMonitor = RecommendProductXRequestCheckOk,
        onRequestMonitorError = RecommendProductXRequestLogError,
        onSuccess = RecommendProductXRequestConvert(responseType)
    )
    return wrapUTSPromise {
        val loading = instanceConfig.loading
        // A null title becomes empty and a null mask becomes true.
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        val loadingMask = instanceConfig.loadingMask ?: true
        // Only an explicit true shows the indicator; null counts as off. The same test guards
        // every hideLoading below.
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
        }
        val fullConfig = assignConfig(baseConfig, instanceConfig)
        // The onRequest output is kept because a resend passes it through onRequest again instead
        // of starting from fullConfig.
        val onRequestResult = requestConfig.onRequest(fullConfig)
        // The send's outcome arrives as data, so a failure is read from xResponse.error below
        // instead of being caught.
        var xResponse = await(UTSPromise<XAllResponse<APIResponse<UTSArray<ProductItemType>>>>(RecommendProductXRequestSend(onRequestResult)))
        val requestError = xResponse.error
        if (requestError != null) {
            if (loading == true) {
                hideLoading()
            }
            requestConfig.onRequestError(requestError, null)
            throw UTSError(requestError.errMsg)
        }
        // With no error the response is taken to be present; the !! throws if both slots are null.
        var response = xResponse.response!!
        // true: go on, false: fail, null: send the request again
        val refreshResult = await(requestConfig.onRequestEnd(response))
        // Written as false == so that only false matches; null, the nullable Boolean's third
        // state, goes on to the resend branch.
        if (false == refreshResult) {
            if (loading == true) {
                hideLoading()
            }
            val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
            requestConfig.onRequestError(error, response)
            throw UTSError(error.errMsg)
        }
        // The retry runs onRequest on the first result and sends once through the alternate
        // sender. Its response does not go back through onRequestEnd.
        if (refreshResult == null) {
            val retryConfig = requestConfig.onRequest(onRequestResult)
            xResponse = await(UTSPromise<XAllResponse<APIResponse<UTSArray<ProductItemType>>>>(RecommendProductXRequestAltSend(retryConfig)))
            val retryError = xResponse.error
            if (retryError != null) {
                if (loading == true) {
                    hideLoading()
                }
                requestConfig.onRequestError(retryError, null)
                throw UTSError(retryError.errMsg)
            }
            response = xResponse.response!!
        }
        // A response without a body fails here, before the monitor sees it.
        if (response.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val error = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
            requestConfig.onRequestError(error, response)
            throw UTSError(error.errMsg)
        }
        val data = response.data!!
        // Anything but true fails. This path reports through onRequestMonitorError with the data
        // only, not through onRequestError.
        if (requestConfig.onRequestMonitor(data) != true) {
            if (loading == true) {
                hideLoading()
            }
            val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
            requestConfig.onRequestMonitorError(data)
            throw UTSError(error.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        // The value onSuccess returns is converted to the list type, and that value fulfils the
        // promise.
        UTSObject.toGenericType<UTSArray<ProductItemType>>(requestConfig.onSuccess(data), responseType!!)
    }
}
