/*
 * Runs one product-detail request through a chain of hooks: it shows an optional loading
 * indicator, merges the config, lets onRequest rewrite the options, sends the request, and checks
 * the result with onRequestEnd, which may ask for one resend. It then rejects null data, checks
 * the data with onRequestMonitor, and passes it to onSuccess, whose result is converted to
 * ProductDetailType through the type token. Every failure path hides the loading indicator if it
 * was shown, reports to an error hook, and throws a UTSError carrying the error message.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun productDetailRequestBody(
    instanceConfig: XOptions,
    options: XBaseRequestOptions,
    xRequestOptions: XRequestOptions<APIResponse<ProductDetailType>, ProductDetailType>
): ProductDetailType {
    // The token keeps the full generic type so that toGenericType at the end can convert the
    // untyped onSuccess result into ProductDetailType.
    val TypeToken = ProductDetailTypeToken().type
    val _loading = instanceConfig.loading
    val _loadingText = instanceConfig.loadingTitle ?: ""
    // The mask defaults to true and the title to an empty string when the instance config leaves
    // them unset.
    val _loadingMask = instanceConfig.loadingMask ?: true
    if (_loading == true) {
        showLoading(
            ShowLoadingOptions(
                title = _loadingText,
                mask = _loadingMask
            )
        )
    }
    // assignConfig merges the instance config into the per-call options, and onRequest then
    // receives the merged result and may replace it.
    var _options = assignConfig(options, instanceConfig)
    val _onRequest = xRequestOptions.onRequest
    val _onRequestEnd = xRequestOptions.onRequestEnd
    val _onRequestError = xRequestOptions.onRequestError
    val _onRequestMonitor = xRequestOptions.onRequestMonitor
    val _onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val _onSuccess = xRequestOptions.onSuccess
    _options = _onRequest(_options)
    var requestResponse = UTSPromise(
        productDetailRequestPromise(_options)
    ).await()
    if (requestResponse.error !== null) {
        if (_loading == true) {
            hideLoading()
        }
        // A transport error passes null as the response, while later failures pass the response,
        // so the error hook can tell the two apart.
        _onRequestError(requestResponse.error!!, null)
        throw UTSError(requestResponse.error!!.errMsg)
    }
    var response = requestResponse.response!!
    // The awaited result is a Boolean?: false fails the request, null triggers the single resend
    // below, and true continues with the first response.
    var _onRequestEndResult = _onRequestEnd(response).await()
    if (_onRequestEndResult == false) {
        if (_loading == true) {
            hideLoading()
        }
        var error: IUniError = UniError(
            errSubject = "xsd-request",
            errCode = response.statusCode,
            errMsg = "request_fail: onRequestEnd is not true"
        )
        _onRequestError(error, response)
        throw UTSError(error.errMsg)
    } else if (_onRequestEndResult == null) {
        // a null result from onRequestEnd asks for the request to be sent once more
        _options = _onRequest(_options)
        // The resend runs onRequest again on the already rewritten options, and its response skips
        // onRequestEnd, so at most one resend can happen.
        requestResponse = UTSPromise(
            productDetailAltRequest(_options)
        ).await()
        if (requestResponse.error !== null) {
            if (_loading == true) {
                hideLoading()
            }
            _onRequestError(requestResponse.error!!, null)
            throw UTSError(requestResponse.error!!.errMsg)
        }
        response = requestResponse.response!!
    }
    if (response.data == null) {
        if (_loading == true) {
            hideLoading()
        }
        var error: IUniError = UniError(
            errSubject = "xsd-request",
            errCode = response.statusCode,
            errMsg = "request_fail: response.data is null"
        )
        _onRequestError(error, response)
        throw UTSError(error.errMsg)
    }
    var data = response.data!!
    // A monitor failure calls onRequestMonitorError with the data instead of onRequestError, and
    // the UniError built here only supplies the thrown message.
    var _onRequestMonitorResult = _onRequestMonitor(data)
    if (_onRequestMonitorResult == false) {
        if (_loading == true) {
            hideLoading()
        }
        var error: IUniError = UniError(
            errSubject = "xsd-request",
            errCode = response.statusCode,
            errMsg = "request_fail: onRequestMonitor is not true"
        )
        _onRequestMonitorError(data)
        throw UTSError(error.errMsg)
    }
    // The loading indicator is hidden before onSuccess runs, so an exception from onSuccess leaves
    // no indicator open.
    if (_loading == true) {
        hideLoading()
    }
    var result = _onSuccess(data)
    return UTSObject.toGenericType<ProductDetailType>(result, TypeToken)
}
