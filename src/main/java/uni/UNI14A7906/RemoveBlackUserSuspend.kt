/*
 * Sends one request through a chain of hooks and returns its Boolean result. The caller config is
 * merged with the base options and passed through onRequest before sending. The response is then
 * checked by onRequestEnd, a null-data check and onRequestMonitor, and finally onSuccess's result
 * is converted to Boolean. Every failure path hides the loading indicator if it was shown, reports
 * to an error hook and throws UTSError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig
import uts.sdk.modules.xsdRequest.createInstance

suspend fun removeBlackUserSuspend(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<Boolean>, Boolean>): Boolean {
	val type = object : TypeToken<Boolean>() {}.type
	val loading = instanceConfig.loading
	val loadingTitle = instanceConfig.loadingTitle ?: ""
	// A null loadingMask counts as true.
	val loadingMask = instanceConfig.loadingMask ?: true
	// loading is nullable, so only an explicit true shows the indicator; null or false also skips
	// every later hide.
	if (loading == true) uni_showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask));
	val mergedOptions = assignConfig(baseOptions, instanceConfig)
	val onRequest = xRequestOptions.onRequest
	val onRequestEnd = xRequestOptions.onRequestEnd
	val onRequestError = xRequestOptions.onRequestError
	val onRequestMonitor = xRequestOptions.onRequestMonitor
	val onRequestMonitorError = xRequestOptions.onRequestMonitorError
	val onSuccess = xRequestOptions.onSuccess
	// onRequest gets the merged options and returns the options actually sent; that result is kept
	// for a possible resend.
	val requestOptions = onRequest.invoke(mergedOptions)
	val response = createInstance<APIResponse<Boolean>>(requestOptions).await()
	if (response.error !== null) {
		if (loading == true) {
			uni_hideLoading();
		}
		// A transport error is reported with a null response, since none was received.
		onRequestError.invoke(response.error!!, null);
		throw UTSError(response.error!!.errMsg);
	}
	// This relies on response being set whenever error is null.
	var success = response.response!!
	// onRequestEnd resolves to three outcomes: true keeps this response, false fails, and null is
	// handled below.
	val _requestEnd = onRequestEnd.invoke(success).await()
	if (_requestEnd == false) {
		if (loading == true) {
			uni_hideLoading();
		}
		val error = UniError("xsd-request", success.statusCode, "request_fail: onRequestEnd is not true")
		onRequestError.invoke(error, success);
		throw UTSError(error.errMsg);
	}
	// A null result from onRequestEnd asks for the request to be sent once more
	if (_requestEnd == null) {
		// The resend passes the already processed requestOptions through onRequest again. Its
		// response skips onRequestEnd, so at most one resend happens.
		val retryOptions = onRequest.invoke(requestOptions)
		val response2 = createInstance<APIResponse<Boolean>>(retryOptions).await()
		if (response2.error !== null) {
			if (loading == true) {
				uni_hideLoading();
			}
			onRequestError.invoke(response2.error!!, null);
			throw UTSError(response2.error!!.errMsg);
		}
		success = response2.response!!
	}
	// This runs after any resend, so it checks whichever response is final.
	if (success.data == null) {
		if (loading == true) {
			uni_hideLoading();
		}
		val error = UniError("xsd-request", success.statusCode, "request_fail: response.data is null")
		onRequestError.invoke(error, success);
		throw UTSError(error.errMsg);
	}
	val data = success.data!!
	// Only an explicit false fails here; any other result continues.
	val monitor = onRequestMonitor.invoke(data)
	if (monitor == false) {
		if (loading == true) {
			uni_hideLoading();
		}
		val error = UniError("xsd-request", success.statusCode, "request_fail: onRequestMonitor is not true")
		// Unlike the other failures, this hook gets the data instead of an error; the UniError
		// supplies only the thrown message.
		onRequestMonitorError.invoke(data);
		throw UTSError(error.errMsg);
	}
	if (loading == true) {
		uni_hideLoading();
	}
	// onSuccess maps the data, and the captured TypeToken converts its result to Boolean.
	return UTSObject.toGenericType<Boolean>(onSuccess.invoke(data), type)
}
