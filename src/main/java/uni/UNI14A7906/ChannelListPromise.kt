/*
 * Builds a promise that fetches the channel list through a fixed chain of hooks and resolves to a
 * UTSArray of ChannelListItemType. The hook objects are bound once into requestOptions. The
 * suspend body then runs onRequest, the request, onRequestEnd, an optional second request, a
 * null-data check and onRequestMonitor, in that order. Each checked failure hides the loading
 * indicator, if it was shown, before throwing a UTSError with the error message.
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
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun channelListPromise(instanceConfig: XOptions): UTSPromise<UTSArray<ChannelListItemType>> {
	// The list type is handed to the success mapper, and the body below builds the same type again
	// for the final conversion.
	val type = object : TypeToken<UTSArray<ChannelListItemType>>() {}.getType()
	val data = UTSJSONObject()
	// request timeout in milliseconds
	val timeout = 30000
	// The request body starts as an empty JSON object, and per-call settings come from
	// instanceConfig later.
	val baseOptions = XBaseRequestOptions(baseUrl, data, timeout)


	val onRequest = XRequestOnRequest
	val onRequestError = ChannelListErrorToast
	val onRequestEnd = ChannelListRequestEnd
	
	val onRequestMonitor = ChannelListSuccessCheck
	val onRequestMonitorError = ChannelListErrorLogger
	val onSuccess = ChannelListGenericMapper(type)
	val requestOptions = XRequestOptions<APIResponse<UTSArray<ChannelListItemType>>, UTSArray<ChannelListItemType>>(
		onRequest = onRequest,
		onRequestEnd = onRequestEnd,
		onRequestError = onRequestError,
		onRequestMonitor = onRequestMonitor,
		onRequestMonitorError = onRequestMonitorError,
		onSuccess = onSuccess
	)

	return wrapUTSPromise(suspend w@{
		val dataType = object : TypeToken<UTSArray<ChannelListItemType>>() {}.getType()

		val loading = instanceConfig.loading
		val loadingTitle = instanceConfig.loadingTitle
		val loadingMask = instanceConfig.loadingMask

		// The indicator is shown only when loading is exactly true, and a null mask defaults to
		// true.
		loading?.takeIf { it == true }
			?.let { showLoading(ShowLoadingOptions(title = loadingTitle ?: "", mask = loadingMask ?: true)) }

		val options1 = assignConfig(baseOptions, instanceConfig)
		val onRequest1 = requestOptions.onRequest
		val onRequestEnd1 = requestOptions.onRequestEnd
		val onRequestError1 = requestOptions.onRequestError
		val onRequestMonitor1 = requestOptions.onRequestMonitor
		val onRequestMonitorError1 = requestOptions.onRequestMonitorError
		val onSuccess1 = requestOptions.onSuccess

		// onRequest may return altered options, and those options, not options1, are what is sent
		// and what a second request starts from.
		val newOptions1 = onRequest1(options1)
		val response1 = UTSPromise<XAllResponse<APIResponse<UTSArray<ChannelListItemType>>>>(ChannelListRequest(newOptions1)).await()
		if (response1.error != null) {
			loading?.takeIf { it == true }?.let { hideLoading() }
			onRequestError1(response1.error!!, null)
			throw UTSError(response1.error!!.errMsg)
		}
		val response1Response = response1.response!!
		val result1 = onRequestEnd1(response1Response).await()
		// onRequestEnd answers in three states: false fails the call, null asks for a second
		// request, and true keeps this response.
		if (result1 == false) {
			loading?.takeIf { it == true }?.let { hideLoading() }
			val requestFail = UniError(errSubject = "xsd-request", errCode = response1Response.statusCode, errMsg = "request_fail: onRequestEnd is not true")
			onRequestError1(requestFail, response1Response)
			throw UTSError(requestFail.errMsg)
		}
		var finalResponse: RequestSuccess<APIResponse<UTSArray<ChannelListItemType>>>
		if (result1 == null) {
			// Intercept old request, use new request
			val newOptions2 = onRequest1(newOptions1)
			// The second request gets no onRequestEnd check, so a second refusal cannot loop back
			// into another request.
			val response2 = UTSPromise<XAllResponse<APIResponse<UTSArray<ChannelListItemType>>>>(ChannelListRequestOther(newOptions2)).await()
			if (response2.error != null) {
				loading?.takeIf { it == true }?.let { hideLoading() }
				onRequestError1(response2.error!!, null)
				throw UTSError(response2.error!!.errMsg)
			}
			finalResponse = response2.response!!
		} else {
			finalResponse = response1Response
		}
		// The first response and the second response both reach this check, so a second request
		// with no data fails here too.
		if (finalResponse.data == null) {
			loading?.takeIf { it == true }?.let { hideLoading() }
			val requestFail = UniError(errSubject = "xsd-request", errCode = finalResponse.statusCode, errMsg = "request_fail: response.data is null")
			onRequestError1(requestFail, finalResponse)
			throw UTSError(requestFail.errMsg)
		}
		val responseData = finalResponse.data!!
		val result2 = onRequestMonitor1(responseData)
		// A monitor refusal reports through onRequestMonitorError with only the response data, not
		// through onRequestError, and the UniError built here supplies only the thrown message.
		if (result2 == false) {
			loading?.takeIf { it == true }?.let { hideLoading() }
			val requestFail = UniError(errSubject = "xsd-request", errCode = finalResponse.statusCode, errMsg = "request_fail: onRequestMonitor is not true")
			onRequestMonitorError1(responseData)
			throw UTSError(requestFail.errMsg)
		}
		loading?.takeIf { it == true }?.let { hideLoading() }
		// onSuccess maps the response data to the list, and toGenericType converts the result to
		// dataType for the resolved value.
		return@w UTSObject.toGenericType(onSuccess1(responseData), dataType)

	})
}
