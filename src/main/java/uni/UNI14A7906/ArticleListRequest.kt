/*
 * Fetches the article list through a configurable hook pipeline, shows an optional loading
 * indicator, and returns the list as a promise. The caller's options are merged over a base config
 * and passed through onRequest, then sent by the first executor. onRequestEnd then decides what
 * happens next: false fails the request, null re-runs onRequest and sends the request again with
 * the second executor, and true keeps the first response. The kept response must have non-null
 * data and pass onRequestMonitor; onSuccess then maps that data into the result. Every failure
 * branch hides the loading indicator before it throws.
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
 * Needed for the unchecked generic casts of the hook results and of the final list.
 */
@Suppress("UNCHECKED_CAST")
fun articleListRequest(instanceConfig: XOptions): UTSPromise<UTSArray<RecommendListItemType>> {
    // Type token given to the success mapper; the same token type is read again inside the
    // coroutine for the final conversion.
    val responseType = ArticleListArrayTypeToken.type
    val baseUrl = getBaseUrl()
    // Only a base; assignConfig later overlays the caller's instanceConfig on it.
    val baseConfig = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    val requestHandlers = XRequestOptions<APIResponse<UTSArray<RecommendListItemType>>, UTSArray<RecommendListItemType>>(
        onRequest = XRequestOnRequest,
        onRequestEnd = ArticleListRequestEnd,
        onRequestError = ArticleListRequestToast,
        onRequestMonitor = ArticleListResponseCheck,
        onRequestMonitorError = ArticleListErrorLogger,
        onSuccess = ArticleListGenericMapper(responseType)
    )
    return wrapUTSPromise(suspend w@{
        val responseDataType = ArticleListArrayTypeToken.type
        val loading = instanceConfig.loading
        val loadingTitle = instanceConfig.loadingTitle
        // A null title becomes an empty string, and a null mask defaults to true.
        val showLoadingOptions = ShowLoadingOptions(title = loadingTitle ?: "", mask = instanceConfig.loadingMask ?: true)
        // Only an explicit true shows the indicator, and every hideLoading below uses the same
        // guard, so show and hide stay paired.
        if (loading == true) {
            showLoading(showLoadingOptions)
        }
        val config = assignConfig(baseConfig, instanceConfig)
        val onRequest = requestHandlers.onRequest
        val onRequestEnd = requestHandlers.onRequestEnd
        val onRequestError = requestHandlers.onRequestError
        val onRequestMonitor = requestHandlers.onRequestMonitor
        val onRequestMonitorError = requestHandlers.onRequestMonitorError
        val onSuccess = requestHandlers.onSuccess
        // Kept in a var because the retry branch feeds this already processed config through
        // onRequest a second time.
        var requestConfig = onRequest(config) as XOptions
        var _response: XAllResponse<APIResponse<UTSArray<RecommendListItemType>>> = UTSPromise(ArticleListRequestExecutor(requestConfig)).await()
        val errRequest = _response.error
        if (errRequest != null) {
            if (loading == true) {
                hideLoading()
            }
            // Null is passed as the success argument because no response exists when the transport
            // itself failed.
            onRequestError(errRequest, null)
            throw UTSError(errRequest.errMsg)
        }
        val requestSuccess = _response.response!!
        // Three-state result: false aborts, null asks for a retry, and true continues. In the
        // register handlers of this document, null is resolved after a 401 once the token refresh
        // returns true.
        var isRefresh = onRequestEnd(requestSuccess).await()
        if (isRefresh == false) {
            if (loading == true) {
                hideLoading()
            }
            val errRefresh = UniError("xsd-request", requestSuccess.statusCode, "request_fail: onRequestEnd is not true")
            onRequestError(errRefresh, requestSuccess)
            throw UTSError(errRefresh.errMsg)
        }
        if (isRefresh == null) {
            // The retry starts from the config that onRequest already returned, not from the
            // merged config, and it is tried only once.
            var requestConfigTwo = onRequest(requestConfig) as XOptions
            _response = UTSPromise(ArticleListRequestExecutorB(requestConfigTwo)).await()
            val errRequestTwo = _response.error
            if (errRequestTwo != null) {
                if (loading == true) {
                    hideLoading()
                }
                onRequestError(errRequestTwo, null)
                throw UTSError(errRequestTwo.errMsg)
            }
            val requestSuccessTwo = _response.response!!
            val data = requestSuccessTwo.data
            if (data == null) {
                if (loading == true) {
                    hideLoading()
                }
                val errData = UniError("xsd-request", requestSuccessTwo.statusCode, "request_fail: response.data is null")
                onRequestError(errData, requestSuccessTwo)
                throw UTSError(errData.errMsg)
                }
            // Only an explicit false fails here; a null monitor result counts as a pass.
            isRefresh = onRequestMonitor(data)
            if (false == isRefresh) {
                if (loading == true) {
                    hideLoading()
                }
                val errMonitor = UniError("xsd-request", requestSuccessTwo.statusCode, "request_fail: onRequestMonitor is not true")
                // Monitor failures go to onRequestMonitorError with the body instead of to
                // onRequestError; errMonitor only supplies the thrown message.
                onRequestMonitorError(data)
                throw UTSError(errMonitor.errMsg)
            }
            if (loading == true) {
                hideLoading()
            }
            // The mapper's output is converted with the list type token and then cast to the
            // declared element type.
            return@w UTSObject.toGenericType(onSuccess(data), responseDataType) as UTSArray<RecommendListItemType>
        }
        // Reached only when onRequestEnd resolved true, so the first response is used.
        val data = requestSuccess.data
        if (data == null) {
            if (loading == true) {
                hideLoading()
            }
            val errData = UniError("xsd-request", requestSuccess.statusCode, "request_fail: response.data is null")
            onRequestError(errData, requestSuccess)
            throw UTSError(errData.errMsg)
        }
        isRefresh = onRequestMonitor(data)
        if (false == isRefresh) {
            if (loading == true) {
                hideLoading()
            }
            val errMonitor = UniError("xsd-request", requestSuccess.statusCode, "request_fail: onRequestMonitor is not true")
            onRequestMonitorError(data)
            throw UTSError(errMonitor.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        return@w UTSObject.toGenericType(onSuccess(data), responseDataType) as UTSArray<RecommendListItemType>
    })
}
