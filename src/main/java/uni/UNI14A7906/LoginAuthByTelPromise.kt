/*
 * Sets up a phone-number login request and returns it as a promise. It pairs a base config
 * (baseUrl, empty JSON object, 30000) with the request hooks and a LoginResultType type token,
 * then wraps the suspend loginAuthByTelRequest call in wrapUTSPromise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

internal fun loginAuthByTelPromise(instanceConfig: XOptions): UTSPromise<LoginResultType> {
	val type = LoginResultTypeToken().getType()
	val baseRequestOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
	// The hooks are passed in a fixed order, which loginAuthByTelRequest later reads by name.
	val options = XRequestOptions<APIResponse<LoginResultType>, LoginResultType>(XRequestOnRequest, XRequestOnRequestEnd, LoginAuthToastReporter, LoginAuthSuccessCheck, XRequestMonitorErrorHandler, ToGenericType(type))
	return wrapUTSPromise(
		suspend {
			loginAuthByTelRequest(instanceConfig, baseRequestOptions, options)
		}
	)
}
