/*
 * Sends one view-count request through a staged pipeline: an optional loading indicator, merged
 * options, the onRequest hook, the network call, and then validation hooks before the payload is
 * mapped to a Boolean. Each failure branch hides the indicator if it was shown, reports through
 * onRequestError or onRequestMonitorError, and then throws UTSError. When onRequestEnd resolves to
 * null, the request is sent once more through updateViewCountRequestB, with options passed through
 * onRequest again.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Must run inside a coroutine. Each explicit exit branch calls hideLoading when loading is true,
 * so the indicator opened here is closed on those paths.
 */
suspend fun addViewCountRequest(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<Boolean>, Boolean>): Boolean {
    val type = object : TypeToken<Boolean>() {}.type
    val loading = instanceConfig.loading
    val loadingTitle = instanceConfig.loadingTitle ?: "";
    // An unset mask defaults to true, and an unset title defaults to an empty string.
    val loadingMask = instanceConfig.loadingMask ?: true
    // The comparison with true makes a null loading flag count as off.
    if (loading == true) {
        showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask));
    }
    // Base and instance options are merged before onRequest sees them.
    val options = assignConfig(baseOptions, instanceConfig)
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess
    // options1 is kept so that a retry feeds the already-processed options back into onRequest,
    // not the raw merged ones.
    var options1 = onRequest.invoke(options)
    var dataPromise = UTSPromise<XAllResponse<APIResponse<Boolean>>>(updateViewCountRequestA(options1));
    var response = (await(dataPromise) as XAllResponse<APIResponse<Boolean>>);
    var responseError = response.error
    var validResponse: RequestSuccess<APIResponse<Boolean>>
    // request error
    if (responseError != null) {
        if (loading == true) hideLoading()
        onRequestError.invoke(responseError, null as? RequestSuccess<APIResponse<Boolean>>)
        // The hook runs first, so the caller gets both the onRequestError side effect and a
        // rejected result.
        throw UTSError(responseError.errMsg)
    } else {
        validResponse = response.response!! as RequestSuccess<APIResponse<Boolean>>
    }
    // The hook's result has three values: true continues, false fails here, and null triggers the
    // single retry below.
    var requestEndResult = (onRequestEnd.invoke(validResponse) as UTSPromise<Boolean?>);
    var requestEndResponse = (await(requestEndResult) as Boolean?);
    if (requestEndResponse == false) {
        if (loading == true) hideLoading()
        val err = UniError(
            errSubject = "xsd-request",
            errCode = validResponse.statusCode,
            errMsg = "request_fail: onRequestEnd is not true",
        );
        onRequestError.invoke(err, validResponse)
        throw UTSError(err.errMsg)
    }
    // The retried response is not passed through onRequestEnd again, so a second 401 goes straight
    // on to the data check.
    if (requestEndResponse == null) { // retry request when requestEndResponse is null
        var options2 = onRequest.invoke(options1)
        var dataPromise = UTSPromise<XAllResponse<APIResponse<Boolean>>>(updateViewCountRequestB(options2));
        var response2nd = (await(dataPromise) as XAllResponse<APIResponse<Boolean>>);
        var responseError2nd = response2nd.error
        if (responseError2nd != null) {
            if (loading == true) hideLoading()
            onRequestError.invoke(responseError2nd, null as? RequestSuccess<APIResponse<Boolean>>)
            throw UTSError(responseError2nd.errMsg)
        } else {
            validResponse = response2nd.response!! as RequestSuccess<APIResponse<Boolean>>
        }
    }
    // This check applies to whichever response survived, the first one or the retried one.
    if (validResponse.data == null) {
        if (loading == true) hideLoading()
        val err = UniError(
            errSubject = "xsd-request",
            errCode = validResponse.statusCode,
            errMsg = "request_fail: response.data is null",
        );
        onRequestError.invoke(err, validResponse)
        throw UTSError(err.errMsg)
    }

    val data = validResponse.data!!
    val isMonitor = onRequestMonitor.invoke(data)
    // A false result counts as a failed request even with data present; only onRequestMonitorError
    // gets the payload, and onRequestError is not called.
    if (!isMonitor) {
        if (loading == true) hideLoading()
        val err = UniError(
            errSubject = "xsd-request",
            errCode = validResponse.statusCode,
            errMsg = "request_fail: onRequestMonitor is not true",
        );
        onRequestMonitorError.invoke(data)
        throw UTSError(err.errMsg)
    }
    if (loading == true) hideLoading()
    // onSuccess maps the payload, and toGenericType converts the result to Boolean using the
    // TypeToken captured at the start.
    return UTSObject.toGenericType<Boolean>(onSuccess(data), type!!)
}
