package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

/**
 * Fixed defaults for this endpoint: baseUrl, an empty JSON body and a 30000 ms timeout. Only
 * onSuccess is specific to this call.
 */
suspend fun addBlackUserPromise(instanceConfig: XOptions): UTSPromise<Boolean> {
	val type: Type = object : TypeToken<Boolean>() {}.getType();
	val requestUrl = baseUrl;
	val xBaseRequestOptions = XBaseRequestOptions(url = requestUrl, data = UTSJSONObject(), timeout = 30000);
	val xRequestOptions = XRequestOptions(onRequest = DefaultOnRequest, onRequestEnd = DefaultOnRequestEnd, onRequestError = DefaultOnRequestError, onRequestMonitor = DefaultOnRequestMonitor, onRequestMonitorError = DefaultOnRequestMonitorError, onSuccess = AddBlackUserOnSuccess(type));
	// The suspend pipeline is wrapped as a promise, so its thrown UTSErrors become rejections for
	// the caller.
	return wrapUTSPromise(suspend w@{
		return@w addBlackUserRequest(instanceConfig, xBaseRequestOptions, xRequestOptions);
	});
}
