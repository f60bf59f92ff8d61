/*
 * Builds the default base options and the hook set for the latest-notice request, and exposes
 * latestNoticeRequest to callers as a promise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun latestNoticeXRequest(instanceConfig: XOptions): UTSPromise<LatestMessageType> {
	val baseOption = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
	// The hooks are passed by position, so their order must match the parameter order of
	// XRequestOptions.
	val requestOption = XRequestOptions<APIResponse<LatestMessageType>, LatestMessageType>(XRequestOnRequest, LatestNoticeRequestEnd, LatestNoticeFailToast, LatestNoticeSuccessCheck, LatestNoticeMonitorError, ToGenericType(LatestNoticeTypeToken().type))
	return wrapUTSPromise(suspend { latestNoticeRequest(instanceConfig, baseOption, requestOption) })
}
