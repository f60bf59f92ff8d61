/*
 * Runs the poster-list request and returns a promise of UTSArray<PosterListItemType>. The instance
 * config is merged with base options, passed through the onRequest hook and sent with
 * PosterListRequest. The onRequestEnd verdict then rejects the response, accepts it or triggers
 * one retry through PosterListAltRequest. The data must be non-null and pass onRequestMonitor
 * before the onSuccess output is converted to the result type. Each failure path hides the loading
 * indicator if it was shown, reports through a hook and throws UTSError.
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
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal fun posterListRequest(instanceConfig: XOptions): UTSPromise<UTSArray<PosterListItemType>> {
    // Type token for the result array, handed to ToGenericType so the options carry the target
    // type; the coroutine builds an equal token again for the final conversion.
    val typeParam = object : TypeToken<UTSArray<PosterListItemType>>(){}.type
    val baseConfig = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    val xRequestOptions = XRequestOptions<APIResponse<UTSArray<PosterListItemType>>, UTSArray<PosterListItemType>>(XRequestOnRequest, XRequestOnRequestEnd, PosterListStatusToast, PosterListIsOk, PosterListLogError, ToGenericType(typeParam))
    val customConfig = xRequestOptions
    return wrapUTSPromise(suspend w@{
        val type = object : TypeToken<UTSArray<PosterListItemType>>(){}.type
        val loading = instanceConfig.loading
        var title = instanceConfig.loadingTitle
        // Loading is shown only when loading is exactly true; an unset title becomes an empty
        // string and an unset mask defaults to true.
        val opt = title ?: ""
        var mask = instanceConfig.loadingMask
        val maskVal = mask ?: true
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = opt, mask = maskVal))
        }
        var requestConfig = assignConfig(baseConfig, instanceConfig)
        val onRequest = customConfig.onRequest
        val onRequestEnd = customConfig.onRequestEnd
        val onRequestError = customConfig.onRequestError
        val onRequestMonitor = customConfig.onRequestMonitor
        val onRequestMonitorError = customConfig.onRequestMonitorError
        val onSuccess = customConfig.onSuccess
        // onRequest may rewrite the merged config; its result must be an XOptions or the cast
        // throws.
        requestConfig = onRequest(requestConfig) as XOptions
        var response = UTSPromise<XAllResponse<APIResponse<UTSArray<PosterListItemType>>>>(PosterListRequest(requestConfig)).await()
        // On a transport failure the error is reported with no response data, and its message is
        // thrown.
        if (response.error != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestError(response.error!!, null)
            throw UTSError(response.error!!.errMsg)
        }
        var responseData = response.response!!
        // The verdict has three values: false rejects, null retries once and true continues.
        var resEnd: Boolean? = onRequestEnd(responseData).await()
        if (resEnd == false) {
            if (loading == true) {
                hideLoading()
            }
            val err = UniError(errSubject = "xsd-request", errCode = responseData.statusCode, errMsg = "request_fail: onRequestEnd is not true")
            onRequestError(err, responseData)
            throw UTSError(err.errMsg)
        }
        // 401 重试
        if (resEnd == null) {
            // The retry runs onRequest again on the current config and sends through
            // PosterListAltRequest; its response is not passed to onRequestEnd again.
            requestConfig = onRequest(requestConfig) as XOptions
            response = UTSPromise<XAllResponse<APIResponse<UTSArray<PosterListItemType>>>>(PosterListAltRequest(requestConfig)).await()
            if (response.error != null) {
                if (loading == true) {
                    hideLoading()
                }
                onRequestError(response.error!!, null)
                throw UTSError(response.error!!.errMsg)
            }
            responseData = response.response!!
        }
        // A response with null data fails even when its status passed onRequestEnd.
        if (responseData.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val err = UniError(errSubject = "xsd-request", errCode = responseData.statusCode, errMsg = "request_fail: response.data is null")
            onRequestError(err, responseData)
            throw UTSError(err.errMsg)
        }
        val dataMonitor = responseData.data!!
        val monitorResult = onRequestMonitor(dataMonitor)
        // A failed monitor check calls only onRequestMonitorError, not onRequestError; the
        // UniError here only supplies the thrown message.
        if (!monitorResult) {
            if (loading == true) {
                hideLoading()
            }
            val err = UniError(errSubject = "xsd-request", errCode = responseData.statusCode, errMsg = "request_fail: onRequestMonitor is not true")
            onRequestMonitorError(dataMonitor)
            throw UTSError(err.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        // onSuccess maps the response data, and its result is converted to
        // UTSArray<PosterListItemType> with the token built above.
        return@w UTSObject.toGenericType<UTSArray<PosterListItemType>>(onSuccess(dataMonitor), type)
    })
}
