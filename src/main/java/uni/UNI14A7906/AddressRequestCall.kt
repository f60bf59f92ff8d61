/*
 * Runs one address-list request through a chain of hooks and returns the mapped
 * AddressListItemType. The options are merged and passed to onRequest, and the request runs
 * through AddressRequestExecutor. onRequestEnd then decides whether to fail, retry once through
 * AddressRequestFallbackExecutor, or continue. The data is checked by onRequestMonitor and mapped
 * by onSuccess. Every exit hides the loading indicator if it was shown, and each failure throws a
 * UTSError carrying the error message.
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

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal class AddressRequestCall(private val instanceConfig: XOptions, private val baseOptions: XBaseRequestOptions, private val xRequestOptions: XRequestOptions<APIResponse<AddressListItemType>, AddressListItemType>) {
    suspend fun invoke(): AddressListItemType {
        // The anonymous subclass keeps the AddressListItemType argument at runtime, so
        // toGenericType on the last line can convert the onSuccess result.
        val outputGeneric = object : TypeToken<AddressListItemType>() {
        }.getType()
        val loading = instanceConfig.loading
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        val loadingMask = instanceConfig.loadingMask ?: true
        // Only an explicit true shows the indicator, and null counts as off; the same test guards
        // every hideLoading below.
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
        }
        val options = assignConfig(baseOptions, instanceConfig)
        val onRequest = xRequestOptions.onRequest
        val onRequestEnd = xRequestOptions.onRequestEnd
        val onRequestError = xRequestOptions.onRequestError
        val onRequestMonitor = xRequestOptions.onRequestMonitor
        val onRequestMonitorError = xRequestOptions.onRequestMonitorError
        val onSuccess = xRequestOptions.onSuccess
        // onRequest receives the merged options, and its result, cast to XOptions, becomes the
        // config for the first request.
        var finalConfig = onRequest.invoke(options) as XOptions
        // 第一次请求
        var response = await(UTSPromise<XAllResponse<APIResponse<AddressListItemType>>>(AddressRequestExecutor(finalConfig)))
        if (response.error != null) {
            if (loading == true) {
                hideLoading()
            }
            // No response exists on this path, so onRequestError gets null as its second argument.
            val finalError = response.error!!
            onRequestError.invoke(finalError, null)
            throw UTSError(finalError.errMsg)
        }
        var success = response.response!!
        // onRequestEnd answers in three states: false fails, null triggers one retry, and true
        // goes straight on to the data check.
        val endFlag = await(onRequestEnd.invoke(success) as UTSPromise<Boolean?>)
        if (endFlag == false) {
            if (loading == true) {
                hideLoading()
            }
            val finalError = UniError("xsd-request", success.statusCode, "request_fail: onRequestEnd is not true")
            onRequestError.invoke(finalError, success)
            throw UTSError(finalError.errMsg)
        } else if (endFlag == null) {
            // onRequest is applied again to the config it already built, not to the merged
            // options. The retry's result is not passed to onRequestEnd, so at most two requests
            // run.
            finalConfig = onRequest.invoke(finalConfig) as XOptions
            // 自动再请求一次
            response = await(UTSPromise<XAllResponse<APIResponse<AddressListItemType>>>(AddressRequestFallbackExecutor(finalConfig)))
            if (response.error != null) {
                if (loading == true) {
                    hideLoading()
                }
                val finalError = response.error!!
                onRequestError.invoke(finalError, null)
                throw UTSError(finalError.errMsg)
            }
            success = response.response!!
        }
        if (success.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val finalError = UniError("xsd-request", success.statusCode, "request_fail: response.data is null")
            onRequestError.invoke(finalError, success)
            throw UTSError(finalError.errMsg)
        }
        val data = success.data!!
        // A false from onRequestMonitor is reported through onRequestMonitorError with the data,
        // not through onRequestError.
        val monitorFlag = onRequestMonitor.invoke(data) as Boolean
        if (!monitorFlag) {
            if (loading == true) {
                hideLoading()
            }
            val finalError = UniError("xsd-request", success.statusCode, "request_fail: onRequestMonitor is not true")
            onRequestMonitorError.invoke(data)
            throw UTSError(finalError.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        return UTSObject.toGenericType(onSuccess.invoke(data), outputGeneric)
    }
}
