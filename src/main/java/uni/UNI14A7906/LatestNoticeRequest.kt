/*
 * Runs one latest-notice request through a chain of hooks and returns the result as
 * LatestMessageType. The merged config passes through onRequest, then a first request is sent.
 * onRequestEnd then decides whether to fail, send a second request, or keep the response. The
 * response data must be non-null and pass onRequestMonitor before onSuccess shapes the result.
 * Each failure path hides the loading indicator before it throws UTSError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

@Throws(Throwable::class)
suspend fun latestNoticeRequest(instanceConfig: XOptions, baseOption: XBaseRequestOptions, requestOption: XRequestOptions<APIResponse<LatestMessageType>, LatestMessageType>): LatestMessageType {
	val type = LatestNoticeTypeToken().type
	val loading = instanceConfig.loading
	// Only an explicit true shows the indicator, and null or false skip it; the same check guards
	// every hideLoading below, so showing and hiding stay paired.
	if (loading == true) {
		showLoading(ShowLoadingOptions(title = instanceConfig.loadingTitle ?: "", mask = instanceConfig.loadingMask ?: true))
	}
	val utsOptions = assignConfig(baseOption, instanceConfig)
	val onRequest = requestOption.onRequest
	val onRequestEnd = requestOption.onRequestEnd
	val onRequestError = requestOption.onRequestError
	val onRequestMonitor = requestOption.onRequestMonitor
	val onRequestMonitorError = requestOption.onRequestMonitorError
	val onSuccess = requestOption.onSuccess
	// The onRequest result is cast to XOptions, so a hook that returns any other type makes this
	// call throw.
	val options: XOptions = onRequest(utsOptions) as XOptions
	val res: XAllResponse<APIResponse<LatestMessageType>> = UTSPromise(LatestNoticeRequestOne(options)).await()
	val error = res.error
	if (error != null) {
		if (loading == true) {
			hideLoading()
		}
		onRequestError(error, null)
		// Transport errors reach onRequestError with a null response, because no response exists
		// yet.
		throw UTSError(error.errMsg)
	}
	var response = res.response!!
	// isPass has three states: false fails, null sends a second request, and true keeps this
	// response.
	var isPass: Boolean? = onRequestEnd(response).await()
	// onRequestEnd 返回false
	if (isPass == false) {
		if (loading == true) {
			hideLoading()
		}
		UniError(errSubject = "xsd-request", errCode = response.statusCode, errMsg = "request_fail: onRequestEnd is not true").also{
			onRequestError(it, response)
			throw UTSError(it.errMsg)
		}
	}
	// onRequestEnd 返回undefined
	if (isPass == null) {
		// The retry passes the already processed options through onRequest a second time, so on
		// this path the hook runs twice.
		val res: XAllResponse<APIResponse<LatestMessageType>> = UTSPromise(LatestNoticeRequestTwo(onRequest(options) as XOptions)).await()
		val error = res.error
		if (error != null) {
			if (loading == true) {
				hideLoading()
			}
			onRequestError(error, null)
			throw UTSError(error.errMsg)
		}
		response = res.response!!
	}
	if (response.data == null) {
		if (loading == true) {
			hideLoading()
		}
		UniError(errSubject = "xsd-request", errCode = response.statusCode, errMsg = "request_fail: response.data is null").also{
			onRequestError(it, response)
			throw UTSError(it.errMsg)
		}
	}
	val data = response.data!!
	// Only a false result fails here, and that path calls onRequestMonitorError with the data
	// instead of onRequestError.
	if ((onRequestMonitor(data) as Boolean) == false) {
		if (loading == true) {
			hideLoading()
		}
		UniError(errSubject = "xsd-request", errCode = response.statusCode, errMsg = "request_fail: onRequestMonitor is not true").also{
			onRequestMonitorError(data)
			throw UTSError(it.errMsg)
		}
	}
	if (loading == true) {
		hideLoading()
	}
	return UTSObject.toGenericType(onSuccess(data), type)
}
