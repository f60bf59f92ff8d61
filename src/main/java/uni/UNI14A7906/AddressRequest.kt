/*
 * Runs one address-creation request and resolves to an AddressListItemType. Instance options are
 * merged over a base config with a 30000 timeout and passed through onRequest before sending. The
 * onRequestEnd result then decides the next step: false stops, null retries once through the
 * fallback executor, and anything else continues. A null data field or a false monitor result also
 * ends the request. Every failure path hides the loading indicator if it was shown, calls an error
 * hook and throws UTSError.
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
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun createAddressRequest(instanceConfig: XOptions): UTSPromise<AddressListItemType> {
	val successType = AddressListItemTypeToken().type
	val baseRequestOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
	val xRequestOptions = XRequestOptions<APIResponse<AddressListItemType>, AddressListItemType>(XRequestOnRequest, CreateAddressOnRequestEnd, AddressToastHandler, AddressResponseCheck, AddressErrorLogger, AddressGenericMapper(successType))
	return wrapUTSPromise(suspend w@{
		val type = AddressListItemTypeToken().type
		// The indicator shows only when loading is explicitly true, while the mask defaults to
		// true and the title to empty.
		val loading = instanceConfig.loading == true
		val loadingTitle = instanceConfig.loadingTitle ?: ""
		val loadingMask = instanceConfig.loadingMask ?: true
		if (loading) {
			showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
		}
		val options = assignConfig(baseRequestOptions, instanceConfig)
		val onRequest = xRequestOptions.onRequest
		val onRequestEnd = xRequestOptions.onRequestEnd
		val onRequestError = xRequestOptions.onRequestError
		val onRequestMonitor = xRequestOptions.onRequestMonitor
		val onRequestMonitorError = xRequestOptions.onRequestMonitorError
		val onSuccess = xRequestOptions.onSuccess
		// The retry feeds these already-processed options back through onRequest, so that hook
		// runs on them a second time.
		val newOptions = onRequest(options)
		var errorResponse = UTSPromise(AddressRequestExecutor(newOptions)).await()
		// 请求失败
		if (errorResponse.error != null) {
			if (loading) {
				hideLoading()
			}
			onRequestError(errorResponse.error!!, null)
			throw UTSError(errorResponse.error!!.errMsg)
		}
		var response = errorResponse.response!!
		// This Boolean? is read three ways, so a null result must stay distinct from false.
		val isRequestEnd = onRequestEnd(response).await()
		// onRequestEnd返回false时，停止请求
		if (isRequestEnd == false) {
			if (loading) {
				hideLoading()
			}
			var errorEndStop = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
			onRequestError(errorEndStop, response)
			throw UTSError(errorEndStop.errMsg)
		}
		// onRequestEnd返回undefined时，重新请求
		if (isRequestEnd == null) {
			val newOptionsRetry = onRequest(newOptions)
			// The retried response replaces the first one, and onRequestEnd is not called again
			// for it.
			val res = UTSPromise(AddressRequestFallbackExecutor(newOptionsRetry)).await()
			// 请求失败
			if (res.error != null) {
				if (loading) {
					hideLoading()
				}
				onRequestError(res.error!!, null)
				throw UTSError(res.error!!.errMsg)
			}
			response = res.response!!
		}
		// The data check covers both the first and the retried response.
		if (response.data == null) {
			if (loading) {
				hideLoading()
			}
			var errorRequestFail = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
			onRequestError(errorRequestFail, response)
			throw UTSError(errorRequestFail.errMsg)
		}
		val data = response.data!!
		val isMoniotrEnd = onRequestMonitor(data)
		// onRequestMoniotr返回false时，停止请求
		if (isMoniotrEnd == false) {
			if (loading) {
				hideLoading()
			}
			var errorMonitorStop = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
			// Only the data reaches this hook, so errorMonitorStop supplies just the thrown
			// message.
			onRequestMonitorError(data)
			throw UTSError(errorMonitorStop.errMsg)
		}
		if (loading) {
			hideLoading()
		}
		// The onSuccess result is converted with the type token read above.
		val resp = UTSObject.toGenericType<AddressListItemType>(onSuccess(data), type)
		return@w resp
	})
}
