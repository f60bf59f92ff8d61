/*
 * Runs one request inside a promise: it may show a loading dialog, merges base and caller options,
 * lets onRequest shape the parameters and sends them. It then lets onRequestEnd decide whether to
 * go on, fail or send again. The data passes through onRequestMonitor and onSuccess and is
 * converted to the list type. Each failure path hides a shown loading dialog, calls onRequestError
 * or onRequestMonitorError, and throws a UTSError that rejects the promise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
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

fun userListInCityRequestBody (instanceConfig : XOptions, baseOptions : XBaseRequestOptions, xRequestOptions : XRequestOptions<APIResponse<UTSArray<CityUserListItemType>>, UTSArray<CityUserListItemType>>) : UTSPromise<UTSArray<CityUserListItemType>>   {
    return wrapUTSPromise(suspend {
        val responseType = object : TypeToken<UTSArray<CityUserListItemType>>() {}.type
        val isLoading = instanceConfig.loading
        val title = instanceConfig.loadingTitle ?: ""
        var shouldMask: Boolean? = instanceConfig.loadingMask
        // A missing loadingMask counts as true, so the mask is on unless the caller passes false:
        // null gives true, false gives false.
        shouldMask = shouldMask === null || shouldMask == true
        // The dialog appears only when loading is exactly true, and a null loading counts as off.
        if (isLoading == true) {
            showLoading(ShowLoadingOptions(title = title, mask = shouldMask))
        }
        val options = assignConfig(baseOptions, instanceConfig)
        val onRequest = xRequestOptions.onRequest
        val onRequestEnd = xRequestOptions.onRequestEnd
        val onRequestError = xRequestOptions.onRequestError
        val onRequestMonitor = xRequestOptions.onRequestMonitor
        val onRequestMonitorError = xRequestOptions.onRequestMonitorError
        val onSuccess = xRequestOptions.onSuccess
        // The retry below passes these already processed parameters through onRequest a second
        // time, not the merged options.
        val _requestParams = onRequest(options) as XOptions
        val firstResponse = await(UTSPromise<XAllResponse<APIResponse<UTSArray<CityUserListItemType>>>>(UserListInCityXRequest1_7_2(_requestParams)))
        if (firstResponse.error != null) {
            if (isLoading == true) {
                hideLoading()
            }
            onRequestError(firstResponse.error!!, null)
            throw UTSError((firstResponse.error!!).errMsg)
        }
        var res = firstResponse.response!!
        // The hook resolves to a Boolean?: true keeps this response, false fails with the HTTP
        // status as errCode, and null takes the branch below.
        val endPromise = onRequestEnd(res) as UTSPromise<*>
        val continueRequest = await(endPromise) as Boolean?
        if (continueRequest == false) {
            if (isLoading == true) {
                hideLoading()
            }
            val endError = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: onRequestEnd is not true")
            onRequestError(endError, res)
            throw UTSError(endError.errMsg)
        }
        // a null result from onRequestEnd sends the request once more
        if (continueRequest == null) {
            val retryParams = onRequest(_requestParams) as XOptions
            val retryResponse = await(UTSPromise<XAllResponse<APIResponse<UTSArray<CityUserListItemType>>>>(UserListInCityXRequest1_7_3(retryParams)))
            if (retryResponse.error != null) {
                if (isLoading == true) {
                    hideLoading()
                }
                onRequestError(retryResponse.error!!, null)
                throw UTSError((retryResponse.error!!).errMsg)
            }
            res = retryResponse.response!!
        }
        // A response with no body is reported through onRequestError with the response attached,
        // unlike transport errors, which pass null.
        if (res.data == null) {
            if (isLoading == true) {
                hideLoading()
            }
            val dataError = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: response.data is null")
            onRequestError(dataError, res)
            throw UTSError(dataError.errMsg)
        }
        val data = res.data!!
        // When the monitor returns false, the thrown message comes from monitorError, but
        // onRequestMonitorError receives only the data.
        if (!(onRequestMonitor(data) as Boolean)) {
            if (isLoading == true) {
                hideLoading()
            }
            val monitorError = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: onRequestMonitor is not true")
            onRequestMonitorError(data)
            throw UTSError(monitorError.errMsg)
        }
        // The dialog is hidden before conversion, so a failure inside onSuccess or toGenericType
        // leaves nothing shown.
        if (isLoading == true) {
            hideLoading()
        }
        // The onSuccess result is converted with the TypeToken type, and this value resolves the
        // promise.
        UTSObject.toGenericType<UTSArray<CityUserListItemType>>(onSuccess(data), responseType)
    })
}
