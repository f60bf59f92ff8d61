/*
 * Fetches the order list as a suspendable promise. The caller's options are merged with a base
 * config, and the pre-request hook may rewrite them before the request is sent. The response then
 * passes through the end hook, a null-data check and the monitor hook, in that order. The success
 * hook's output is converted to an order item array. If the end hook resolves false, or a checked
 * failure occurs, the optional loading indicator is hidden, an error hook is called, and a
 * UTSError is thrown.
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

internal fun `orderListRequest`(instanceConfig: XOptions): UTSPromise<UTSArray<OrderListItemType>> {
	val `promiseType` = OrderListTypeToken().`type`;
	// The base URL and empty JSON object are defaults that assignConfig merges with
	// instanceConfig.
	val baseOptions = XBaseRequestOptions(`baseUrl`,`UTSJSONObject`(),30000);
	val requestOptions = XRequestOptions<APIResponse<UTSArray<OrderListItemType>>, UTSArray<OrderListItemType>>(
		XRequestOnRequest,
		OrderListRequestEnd,
		OrderListToastHandler,
		OrderListSuccessCheck,
		OrderListMonitorLogger,
		ToGenericType(`promiseType`)
	)
	return wrapUTSPromise(suspend {
		val `itemType` = OrderListArrayTypeToken().`type`;
		
val `loading` = instanceConfig.loading
val `loadingTitle` = instanceConfig.loadingTitle ?: ""
// The loading overlay is masked unless the caller explicitly sets loadingMask.
val `loadingMask` = instanceConfig.loadingMask ?: true
if (`loading` == true) {
	`showLoading`(`ShowLoadingOptions`(title = `loadingTitle`,mask = `loadingMask`))
}
var `options` = `assignConfig`(baseOptions, instanceConfig)
val `onRequest` = requestOptions.onRequest
val `onRequestEnd` = requestOptions.onRequestEnd
val `onRequestError` = requestOptions.onRequestError
val `onRequestMonitor` = requestOptions.onRequestMonitor
val `onRequestMonitorError` = requestOptions.onRequestMonitorError
val `onSuccess` = requestOptions.onSuccess
// The hook's result replaces the merged options, so whatever it returns is what gets sent.
options = `onRequest`(options) as XOptions
var `allResponse` = await(UTSPromise<XAllResponse<APIResponse<UTSArray<OrderListItemType>>>>(OrderListRequestInvoker(options)))
val `error` = allResponse.error
if (`error` != null) {
	if (`loading` == true) {
		`hideLoading`()
	}

	`onRequestError`(`error`, null)

	throw UTSError(`error`.errMsg)
}
// This relies on the invoker always supplying a response whenever error is null.
var `response` = allResponse.response!!
val `isOnRequestEnd` = await(`onRequestEnd`(response))
// The end hook is tri-state: false fails, null resends once, and true falls through to the data
// check.
if (`isOnRequestEnd` == false) {
	
	if (`loading` == true) {
		`hideLoading`()
	}
	
	val `error` = UniError("xsd-request",response.statusCode,"request_fail: onRequestEnd is not true")
	
	`onRequestError`(`error`,response)
	
	throw UTSError(`error`.errMsg)
} else if (`isOnRequestEnd` == null) {
	// onRequestEnd asked for the request to be sent again
	options = `onRequest`(options) as XOptions
	// The resent response skips the end hook and goes straight to the data check, so a second null
	// cannot cause another retry.
	allResponse = await(UTSPromise<XAllResponse<APIResponse<UTSArray<OrderListItemType>>>>(OrderListAltRequestInvoker(options)))
	
	val `error` = allResponse.error
	if (`error` != null) {
		if (`loading` == true) {
			`hideLoading`()
		}
	
		`onRequestError`(`error`, null)
	
		throw UTSError(`error`.errMsg)
	}
	response = allResponse.response!!
}

val `data` = response.`data`
if (`data` == null) {
	
	if (`loading` == true) {
		`hideLoading`()
	}
	
	val `error` = UniError("xsd-request",response.statusCode,"request_fail: response.data is null")
	
	`onRequestError`(`error`,response)
	
	throw UTSError(`error`.errMsg)
}

// On a failed monitor check, only the monitor error hook is called, with the data. The UniError
// here exists just to build the thrown message.
val `isRequestSuccess` = `onRequestMonitor`(`data`)
if (!`isRequestSuccess`) {
	
	if (`loading` == true) {
		`hideLoading`()
	}
	
	val `error` = UniError("xsd-request",response.statusCode,"request_fail: onRequestMonitor is not true")
	
	`onRequestMonitorError`(`data`)
	
	throw UTSError(`error`.errMsg)
}

if (`loading` == true) {
	`hideLoading`()
}
// As the block's last expression, this becomes the promise's resolved value, typed with itemType.
UTSObject.toGenericType<UTSArray<OrderListItemType>>(`onSuccess`(`data`), `itemType`)

	})
}
