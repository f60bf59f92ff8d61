/*
 * Runs one request inside a suspend block wrapped as a UTSPromise<Boolean>. It may show a loading
 * indicator, merges the base options with the caller's XOptions, passes them through onRequest and
 * sends them. onRequestEnd then rules on the response: false fails, null sends the request once
 * more, and other values continue. Every failure hides the indicator if it was shown, reports the
 * problem and throws a UTSError.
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

fun LogoffXRequest(instanceConfig: XOptions): UTSPromise<Boolean> {
	val typeToken =LogoffTypeToken().getType()
	val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
	val options = XRequestOptions<APIResponse<Boolean>, Boolean>(
		XRequestOnRequest,
		LogoffRequestEnd,
		LogoffRequestToast,
		LogoffResponseCheck,
		LogoffMonitorError,
		ToGenericType(typeToken)
	)

	return wrapUTSPromise(suspend {
		val resultType = LogoffTypeToken().getType()
		val loading = instanceConfig.loading
		val loadingTitle = instanceConfig.loadingTitle ?: ""
		val loadingMask = instanceConfig.loadingMask ?: true
		// Null counts as off; every hideLoading below repeats this test, so only an indicator that
		// was shown gets hidden.
		if (loading == true) {
			showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
		}
		val config = assignConfig(baseOptions, instanceConfig)
		val onRequest = options.onRequest
		val onRequestEnd = options.onRequestEnd
		val onRequestError = options.onRequestError
		val onRequestMonitor = options.onRequestMonitor
		val onRequestMonitorError = options.onRequestMonitorError
		val onSuccess = options.onSuccess
		val requestConfig = onRequest(config)
		val response = UTSPromise(FirstLogoffRequestRunner(requestConfig)).await()
		val error = response.error
		if (error != null) {
			if (loading == true) {
				hideLoading()
			}
			onRequestError(error, null)
			throw UTSError(error.errMsg)
		}
		// The !! assumes that a null error means a response is present.
		var success = response.response!!
		val requestEnd = onRequestEnd(success).await()
		// requestEnd is Boolean?, so both true and null pass this check.
		if (false == requestEnd) {
			if (loading == true) {
				hideLoading()
			}
			val endError = UniError("xsd-request", success.statusCode, "request_fail: onRequestEnd is not true")
			onRequestError(endError, success)
			throw UTSError(endError.errMsg)
		}
		// onRequestEnd resolved null: send the request again
		if (requestEnd == null) {
			// The retry runs the already processed requestConfig through onRequest again, and its
			// response skips onRequestEnd, going straight to the data checks.
			val retryConfig = onRequest(requestConfig)
			val retryResponse = UTSPromise(SecondLogoffRequestRunner(retryConfig)).await()
			val retryError = retryResponse.error
			if (retryError != null) {
				if (loading == true) {
					hideLoading()
				}
				onRequestError(retryError, null)
				throw UTSError(retryError.errMsg)
			}
			success = retryResponse.response!!
		}
		if (success.data == null) {
			if (loading == true) {
				hideLoading()
			}
			val dataError = UniError("xsd-request", success.statusCode, "request_fail: response.data is null")
			onRequestError(dataError, success)
			throw UTSError(dataError.errMsg)
		}
		val data = success.data!!
		if (!onRequestMonitor(data)) {
			if (loading == true) {
				hideLoading()
			}
			val monitorError = UniError("xsd-request", success.statusCode, "request_fail: onRequestMonitor is not true")
			// The monitor error only supplies the thrown message; the hook receives the data
			// instead.
			onRequestMonitorError(data)
			throw UTSError(monitorError.errMsg)
		}
		if (loading == true) {
			hideLoading()
		}
		// onSuccess's result is converted to Boolean using the type from LogoffTypeToken.
		UTSObject.toGenericType<Boolean>(onSuccess(data), resultType)
	})
}
