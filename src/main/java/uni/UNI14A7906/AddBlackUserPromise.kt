/*
 * Builds the fixed request options for the add-black-user call, with hooks and a Boolean success
 * converter, and runs addBlackUserRequest inside a UTS promise that resolves with its Boolean
 * result.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun addBlackUserPromise(instanceConfig: XOptions): UTSPromise<Boolean> {
	val type: Type = object : TypeToken<Boolean>() {}.getType();
	val requestUrl = baseUrl;
	// Base options hold the shared baseUrl, an empty JSON body and a 30000 timeout;
	// addBlackUserRequest merges them with the caller's options through assignConfig.
	val xBaseRequestOptions = XBaseRequestOptions(requestUrl, UTSJSONObject(), 30000);
	val xRequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(onRequest = XRequestOnRequest, onRequestEnd = XRequestOnRequestEnd, onRequestError = XRequestErrorToast, onRequestMonitor = XRequestSuccessCheck, onRequestMonitorError = XRequestMonitorErrorHandler, onSuccess = ToGenericType(type));
	return wrapUTSPromise(suspend w@{
		return@w addBlackUserRequest(instanceConfig, xBaseRequestOptions, xRequestOptions);
	});
}
