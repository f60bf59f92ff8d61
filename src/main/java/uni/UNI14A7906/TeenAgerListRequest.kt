/*
 * Sends one list request and returns its payload as a typed array of RecommendListItemType. It
 * shows an optional loading indicator, then passes the merged options through a chain of hooks.
 * onRequest prepares the options, onRequestEnd decides whether to retry, fail or go on,
 * onRequestMonitor checks the payload, and onSuccess converts it. Every failure path hides the
 * indicator, reports the error and throws a UTSError, so callers see a rejected promise.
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
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun teenAgerListRequest(instanceConfig: XOptions): UTSPromise<UTSArray<RecommendListItemType>> {
	// A TypeToken subclass keeps the generic element type at runtime, so the converter can build
	// RecommendListItemType items rather than plain maps.
	val returnDataType = object : TypeToken<UTSArray<RecommendListItemType>>() {}.type
	val initOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
	val baseOptions = initOptions
	val requestOptions = XRequestOptions<APIResponse<UTSArray<RecommendListItemType>>, UTSArray<RecommendListItemType>>(onRequest = XRequestOnRequest, onRequestEnd = XRequestOnRequestEnd, onRequestError = requestErrorToast, onRequestMonitor = successFn, onRequestMonitorError = onRequestMonitorError, onSuccess = converter(returnDataType))
	return wrapUTSPromise(suspend w@{
		// The same type is used again at the end to cast what onSuccess returns.
		val resultType = object : TypeToken<UTSArray<RecommendListItemType>>() {}.type
		val loading = instanceConfig.loading
		val loadingTitle = instanceConfig.loadingTitle ?: ""
		val loadingMask = instanceConfig.loadingMask ?: true
		// Only an explicit true shows the indicator, so null counts as off. Every later exit
		// checks the same flag before calling hideLoading.
		if (loading == true) {
			showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
		}
		val options = assignConfig(baseOptions, instanceConfig)
		val onRequest = requestOptions.onRequest
		val onRequestEnd = requestOptions.onRequestEnd
		val onRequestError = requestOptions.onRequestError
		val onRequestMonitor = requestOptions.onRequestMonitor
		val onRequestMonitorError = requestOptions.onRequestMonitorError
		val onSuccess = requestOptions.onSuccess
		// opts is kept because a retry runs onRequest again on these already-prepared options.
		var opts = onRequest(options)
		var res = UTSPromise<XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>>(requestFn(opts)).await()
		var response: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>? = null
		run {
			var error = res.error
			if (error != null) {
				if (loading == true) {
					hideLoading()
				}
				onRequestError(error, null)
				throw UTSError(error.errMsg)
			}
			else {
				response = res.response
			}
		}
		// The hook acts as a three-way switch: null means retry, false means fail, and true falls
		// through to the data check.
		var handleOnRequestEnd = onRequestEnd(response!!).await()
		if (handleOnRequestEnd == null) {
			// onRequestEnd resolved with null: send the request once more
			var opts2 = onRequest(opts)
			// The retried response does not go back through onRequestEnd. It goes straight to the
			// null-data and monitor checks.
			res = UTSPromise<XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>>(requestFnAlt(opts2)).await()
			var error = res.error
			if (error != null) {
				if (loading == true) {
					hideLoading()
				}
				onRequestError(error, null)
				throw UTSError(error.errMsg)
			}
			else {
				response = res.response
			}
		}
		else if (handleOnRequestEnd == false) {
			if (loading == true) {
				hideLoading()
			}
			// errCode carries the HTTP status, for example 403, not an application code.
			var error = UniError(errSubject = "xsd-request", errCode = response!!.statusCode, errMsg = "request_fail: onRequestEnd is not true")
			onRequestError(error, response)
			throw UTSError(error.errMsg)
		}
		if (response!!.data == null) {
			if (loading == true) {
				hideLoading()
			}
			var error = UniError(errSubject = "xsd-request", errCode = response!!.statusCode, errMsg = "request_fail: response.data is null")
			onRequestError(error, response)
			throw UTSError(error.errMsg)
		}
		else {
			var data = response!!.data!!
			var handleOnRequestMonitor = onRequestMonitor(data)
			// On rejection only onRequestMonitorError is called, with the raw data. The UniError
			// here is built just for its message.
			if (!handleOnRequestMonitor) {
				if (loading == true) {
					hideLoading()
				}
				var error = UniError(errSubject = "xsd-request", errCode = response!!.statusCode, errMsg = "request_fail: onRequestMonitor is not true")
				onRequestMonitorError(data)
				throw UTSError(error.errMsg)
			}
			else {
				if (loading == true) {
					hideLoading()
				}
				// The indicator is hidden before returning, which closes the one opened above on
				// the success path too.
				return@w UTSObject.toGenericType<UTSArray<RecommendListItemType>>(onSuccess(data), resultType)
			}
		}
	})
}
