/*
 * Builds a promise that fetches the district list. It merges defaults with the caller's options,
 * lets hooks rewrite the config and sends the request through DistrictRequestSender. It then
 * checks the response in order with onRequestEnd, a null-data test and onRequestMonitor, after
 * which onSuccess extracts the payload and it is retyped. Each failing branch hides the loading
 * indicator if it was shown, reports through a hook and throws a UTSError, which rejects the
 * promise.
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
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun districtXRequest(instanceConfig: XOptions): UTSPromise<UTSArray<DistrictItemType>> {
    val responseTypeToken = object : TypeToken<UTSArray<DistrictItemType>>() {}
    // These are the base defaults, and assignConfig layers instanceConfig over them on each call.
    val defaultConfig = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)

    val hooks = XRequestOptions<APIResponse<UTSArray<DistrictItemType>>, UTSArray<DistrictItemType>>(
        onRequest = XRequestOnRequest,
        onRequestEnd = XRequestOnRequestEnd,
        onRequestError = XRequestErrorToast,
        onRequestMonitor = XRequestSuccessCheck,
        onRequestMonitorError = XRequestMonitorErrorHandler,
        onSuccess = ToGenericType(responseTypeToken.type)
    )

    return wrapUTSPromise {
        val token = object : TypeToken<UTSArray<DistrictItemType>>() {}.type
        val loading = instanceConfig.loading
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        val loadingMask = instanceConfig.loadingMask ?: true

        // Loading is nullable, so only an explicit true shows the indicator, and every later hide
        // uses the same test.
        if (loading == true) {
            showLoading(ShowLoadingOptions(loadingTitle, loadingMask))
        }

        val requestConfig = assignConfig(defaultConfig, instanceConfig)
        val onRequest = hooks.onRequest
        val onRequestEnd = hooks.onRequestEnd
        val onRequestError = hooks.onRequestError
        val onRequestMonitor = hooks.onRequestMonitor
        val onRequestMonitorError = hooks.onRequestMonitorError
        val onSuccess = hooks.onSuccess

        // onRequest receives the merged config, and whatever it returns is what gets sent.
        val processedConfig = onRequest(requestConfig)
        // The sender resolves on both success and failure, so errors arrive in response.error
        // rather than as a rejection.
        val response = UTSPromise(DistrictRequestSender(processedConfig)).await()
        val responseError = response.error
        if (responseError != null) {
            if (loading == true) hideLoading()
            onRequestError(responseError, null)
            throw UTSError(responseError.errMsg)
        }

        var httpResponse = response.response!!
        // The onRequestEnd result has three outcomes: false aborts, null triggers one resend, and
        // any other value continues with the current response.
        val endHookResult = onRequestEnd(httpResponse).await()
        if (false == endHookResult) {
            if (loading == true) hideLoading()
            val endError = UniError("xsd-request", httpResponse.statusCode, "request_fail: onRequestEnd is not true")
            onRequestError(endError, httpResponse)
            throw UTSError(endError.errMsg)
        }

        if (endHookResult == null) {
            // No verdict from onRequestEnd: run onRequest again and resend the request
            val retryConfig = onRequest(processedConfig)
            val retryResponse = UTSPromise(DistrictRequestSender(retryConfig)).await()
            val retryError = retryResponse.error
            if (retryError != null) {
                if (loading == true) hideLoading()
                onRequestError(retryError, null)
                throw UTSError(retryError.errMsg)
            }
            httpResponse = retryResponse.response!!
        }

        if (httpResponse.data == null) {
            if (loading == true) hideLoading()
            val dataError = UniError("xsd-request", httpResponse.statusCode, "request_fail: response.data is null")
            onRequestError(dataError, httpResponse)
            throw UTSError(dataError.errMsg)
        }

        val data = httpResponse.data!!
        // A failed monitor check calls onRequestMonitorError rather than onRequestError, and the
        // UniError only serves to build the thrown message.
        if (!onRequestMonitor(data)) {
            if (loading == true) hideLoading()
            val monitorError = UniError("xsd-request", httpResponse.statusCode, "request_fail: onRequestMonitor is not true")
            onRequestMonitorError(data)
            throw UTSError(monitorError.errMsg)
        }

        if (loading == true) hideLoading()
        // onSuccess extracts the payload from the APIResponse, then the captured array type
        // converts it into UTSArray<DistrictItemType>.
        UTSObject.toGenericType<UTSArray<DistrictItemType>>(onSuccess(data), token!!)
    }
}
