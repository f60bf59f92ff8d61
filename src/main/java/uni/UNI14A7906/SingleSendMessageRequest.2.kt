package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

/**
 * Builds default options with the shared base URL, an empty header object and a 30000 ms timeout,
 * then wires the standard interceptors; the caller's config is merged over these defaults.
 */
suspend fun singleSendMessageRequest(instanceConfig: XOptions): UTSPromise<SendMessageResultType> {
	val __returnType = object : TypeToken<SendMessageResultType>() {}.type
	val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
	val xRequestOptions = XRequestOptions(::xRequestOnRequest, ::xRequestOnRequestEnd, ::xRequestOnRequestError, ::xRequestOnRequestMonitor, ::xRequestOnRequestMonitorError, XRequestOnSuccess(__returnType))
	return wrapUTSPromise(suspend {sendMessageRequest(
		instanceConfig,
		baseOptions,
		xRequestOptions,
	)})
}
