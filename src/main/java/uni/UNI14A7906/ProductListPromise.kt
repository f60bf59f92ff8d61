/*
 * Fetches a product list through a callback-driven request pipeline and resolves with a typed
 * array. Fixed base options (baseUrl, an empty JSON object, 30000) are merged with the caller's
 * options. The callbacks then run in a fixed order: onRequest, first send, onRequestEnd, at most
 * one retry, a null-data check, onRequestMonitor, then onSuccess. On each failure path the loading
 * indicator is hidden if it was shown, the error is reported, and the promise rejects with a
 * UTSError.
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

fun productListPromise(instanceConfig: XOptions): UTSPromise<UTSArray<ProductItemType>> {
		val responseType = ProductListTypeToken().type
		val baseConfig = XBaseRequestOptions(
			baseUrl,
			UTSJSONObject(),
			30000
		)

		// Binds the product-list callbacks into the stages that the promise body pulls apart and
		// calls in order.
		val requestConfig = XRequestOptions<APIResponse<UTSArray<ProductItemType>>, UTSArray<ProductItemType>>(
			onRequest = XRequestOnRequest,
			onRequestEnd = ProductListRequestEnd,
			onRequestError = ProductListRequestError,
			onRequestMonitor = ProductListSuccessCheck,
			onRequestMonitorError = ProductListErrorLogger,
			onSuccess = ToGenericType(responseType)
		)

	return wrapUTSPromise {
		// This shadows the outer responseType, so the final conversion uses
		// ProductListArrayTypeToken rather than ProductListTypeToken.
		val responseType = ProductListArrayTypeToken().type
		val config = instanceConfig
		val loading = config.loading
		val loadingTitle = config.loadingTitle ?: ""
		// When the caller leaves these unset, the title is an empty string and the mask is on.
		val loadingMask = config.loadingMask ?: true
		// Only an explicit true shows the indicator, so a null loading flag means no indicator and
		// no hideLoading calls later.
		if (loading == true) {
			showLoading(
				ShowLoadingOptions(
					title = loadingTitle,
					mask = loadingMask
				)
			)
		}
		val fullConfig = assignConfig(baseConfig, instanceConfig)
		val callbacks = requestConfig
		val onRequest = callbacks.onRequest
		val onRequestEnd = callbacks.onRequestEnd
		val onRequestError = callbacks.onRequestError
		val onRequestMonitor = callbacks.onRequestMonitor
		val onRequestMonitorError = callbacks.onRequestMonitorError
		val onSuccess = callbacks.onSuccess

		val onRequestResult = onRequest(fullConfig)
		// The cast drops the nullability of the awaited type; a missing response is caught later
		// by the !! on response.
		var xResponse = await(UTSPromise<XAllResponse<APIResponse<UTSArray<ProductItemType>>?>?>(ProductListRequestFirst(onRequestResult))) as XAllResponse<APIResponse<UTSArray<ProductItemType>>>
		val requestError = xResponse.error
		if (requestError != null) {
			if (loading == true) {
				hideLoading()
			}
			onRequestError(requestError, null)
			throw UTSError(requestError.errMsg)
		}
		var response = xResponse.response!!

		// true: go on, false: fail, null: send the request again
		val refreshResult = await(onRequestEnd(response))
		if (false == refreshResult) {
			if (loading == true) {
				hideLoading()
			}
			// The status code comes from the response that onRequestEnd rejected, so the error
			// carries the real HTTP status.
			val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
			onRequestError(error, response)
			throw UTSError(error.errMsg)
		}
		if (refreshResult == null) {
			// The retry feeds the first onRequest result back through onRequest. The retried
			// response is not passed to onRequestEnd again.
			val retryConfig = onRequest(onRequestResult)
			xResponse = await(UTSPromise<XAllResponse<APIResponse<UTSArray<ProductItemType>>?>?>(ProductListRequestSecond(retryConfig))) as XAllResponse<APIResponse<UTSArray<ProductItemType>>>
			val retryError = xResponse.error
			if (retryError != null) {
				if (loading == true) {
					hideLoading()
				}
				onRequestError(retryError, null)
				throw UTSError(retryError.errMsg)
			}
			response = xResponse.response!!
		}

		if (response.data == null) {
			if (loading == true) {
				hideLoading()
			}
			val error = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
			onRequestError(error, response)
			throw UTSError(error.errMsg)
		}

		val data = response.data!!
		// Anything other than exactly true counts as failure, including null.
		if (onRequestMonitor(data) != true) {
			if (loading == true) {
				hideLoading()
			}
			val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
			// This path reports only the data to onRequestMonitorError; onRequestError is not
			// called.
			onRequestMonitorError(data)
			throw UTSError(error.errMsg)
		}

		if (loading == true) {
			hideLoading()
		}
		val result = onSuccess(data)
		UTSObject.toGenericType<UTSArray<ProductItemType>>(result, responseType!!)
	}
}
