/*
 * Runs one geocoder request and returns a promise of AddressParseType. It merges the caller's
 * config into fixed defaults, passes the result through the onRequest hook and sends it, then lets
 * onRequestEnd accept the response (true), reject it (false) or resend it once (null). A null data
 * field or a false monitor result also rejects the promise; otherwise onSuccess converts the data.
 * The loading indicator is shown only when loading is true, and every exit hides it before
 * throwing or returning.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun geocoderParseXRequest(instanceConfig: XOptions): UTSPromise<AddressParseType> {
    // The same type is passed to GeocoderGenericConverter and to the final toGenericType, so both
    // target one type.
    val resType = GeocoderAddressTypeToken().type;
    // These defaults are built per call, outside the promise, and assignConfig layers
    // instanceConfig over them; the timeout argument is 30000.
    val baseOptions = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        30000,
    );
    val xRequestOptions = XRequestOptions<APIResponse<AddressParseType>, AddressParseType>(
        onRequest = XRequestOnRequest,
        onRequestEnd = XRequestOnRequestEnd,
        onRequestError = GeocoderErrorToast,
        onRequestMonitor = GeocoderStatusCheck,
        onRequestMonitorError = GeocoderMonitorError,
        onSuccess = GeocoderGenericConverter(resType),
    );
    return wrapUTSPromise {
        val loading = instanceConfig.loading;
        // A null loading flag counts as off, so nothing is shown or later hidden.
        if (loading == true) {
            showLoading(ShowLoadingOptions(
                title = instanceConfig.loadingTitle ?: "",
                mask = instanceConfig.loadingMask ?: true
            ))
        }
        val requestOptions = assignConfig(baseOptions, instanceConfig);
        val options = xRequestOptions.onRequest(requestOptions);
        var requestOptionsRes = UTSPromise<XAllResponse<APIResponse<AddressParseType>>>(GeocoderFirstRequest(options)).await();
        if (requestOptionsRes.error != null) {
            if (loading == true) {
                hideLoading();
            }
            // No response exists on a transport error, so the hook receives null for it.
            xRequestOptions.onRequestError(requestOptionsRes.error!!, null);
            throw UTSError(requestOptionsRes.error!!.errMsg)
        }
        val requestRes = requestOptionsRes.response!!
        val onRequestEndRes = xRequestOptions.onRequestEnd(requestRes).await();
        // The hook's result is three-way: false fails, null resends, and true falls through to the
        // data checks.
        if (onRequestEndRes == false) {
            if (loading == true) {
                hideLoading();
            }
            val fail = UniError("xsd-request", requestRes.statusCode, "request_fail: onRequestEnd is not true")
            xRequestOptions.onRequestError(fail, requestRes);
            throw UTSError(fail.errMsg)
        } else if (onRequestEndRes == null) {
            // Retry once with freshly prepared options
            requestOptionsRes = options.let(xRequestOptions.onRequest)
                .let{UTSPromise<XAllResponse<APIResponse<AddressParseType>>>(GeocoderSecondRequest(it))}.await();

            // The resent response never goes back through onRequestEnd, so at most one resend
            // happens.
            if (requestOptionsRes.error != null) {
                if (loading == true) {
                    hideLoading();
                }
                xRequestOptions.onRequestError(requestOptionsRes.error!!, null);
                throw UTSError(requestOptionsRes.error!!.errMsg)
            }
        }
        // This check applies to whichever response is current, first or resent.
        if (requestOptionsRes.response!!.data == null) {
            if (loading == true) {
                hideLoading();
            }
            val fail = UniError("xsd-request", requestOptionsRes.response!!.statusCode, "request_fail: response.data is null")
            xRequestOptions.onRequestError(fail, requestOptionsRes.response!!);
            throw UTSError(fail.errMsg)
        }
        val onRequestMonitorRes = xRequestOptions.onRequestMonitor(requestOptionsRes.response!!.data!!)
        if (onRequestMonitorRes == false) {
            if (loading == true) {
                hideLoading();
            }
            val fail = UniError("xsd-request", requestOptionsRes.response!!.statusCode, "request_fail: onRequestMonitor is not true")
            // Only the monitor error hook runs here, not onRequestError; fail just supplies the
            // thrown message.
            xRequestOptions.onRequestMonitorError(requestOptionsRes.response!!.data!!);
            throw UTSError(fail.errMsg)
        }
        if (loading == true) {
            hideLoading();
        }
        // Indicator is hidden before the converted result resolves the promise.
        return@wrapUTSPromise  UTSObject.toGenericType(xRequestOptions.onSuccess(requestOptionsRes.response!!.data!!), resType)
    }
}
