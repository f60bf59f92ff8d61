/*
 * Fetches a list of SmUserListItemType records as a promise, passing each request through hooks
 * taken from the per-call config. The instance options are merged over the base options, rewritten
 * by onRequest and sent. The response then goes through onRequestEnd, onRequestMonitor and finally
 * onSuccess, whose result is converted to the typed array. If the instance enables loading, an
 * indicator is shown first and hidden on every exit path before an error is thrown or the value is
 * returned.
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
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Holds only the instance options, and each invoke call reads its loading flags and request
 * settings from them.
 */
public class SmUserListXRequest1(private val instanceConfig: XOptions) {
	
	
		
	fun invoke(config: XRequestOptions<APIResponse<UTSArray<SmUserListItemType>>, UTSArray<SmUserListItemType>>): UTSPromise<UTSArray<SmUserListItemType>> {
		val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
		return wrapUTSPromise(suspend {
			val __returnType = object : io.dcloud.uts.gson.reflect.TypeToken<UTSArray<SmUserListItemType>>() {}.type
			val loading = instanceConfig.loading
			val loadingTitle = instanceConfig.loadingTitle
			val loadingMask = instanceConfig.loadingMask
			if (loading == true) {
				// If the instance leaves them unset, the title falls back to an empty string and
				// the mask defaults to on.
				showLoading(ShowLoadingOptions(title = (if (loadingTitle != null) { loadingTitle } else { "" }), mask = (if (loadingMask != null) { loadingMask } else { true })))
			}
			val _options = assignConfig(baseOptions, instanceConfig)
			val onRequest = config.onRequest
			val onRequestEnd = config.onRequestEnd
			val onRequestError = config.onRequestError
			val onRequestMonitor = config.onRequestMonitor
			val onRequestMonitorError = config.onRequestMonitorError
			val onSuccess = config.onSuccess
			// onRequest may replace the merged options; its result is cast to XOptions and used
			// for the first send.
			val options = onRequest(_options) as XOptions
			val response = await(UTSPromise<uts.sdk.modules.xsdRequest.XAllResponse<APIResponse<UTSArray<SmUserListItemType>>>>({ resolve, reject -> SmUserListRequestA(options, resolve, reject) }))
			val error = response.error
			// A transport error skips onRequestEnd, and the error hook receives a null response
			// because there is no successful one.
			if (error != null) {
				if (loading == true) {
					hideLoading()
				}
				onRequestError(error, null)
				throw UTSError(error.errMsg)
			}
			var success = response.response!!
			// A false result fails the call, null triggers a resend, and true continues with this
			// response.
			var isOk = await(onRequestEnd(success) as UTSPromise<Boolean?>)
			if (isOk == false) {
				if (loading == true) {
					hideLoading()
				}
				val error = UniError(errSubject = "xsd-request", errCode = success.statusCode, errMsg = "request_fail: onRequestEnd is not true")
				onRequestError(error, success)
				throw UTSError(error.errMsg)
			}
			// a null result from onRequestEnd asks for the request to be sent again
			if (isOk === null) {
				// The options already returned by onRequest go through it again, so any change it
				// makes is applied twice. The retried response is never passed to onRequestEnd.
				var options = onRequest(options) as XOptions
				val response = await(UTSPromise<uts.sdk.modules.xsdRequest.XAllResponse<APIResponse<UTSArray<SmUserListItemType>>>>({ resolve, reject -> SmUserListRequestB(options, resolve, reject) }))
				val error = response.error
				if (error != null) {
					if (loading == true) {
						hideLoading()
					}
					onRequestError(error, null)
					throw UTSError(error.errMsg)
				}
				success = response.response!!
			}
			val data = success.data
			if (data == null) {
				if (loading == true) {
					hideLoading()
				}
				val error = UniError(errSubject = "xsd-request", errCode = success.statusCode, errMsg = "request_fail: response.data is null")
				onRequestError(error, success)
				throw UTSError(error.errMsg)
			}
			// A monitor rejection calls onRequestMonitorError with only the data, not
			// onRequestError, though the thrown message still names the monitor.
			if (!onRequestMonitor(data)) {
				if (loading == true) {
					hideLoading()
				}
				val error = UniError(errSubject = "xsd-request", errCode = success.statusCode, errMsg = "request_fail: onRequestMonitor is not true")
				onRequestMonitorError(data)
				throw UTSError(error.errMsg)
			}
			if (loading == true) {
				hideLoading()
			}
			// onSuccess maps the response body to the result, which is then converted to the array
			// type captured in __returnType.
			UTSObject.toGenericType<UTSArray<SmUserListItemType>>(onSuccess(data), __returnType)
		})
	}	

}
