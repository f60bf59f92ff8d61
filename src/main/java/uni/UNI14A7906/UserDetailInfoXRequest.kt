/*
 * Fetches member details as a promise of MemberInfoType and can show a loading indicator while it
 * runs. The request goes through these steps in order: the onRequest hook, a launcher, the
 * onRequestEnd check, a null-data check and the monitor check. The result of onSuccess is then
 * converted to the captured type. If any step fails, the loader is hidden, the error is reported
 * and a UTSError is thrown, which rejects the promise.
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
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun userDetailInfoXRequest(instanceConfig: XOptions): UTSPromise<MemberInfoType> {
	// The captured type is used twice: for the generic response type in the options and for the
	// final conversion.
	val type = UserDetailInfoTypeToken().getType()
	val url = baseUrl
	val data = UTSJSONObject()
	val baseConfigs: XBaseRequestOptions = XBaseRequestOptions(url, data, 30 * 1000)
	val xRequestOptions = XRequestOptions<APIResponse<MemberInfoType>, MemberInfoType>(
		XRequestOnRequest,
		XRequestOnRequestEnd,
		UserDetailInfoOnRequestError,
		UserDetailInfoCheckStatus,
		UserDetailInfoOnMonitorError,
		ToGenericType(type)
	)
	return wrapUTSPromise(suspend w@{
		val loading = instanceConfig.loading
		val loadingTitle = instanceConfig.loadingTitle
		val loadingMask = instanceConfig.loadingMask
		// Hides the loader only when loading was true, matching the showLoading condition; it runs
		// before every throw and before the success return.
		val closeLoading: () -> Number? = fun(): Number? {
			if (loading == true) {
				hideLoading()
			}
			return null
		}

		val IloadingTitle = loadingTitle ?: ""
		// A null title becomes empty and a null mask defaults to true.
		val IloadingMask = loadingMask ?: true
		if (loading == true) {
			showLoading(ShowLoadingOptions(IloadingTitle, IloadingMask))
		}
		val config: XOptions = assignConfig(baseConfigs, instanceConfig)
		val handledConfig = xRequestOptions.onRequest(config)
		val response = UTSPromise<XAllResponse<APIResponse<MemberInfoType>>>(UserDetailInfoXRequestLauncher(handledConfig)).await()
		val req_error = response.error
		if (req_error != null) {// 认为失败
			closeLoading()
			val err = xRequestOptions.onRequestError(req_error, null)
			throw UTSError(req_error.errMsg)
		}
		var responseRes = response.response!!
		val end_bol = xRequestOptions.onRequestEnd(responseRes).await()
		// onRequestEnd has three outcomes: false fails the request, null resends it once, and true
		// keeps the first response.
		if (end_bol == false) {// 明确为false，认为失败
			closeLoading()
			val err = UniError("xsd-request", responseRes.statusCode, "request_fail: onRequestEnd is not true")
			xRequestOptions.onRequestError(err, responseRes)
			throw UTSError(err.errMsg)
		} else if (end_bol == null) {// 返回null，认为结束不处理
			// The resend passes the already handled config through onRequest again and uses the
			// alternate launcher. Its response skips onRequestEnd and goes straight to the data
			// check.
			val config = xRequestOptions.onRequest(handledConfig as XOptions) as XOptions
			val response = UTSPromise<XAllResponse<APIResponse<MemberInfoType>>>(UserDetailInfoXRequestLauncherAlt(config)).await()
			val req_error = response.error
			if (req_error != null) {// 认为失败
				closeLoading()
				val err = xRequestOptions.onRequestError(req_error, null)
				throw UTSError(req_error.errMsg)
			}
			responseRes = response.response!!
		}
		val data = responseRes.data
		if (data == null) {
			closeLoading()
			val err = UniError("xsd-request", responseRes.statusCode, "request_fail: response.data is null")
			xRequestOptions.onRequestError(err, responseRes)
			throw UTSError(err.errMsg)
		}
		// A failed monitor check goes to onRequestMonitorError with the data, not to
		// onRequestError.
		val monitor: Boolean = (xRequestOptions.onRequestMonitor(data) as Boolean)
		if (!monitor) {
			closeLoading()
			val err = UniError("xsd-request", responseRes.statusCode, "request_fail: onRequestMonitor is not true")
			xRequestOptions.onRequestMonitorError(data)
			throw UTSError(err.errMsg)
		}
		closeLoading()
		return@w UTSObject.toGenericType(xRequestOptions.onSuccess(data), type) as MemberInfoType
	})
}
