/*
 * Starts the request: builds fixed base options (baseUrl, an empty UTSJSONObject, 30000) and a
 * hook set typed for APIResponse<Boolean>, then runs removeBlackUserSuspend inside wrapUTSPromise
 * so callers get a UTSPromise<Boolean>.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun removeBlackUserRequest(instanceConfig: XOptions): UTSPromise<Boolean> {
	// The anonymous TypeToken subclass keeps Boolean as a runtime Type, which ToGenericType needs
	// because generics are erased.
	val type = object : TypeToken<Boolean>() {}.type
	val baseOptions = XBaseRequestOptions(
		baseUrl,
		UTSJSONObject(),
		30000
	)
	val xRequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(XRequestOnRequest, XRequestOnRequestEnd, XRequestErrorToast, XRequestSuccessCheck, XRequestMonitorErrorHandler, ToGenericType(type))
	return wrapUTSPromise(suspend w@{
		removeBlackUserSuspend(instanceConfig, baseOptions, xRequestOptions)
	})
}
