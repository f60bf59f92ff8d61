/*
 * Sends one message request through a pipeline of caller-supplied hooks and returns the typed
 * result. The steps run in this order: an optional loading indicator is shown, the base and
 * instance configs are merged, and onRequest shapes the options. The request is then awaited, and
 * onRequestEnd decides whether to continue, fail or retry once. Finally the data is checked for
 * null, onRequestMonitor validates it, and onSuccess transforms it. Each failure branch and the
 * success return hide the indicator when it was shown.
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
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun sendMessageRequest(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<SendMessageResultType>, SendMessageResultType>): SendMessageResultType {
	// An anonymous TypeToken subclass keeps the generic result type at runtime. Both return points
	// use it to convert what onSuccess gives back.
	val __returnType = object : TypeToken<SendMessageResultType>() {}.type
	val _loading = instanceConfig.loading
	val _loadingTitle = instanceConfig.loadingTitle ?: ""
	// If unset, the title defaults to an empty string and the mask defaults to true.
	val _loadingMask = instanceConfig.loadingMask ?: true
	// The indicator is shown only when loading is exactly true, and null counts as off. Every
	// later hideLoading call repeats this same check so the two stay paired.
	if (_loading == true) {
		showLoading(ShowLoadingOptions(title = _loadingTitle, mask = _loadingMask))
	}
	// The merged config goes to onRequest, and onRequest's return value is what is actually sent.
	val options = assignConfig(baseOptions, instanceConfig)
	val onRequest = xRequestOptions.onRequest
	val onRequestEnd = xRequestOptions.onRequestEnd
	val onRequestError = xRequestOptions.onRequestError
	val onRequestMonitor = xRequestOptions.onRequestMonitor
	val onRequestMonitorError = xRequestOptions.onRequestMonitorError
	val onSuccess = xRequestOptions.onSuccess
	val requestOptions = onRequest(options)
	val request = UTSPromise(SingleSendMessageRequest(requestOptions))
	val response = request.await()
	// The awaited result carries either an error or a response.
	val responseError = response.error
	if (responseError != null) {
		if (_loading == true) {
			hideLoading()
		}
		// onRequestError gets null as the response, because none was received.
		onRequestError(responseError, null)
		throw UTSError(responseError.errMsg)
	}
	// The non-null assertion relies on a missing error meaning a response is present.
	val res = response.response!!
	// 请求结束前的拦截
	val onRequestEndResult = onRequestEnd(res).await()
	// This is a three-way result: true continues below, false fails, and null retries once.
	if (onRequestEndResult != true) {
		if (onRequestEndResult == false) {
			if (_loading == true) {
				hideLoading()
			}
			val error = UniError("xsd-request", res.statusCode, "request_fail: onRequestEnd is not true")
			onRequestError(error, res)
			throw UTSError(error.errMsg)
		} else {
			// 拦截结果为 null 时，重新发起请求
			val retryRequest = UTSPromise(SingleSendMessageAltRequest(onRequest(requestOptions)))
			val retryResponse = retryRequest.await()
			val retryError = retryResponse.error
			if (retryError != null) {
				if (_loading == true) {
					hideLoading()
				}
				onRequestError(retryError, null)
				throw UTSError(retryError.errMsg)
			}
			val data = retryResponse.response!!
			if (data.data == null) {
				if (_loading == true) {
					hideLoading()
				}
				// 表示请求无异常，但是返回的数据为空
				val error = UniError("xsd-request", data.statusCode, "request_fail: response.data is null")
				onRequestError(error, data)
				throw UTSError(error.errMsg)
			}
			// 如果返回的数据不是 success，那么也应该抛错
			val monitorResult = onRequestMonitor(data.data!!)
			// When the monitor rejects the data, only onRequestMonitorError is called, not
			// onRequestError.
			if (!monitorResult) {
				if (_loading == true) {
					hideLoading()
				}
				val error = UniError("xsd-request", data.statusCode, "request_fail: onRequestMonitor is not true")
				onRequestMonitorError(data.data!!)
				throw UTSError(error.errMsg)
			}
			if (_loading == true) {
				hideLoading()
			}
			return UTSObject.toGenericType<SendMessageResultType>(onSuccess(data.data!!), __returnType)
		}
	}
	// From here the original response gets the same null-data, monitor and success steps as the
	// retry branch.
	if (res.data == null) {
		if (_loading == true) {
			hideLoading()
		}
		// 表示请求无异常，但是返回的数据为空
		val error = UniError("xsd-request", res.statusCode, "request_fail: response.data is null")
		onRequestError(error, res)
		throw UTSError(error.errMsg)
	}
	// 如果返回的数据不是 success，那么也应该抛错
	val monitorResult = onRequestMonitor(res.data!!)
	if (!monitorResult) {
		if (_loading == true) {
			hideLoading()
		}
		val error = UniError("xsd-request", res.statusCode, "request_fail: onRequestMonitor is not true")
		onRequestMonitorError(res.data!!)
		throw UTSError(error.errMsg)
	}
	if (_loading == true) {
		hideLoading()
	}
	return UTSObject.toGenericType<SendMessageResultType>(onSuccess(res.data!!), __returnType)
}
