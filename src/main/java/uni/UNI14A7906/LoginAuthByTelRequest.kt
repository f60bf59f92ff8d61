/*
 * Sends a phone-login request through a fixed chain of hooks and returns the result as
 * LoginResultType, or throws UTSError on the first failed step. The steps run in this order: show
 * loading, merge configs, transform the options with onRequest, send, get a verdict from
 * onRequestEnd, check the data, run onRequestMonitor, then onSuccess and conversion. Every exit,
 * success or failure, hides the loading if it was shown.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

@Throws(UTSError::class)
internal suspend fun loginAuthByTelRequest(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<LoginResultType>, LoginResultType>): LoginResultType {
	val type = LoginResultTypeToken().getType()
	val loading = instanceConfig.loading
	val loadingTitle = instanceConfig.loadingTitle ?: ""
	// The title defaults to "" and the mask to true. Loading is shown only when loading is exactly
	// true, so null counts as off.
	val loadingMask = instanceConfig.loadingMask ?: true
	if (loading == true) {
		showLoading(ShowLoadingOptions(loadingTitle, loadingMask))
	}
	val mergedOptions = assignConfig(baseOptions, instanceConfig)
	val onRequest = xRequestOptions.onRequest
	val onRequestEnd = xRequestOptions.onRequestEnd
	val onRequestError = xRequestOptions.onRequestError
	val onRequestMonitor = xRequestOptions.onRequestMonitor
	val onRequestMonitorError = xRequestOptions.onRequestMonitorError
	val onSuccess = xRequestOptions.onSuccess
	// The request is sent with the options onRequest returns, not with mergedOptions directly.
	val options = onRequest(mergedOptions)
	val response: XAllResponse<APIResponse<LoginResultType>> = await(UTSPromise(LoginAuthByTelRequestA(options)))
	val error = response.error
	if (error != null) {
		if (loading == true) {
			hideLoading()
		}
		// No response arrived, so onRequestError gets null as the response.
		onRequestError(error, null)
		throw UTSError(error.errMsg)
	}
	// The `!!` relies on response being set whenever error is null.
	var response0: RequestSuccess<APIResponse<LoginResultType>> = response.response!!
	// The verdict has three values: true goes on, false fails with a UniError carrying the status
	// code, and null sends the request once more.
	val requestEndResult = await(onRequestEnd(response0))
	if (requestEndResult == false) {
		if (loading == true) {
			hideLoading()
		}
		val error0 = UniError("xsd-request", response0.statusCode, "request_fail: onRequestEnd is not true")
		onRequestError(error0, response0)
		throw UTSError(error0.errMsg)
	}
	// onRequestEnd gave no verdict: send the request once more
	if (requestEndResult == null) {
		// The options already returned by onRequest go through onRequest a second time before they
		// are resent.
		val retryOptions = onRequest(options)
		val onError: XAllResponse<APIResponse<LoginResultType>> = await(UTSPromise(LoginAuthByTelRequestB(retryOptions)))
		val error1 = onError.error
		if (error1 != null) {
			if (loading == true) {
				hideLoading()
			}
			onRequestError(error1, null)
			throw UTSError(error1.errMsg)
		}
		// The resent reply replaces response0, so the later checks read only that reply, and
		// onRequestEnd is not asked again.
		response0 = onError.response!!
	}
	if (response0.data == null) {
		if (loading == true) {
			hideLoading()
		}
		val error2 = UniError("xsd-request", response0.statusCode, "request_fail: response.data is null")
		onRequestError(error2, response0)
		throw UTSError(error2.errMsg)
	}
	val monitorResult = onRequestMonitor(response0.data!!)
	if (!monitorResult) {
		if (loading == true) {
			hideLoading()
		}
		val error3 = UniError("xsd-request", response0.statusCode, "request_fail: onRequestMonitor is not true")
		// A failed monitor check reports through onRequestMonitorError with the data, not through
		// onRequestError. error3 only supplies the thrown message.
		onRequestMonitorError(response0.data!!)
		throw UTSError(error3.errMsg)
	}
	if (loading == true) {
		hideLoading()
	}
	val re = onSuccess(response0.data!!)
	// The output of onSuccess is converted with the runtime type token into LoginResultType.
	return UTSObject.toGenericType<LoginResultType>(re, type)
}
