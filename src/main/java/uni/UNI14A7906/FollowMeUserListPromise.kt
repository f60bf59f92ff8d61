/*
 * Sets up the list request and returns it as a promise. It builds the base options and the set of
 * hooks, then hands both to the suspend pipeline in followMeUserListResult.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun followMeUserListPromise(instanceConfig: XOptions): UTSPromise<UTSArray<FollowUserItemType>> {
	// Generics are erased at runtime, so an anonymous TypeToken subclass keeps
	// UTSArray<FollowUserItemType>; ToGenericType uses it to shape the success payload.
	val rawType: java.lang.reflect.Type = object : TypeToken<UTSArray<FollowUserItemType>>() {}.type;
	// The third argument is 10 * 1000 * 3 = 30000; XBaseRequestOptions gives it its meaning.
	val requestOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 10 * 1000 * 3)
	val xRequestOptions = XRequestOptions<APIResponse<UTSArray<FollowUserItemType>>, UTSArray<FollowUserItemType>>(
		onRequest = XRequestOnRequest,
		onRequestEnd = XRequestOnRequestEnd,
		onRequestError = XRequestErrorToast,
		onRequestMonitor = XRequestSuccessCheck,
		onRequestMonitorError = XRequestMonitorErrorHandler,
		onSuccess = ToGenericType(rawType)
	)
	return wrapUTSPromise(suspend {
		followMeUserListResult(instanceConfig, requestOptions, xRequestOptions)
	});
}
