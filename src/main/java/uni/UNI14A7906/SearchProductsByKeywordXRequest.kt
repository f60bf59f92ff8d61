/*
 * Runs a keyword product search as a promise. It combines fixed defaults with the caller's
 * options, passes them through the request hook and sends the request. An end hook then decides
 * whether the response is kept, rejected or sent once more. A non-null payload must pass the
 * monitor hook before the success converter turns it into a product list. An optional loading
 * indicator is shown before sending and hidden on every exit path, and each failure is reported to
 * an error hook before the promise rejects with its message.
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
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

public fun searchProductsByKeywordXRequest(initialInstanceConfig: XOptions): UTSPromise<UTSArray<ProductItemType>> {
    val dataType = SearchResultTypeToken().type
    // These defaults, including the 30000 timeout, are merged with instanceConfig by assignConfig
    // each time the promise body runs.
    val baseRequestOptions = XBaseRequestOptions(baseUrl = baseUrl, header = UTSJSONObject(), timeout = 30000)
    var instanceConfig: XOptions = initialInstanceConfig
    val requestOptions = XRequestOptions<APIResponse<UTSArray<ProductItemType>>, UTSArray<ProductItemType>>(onRequest = XRequestOnRequest, onRequestEnd = SearchProductsOnRequestEnd, onRequestError = SearchErrorToast(), onRequestMonitor = SearchResponseOk(), onRequestMonitorError = SearchErrorLogger(), onSuccess = SearchDataConverter(dataType))
    return wrapUTSPromise(suspend w@{
        val dataType = SearchResultTypeToken().type
        val loading = instanceConfig.loading
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        // The optional mask flag becomes 1 or 0, and an unset flag becomes 1, so the indicator is
        // masked unless loadingMask is explicitly false: null gives 1, which gives mask = true.
        val loadingMask = instanceConfig.loadingMask?.let(fun(value): Int {
            return if (value) {
                1
            } else {
                0
            }
        }) ?: 1
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask != 0))
        }
        var config = assignConfig(baseRequestOptions, instanceConfig)
        var onRequest = requestOptions.onRequest
        var onRequestEnd = requestOptions.onRequestEnd
        var onRequestError = requestOptions.onRequestError
        var onRequestMonitor = requestOptions.onRequestMonitor
        var onRequestMonitorError = requestOptions.onRequestMonitorError
        var onSuccess = requestOptions.onSuccess
        val options = onRequest(config) as XOptions
        val response = await(UTSPromise(SearchRequestA(options)))
        var result: RequestSuccess<APIResponse<UTSArray<ProductItemType>>>
        var response1: XAllResponse<APIResponse<UTSArray<ProductItemType>>> = response
        val error = response1.error
        if (error != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestError(error, null)
            throw UTSError(error.errMsg)
        } else {
            result = response1.response!!
            // The end hook's resolved value picks the branch: false rejects, null resends the
            // request once, and true or any other value keeps the first response.
            val onRequestEndRes: UTSPromise<Boolean?> = onRequestEnd(result) as UTSPromise<Boolean?>
            val onRequestEndResFlag = await(onRequestEndRes)
            if (onRequestEndResFlag == false) {
                if (loading == true) {
                    hideLoading()
                }
                val onRequestEndError = UniError("xsd-request", result.statusCode, "request_fail: onRequestEnd is not true")
                onRequestError(onRequestEndError, result)
                throw UTSError(onRequestEndError.errMsg)
            }
            if (onRequestEndResFlag == null) {
                // The retry passes the already hooked options through onRequest a second time and
                // sends them with a separate request. Its response replaces result without being
                // checked by the end hook again.
                val options1 = onRequest(options) as XOptions
                val firstResponse = await(UTSPromise(SearchRequestB(options1)))
                val error1 = firstResponse.error
                if (error1 != null) {
                    if (loading == true) {
                        hideLoading()
                    }
                    onRequestError(error1, null)
                    throw UTSError(error1.errMsg)
                }
                val response2 = firstResponse.response!!
                result = response2
            }
        }
        // Both the first response and the retried response reach this check, and a missing payload
        // is reported to onRequestError along with the response.
        if (result.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val dataNullError = UniError("xsd-request", result.statusCode, "request_fail: response.data is null")
            onRequestError(dataNullError, result)
            throw UTSError(dataNullError.errMsg)
        }
        val data = result.data!!
        // When the monitor returns false, only the data goes to onRequestMonitorError. The
        // UniError built here supplies just the rejection message.
        val onRequestMonitorRes: Boolean = onRequestMonitor(data) as Boolean
        if (!onRequestMonitorRes) {
            if (loading == true) {
                hideLoading()
            }
            val onRequestMonitorError1 = UniError("xsd-request", result.statusCode, "request_fail: onRequestMonitor is not true")
            onRequestMonitorError(data)
            throw UTSError(onRequestMonitorError1.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        // The converter's output is cast to the product array type using the type-token type
        // computed inside the promise body.
        return@w UTSObject.toGenericType<UTSArray<ProductItemType>>(onSuccess(data), dataType)
    })
}
