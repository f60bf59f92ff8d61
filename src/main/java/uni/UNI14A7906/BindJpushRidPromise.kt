/*
 * Assembles the settings for one request and runs it as a promise. The base options hold baseUrl,
 * an empty header and a 30000 timeout, and the BindJpushRid hooks are attached, with onSuccess
 * converting through a Boolean type token.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

open class BindJpushRidPromise(
	open var instanceConfig: XOptions
) {
	fun invokeSuspend(): UTSPromise<Boolean> {
		val type = BindJpushRidBooleanType().getType()
		val baseOptions = XBaseRequestOptions(baseUrl = baseUrl, header = UTSJSONObject(), timeout = 30000)
		val xRequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(onRequest = XRequestOnRequest, onRequestEnd = BindJpushRidXRequest2, onRequestError = BindJpushRidXRequest3, onRequestMonitor = BindJpushRidSuccessCheck, onRequestMonitorError = BindJpushRidErrorHandler, onSuccess = ToGenericType(type))
		val config = instanceConfig

		// run() is suspending, so wrapping it gives non-suspending callers a UTSPromise.
		return wrapUTSPromise(suspend {
			BindJpushRidBody(config, baseOptions, xRequestOptions).run()
		})
	}
}
