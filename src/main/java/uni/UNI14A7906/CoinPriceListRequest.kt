/*
 * Fetches a coin price list by passing one request through the hooks held in xRequestOptions:
 * onRequest prepares the options, onRequestEnd accepts, rejects or asks for a resend,
 * onRequestMonitor checks the body, and onSuccess turns it into the returned array. When loading
 * is requested, the loading indicator is hidden before every throw and before the success return.
 * Each failure is reported through a hook and then thrown as a UTSError, which rejects the
 * returned promise.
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

public fun coinPriceListRequest(optionsParams: XOptions): UTSPromise<UTSArray<PurchasePriceItemType>> {
    val successType = CoinPriceListTypeToken().type
    val params = UTSJSONObject()
    val data = XBaseRequestOptions(baseUrl, params, 30000)
    val xRequestOptions = XRequestOptions<APIResponse<UTSArray<PurchasePriceItemType>>, UTSArray<PurchasePriceItemType>>(XRequestOnRequest, CoinPriceListOnRequestEnd, CoinPriceListErrorToast, CoinPriceListSuccessCheck, CoinPriceListErrorLogger, CoinPriceListTypeConverter(successType))
    return wrapUTSPromise(suspend w@{
        val __returnType = CoinPriceListResponseType().type
        val loading = optionsParams.loading
        val title = optionsParams.loadingTitle ?: ""
        // The mask defaults to true when the caller leaves loadingMask unset.
        val mask = optionsParams.loadingMask ?: true
        // Only an explicit true shows the indicator, so a null loading flag counts as off.
        if (loading == true) showLoading.invoke(ShowLoadingOptions(title = title, mask = mask))
        val baseOption = assignConfig(data, optionsParams)
        val _onRequest = xRequestOptions.onRequest
        val _onRequestEnd = xRequestOptions.onRequestEnd
        val _onRequestError = xRequestOptions.onRequestError
        val _onRequestMonitor = xRequestOptions.onRequestMonitor
        val _onRequestMonitorError = xRequestOptions.onRequestMonitorError
        val _onSuccess = xRequestOptions.onSuccess
        // Whatever onRequest returns is cast to XOptions, so a hook returning another type fails
        // here with a ClassCastException.
        val _onRequest1 = _onRequest.invoke(baseOption)
        val options = _onRequest1 as XOptions
        val allResponse = UTSPromise<XAllResponse<APIResponse<UTSArray<PurchasePriceItemType>>>>(CoinPriceListRequestA(options)).await()
        val requestError = allResponse.error
        if (requestError != null) {
            if (loading == true) {
                hideLoading.invoke()
            }
            _onRequestError(requestError, null)
            throw UTSError(requestError.errMsg)
        }
        // With no error the response is expected to be present, and !! throws if it is not.
        var response = allResponse.response!!
        val requestEndPromise = _onRequestEnd(response) as UTSPromise<Boolean?>
        val isRequestEnd = requestEndPromise.await()
        // True accepts the response and false ends the request here, reporting a UniError that
        // carries the status code.
        if (isRequestEnd == false) {
            if (loading == true) {
                hideLoading.invoke()
            }
            val err = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
            _onRequestError(err, response)
            throw UTSError(err.errMsg)
        }
        // A null result from onRequestEnd asks for the request to be sent once more
        if (isRequestEnd == null) {
            // The retry passes the already prepared options through onRequest again. It runs at
            // most once, and its response skips onRequestEnd.
            val _onRequest2 = _onRequest(options)
            val response2 = UTSPromise<XAllResponse<APIResponse<UTSArray<PurchasePriceItemType>>>>(CoinPriceListRequestB(_onRequest2 as XOptions)).await()
            val requestError2 = response2.error
            if (requestError2 != null) {
                if (loading == true) {
                    hideLoading.invoke()
                }
                _onRequestError(requestError2, null)
                throw UTSError(requestError2.errMsg)
            }
            response = response2.response!!
        }
        // This check applies to whichever response survived: the first one or the retried one.
        if (response.data == null) {
            if (loading == true) {
                hideLoading.invoke()
            }
            val err = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
            _onRequestError(err, response)
            throw UTSError(err.errMsg)
        }
        val responseData = response.data as APIResponse<UTSArray<PurchasePriceItemType>>
        val isSuccess = _onRequestMonitor(responseData)
        // A monitor failure goes to onRequestMonitorError with the body instead of onRequestError,
        // and err is used only for its message.
        if (!isSuccess) {
            if (loading == true) {
                hideLoading.invoke()
            }
            val err = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
            _onRequestMonitorError(responseData)
            throw UTSError(err.errMsg)
        }
        if (loading == true) {
            hideLoading.invoke()
        }
        // The converted onSuccess result is cast to the type captured by
        // CoinPriceListResponseType.
        return@w UTSObject.toGenericType(_onSuccess(responseData), __returnType)
    })
}
