/*
 * Fetches a typed list of risk reasons and returns it as a promise, running one request through a
 * fixed chain of hooks. The shared base options are combined with the instance config. The request
 * hook then adjusts them before the executor sends the request. The end hook decides whether to
 * fail, resend once or go on. The response data must be non-null and pass the monitor check before
 * the success hook shapes the result. Every failure branch and the success path hide the loading
 * indicator when it was shown.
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
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal class RiskReasonListRequest(private val instanceConfig: XOptions) {
	public fun request(): UTSPromise<UTSArray<ReasonItemType>> {
		// The reflected type is captured once so the final value can be converted back to the
		// typed array.
		val type = object : TypeToken<UTSArray<ReasonItemType>>() {}.getType()
		// The base options start from the shared baseUrl, an empty JSON object and 30000, and
		// assignConfig later combines them with instanceConfig.
		val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
		val requestOptions = XRequestOptions<APIResponse<UTSArray<ReasonItemType>>, UTSArray<ReasonItemType>>(XRequestOnRequest, XRequestOnRequestEnd, RiskReasonToast, XRequestSuccessCheck, XRequestMonitorErrorHandler, ToGenericType(type))
		return wrapUTSPromise<UTSArray<ReasonItemType>>(suspend wrapUTSPromise@{
			val loading = instanceConfig.loading
			val loadingTitle = instanceConfig.loadingTitle ?: ""
			// A null title becomes empty and a null mask becomes true.
			val loadingMask = instanceConfig.loadingMask ?: true
			// loading is nullable, so only an explicit true shows the indicator.
			if (loading == true) {
				showLoading(ShowLoadingOptions(loadingTitle, loadingMask))
			}
			var options = assignConfig(baseOptions, instanceConfig)
			var onRequest = requestOptions.onRequest
			var onRequestEnd = requestOptions.onRequestEnd
			var onRequestError = requestOptions.onRequestError
			var onRequestMonitor = requestOptions.onRequestMonitor
			var onRequestMonitorError = requestOptions.onRequestMonitorError
			var onSuccess = requestOptions.onSuccess
			// onRequest may return different options than it receives, and only its result is
			// sent.
			options = onRequest(options)
			var result = await(UTSPromise<XAllResponse<APIResponse<UTSArray<ReasonItemType>>>>(ReasonRequestExecutor(options)))
			var err = result.error
			if (err != null) {
				if (loading == true) {
					hideLoading()
				}
				onRequestError(err, null)
				throw UTSError(err.errMsg)
			}
			var response = result.response!!
			// The end hook's answer has three outcomes: false fails, null resends once, and true
			// carries on with this response.
			val is_request_end = await<Boolean?>(onRequestEnd(response))
			val request_fail_message = "request_fail: onRequestEnd is not true"
			if (is_request_end == false) {
				if (loading == true) {
					hideLoading()
				}
				err = UniError("xsd-request", response.statusCode, request_fail_message)
				onRequestError(err!!, response)
				throw UTSError(err!!.errMsg)
			}
			if (is_request_end == null) {
				// 重发
				options = onRequest(options)
				result = await(UTSPromise<XAllResponse<APIResponse<UTSArray<ReasonItemType>>>>(ReasonRequestExecutor(options)))
				err = result.error
				if (err != null) {
					if (loading == true) {
						hideLoading()
					}
					onRequestError(err, null)
					throw UTSError(err!!.errMsg)
				}
				response = result.response!!
			}
			var res = response.data
			// A null body counts as a failure, reported with the HTTP status code.
			if (res == null) {
				if (loading == true) {
					hideLoading()
				}
				err = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
				onRequestError(err!!, response)
				throw UTSError(err!!.errMsg)
			}
			// 应用自定义校验
			val is_request_ok = onRequestMonitor(res) as Boolean
			if (!is_request_ok) {
				if (loading == true) {
					hideLoading()
				}
				err = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
				onRequestMonitorError(res)
				throw UTSError(err!!.errMsg)
			}
			if (loading == true) {
				hideLoading()
			}
			// The onSuccess output is converted to the typed array with the captured type.
			return@wrapUTSPromise UTSObject.toGenericType<UTSArray<ReasonItemType>>(onSuccess(res), type)
		}
)
	}

}
