/*
 * Runs one request through a chain of hooks and returns its Boolean result. It can show a loading
 * indicator, then merges the base and instance options and lets onRequest rewrite them before
 * awaiting the request. Next, onRequestEnd decides whether to go on (true), fail (false) or resend
 * once (null). The response data must be non-null and pass onRequestMonitor before onSuccess turns
 * it into a Boolean. Each failure branch hides the indicator if it was shown and throws a UTSError
 * with the error message.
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

open class BindJpushRidBody(
	open var instanceConfig: XOptions,
	open var baseOptions: XBaseRequestOptions,
	open var xRequestOptions: XRequestOptions<APIResponse<Boolean>, Boolean>
) {
	open suspend fun run(): Boolean {
		val type = BindJpushRidXRequestTypeToken().getType()
		val loading = instanceConfig.loading
		var loading_title = ""
		var loading_mask = false
		// The title defaults to an empty string and the mask to true when unset; for example,
		// loading true with neither set shows an untitled, masked indicator.
		if (loading == true) {
			loading_title = if (instanceConfig.loadingTitle != null) {
				instanceConfig.loadingTitle as String
			} else {
				""
			}
			loading_mask = if (instanceConfig.loadingMask != null) {
				instanceConfig.loadingMask as Boolean
			} else {
				true
			}
			showLoading(ShowLoadingOptions(title = loading_title, mask = loading_mask))
		}
		val options = assignConfig(baseOptions, instanceConfig)
		// request
		val onRequest = xRequestOptions.onRequest
		val onRequestEnd = xRequestOptions.onRequestEnd
		val onRequestError = xRequestOptions.onRequestError
		val onRequestMonitor = xRequestOptions.onRequestMonitor
		val onRequestMonitorError = xRequestOptions.onRequestMonitorError
		val onSuccess = xRequestOptions.onSuccess
		val options1 = onRequest(options)

		// request 异步函数
		val options2 = options1 as XOptions
		// The awaited result holds either an error or a response, and a non-null error ends the
		// run here.
		var xAllResponse = UTSPromise<XAllResponse<APIResponse<Boolean>>>(BindJpushRidRequest(options2)).await()
		val error = xAllResponse.error
		if (error != null) {
			if (loading == true) {
				hideLoading()
			}
			onRequestError(error, null)
			throw UTSError(error.errMsg)
		}
		var response = xAllResponse.response!!

		// request - onRequestEnd
		val requestEnd = (onRequestEnd(response) as UTSPromise<Boolean?>).await()
		if (false == requestEnd) {
			if (loading == true) {
				hideLoading()
			}
			val _newErr = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
			onRequestError(_newErr, response)
			throw UTSError(_newErr.errMsg)
		}
		// onRequestEnd resolved null: send the request once more
		if (requestEnd == null) {
			// The resend passes the already rewritten options2 through onRequest again, and its
			// response does not go through onRequestEnd.
			val retryOptions = onRequest(options2) as XOptions
			xAllResponse = UTSPromise<XAllResponse<APIResponse<Boolean>>>(BindJpushRidRequestAlt(retryOptions)).await()
			val retryError = xAllResponse.error
			if (retryError != null) {
				if (loading == true) {
					hideLoading()
				}
				onRequestError(retryError, null)
				throw UTSError(retryError.errMsg)
			}
			response = xAllResponse.response!!
		}

		// request - 对数据进行校验
		if (response.data == null) {
			if (loading == true) {
				hideLoading()
			}
			val _newErr = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
			onRequestError(_newErr, response)
			throw UTSError(_newErr.errMsg)
		}
		val data = response.data!!

		// request - onRequestMonitor
		if (!(onRequestMonitor(data) as Boolean)) {
			if (loading == true) {
				hideLoading()
			}
			val _newErr = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
			onRequestMonitorError(data)
			throw UTSError(_newErr.errMsg)
		}

		// request - onSuccess
		if (loading == true) {
			hideLoading()
		}
		// The onSuccess output is converted to Boolean through the type token, so getType must not
		// return null.
		return UTSObject.toGenericType<Boolean>(onSuccess(data), type!!)
	}
}
