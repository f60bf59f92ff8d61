/*
 * Fetches the VIP log list through a hook-driven request pipeline and resolves to a typed array.
 * Control runs in this order: show an optional loading indicator, merge the config, send the
 * request, then pass the response through the end hook. The end hook can stop the call, let it
 * continue, or ask for one resend. After that come a null-data check, the monitor check and the
 * success mapping. On every failure path the indicator is hidden first if it was shown, the error
 * is reported and a UTSError with the same message is thrown.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * The outer promise only builds the callbacks. The inner promise does the request; the outer one
 * awaits it, so callers get the list.
 */
fun vipLogList(instanceConfig: XOptions): UTSPromise<UTSArray<VipLogItemType>> {
	return wrapUTSPromise(suspend w@{
		// Gson's TypeToken keeps the full generic type, which erasure would drop, so the mapper
		// can rebuild the array's element type.
		val type = object : TypeToken<UTSArray<VipLogItemType>>() {}.type;
		val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000);
		val x = XRequestOptions<APIResponse<UTSArray<VipLogItemType>>, UTSArray<VipLogItemType>>(XRequestOnRequest, VipLogListResponseHandler, vipLogResultToast, vipLogSuccessCheck, vipLogErrorReporter, VipLogGenericMapper(type));
		return@w await(wrapUTSPromise(suspend w1@{
			val resultType = object : TypeToken<UTSArray<VipLogItemType>>() {}.type;
			val loading = instanceConfig.loading;
			val loadingTitle = instanceConfig.loadingTitle ?: "";
			// If the caller leaves these unset, the title defaults to empty and the mask to true.
			val loadingMask = instanceConfig.loadingMask ?: true;
			// Comparing with true means a null loading flag counts as off.
			if (loading == true) {
				showLoading(ShowLoadingOptions(loadingTitle, loadingMask));
			}
			val config = assignConfig(baseOptions, instanceConfig);
			val onRequest = x.onRequest;
			val onRequestEnd = x.onRequestEnd;
			val onRequestError = x.onRequestError;
			val onRequestMonitor = x.onRequestMonitor;
			val onRequestMonitorError = x.onRequestMonitorError;
			val onSuccess = x.onSuccess;
			// On a resend, this already processed config goes through onRequest a second time.
			val requestConfig = onRequest(config);
			// The awaited result carries either an error or a response.
			val firstResult = UTSPromise<XAllResponse<APIResponse<UTSArray<VipLogItemType>>>>(VipLogRequestA(requestConfig)).await();
			val firstError = firstResult.error;
			if (firstError != null) {
				if (loading == true) {
					hideLoading();
				}
				// No response arrived, so the handler gets null in its place.
				onRequestError(firstError, null);
				throw UTSError(firstError.errMsg);
			}
			var response = firstResult.response!!;
			// The end hook is three-valued: false fails, null resends once, and true continues.
			val endResult = onRequestEnd(response).await();
			if (false == endResult) {
				if (loading == true) {
					hideLoading();
				}
				val endError = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
				onRequestError(endError, response);
				throw UTSError(endError.errMsg);
			}
			// a null end result asks for the request to be sent once more
			if (endResult == null) {
				// Only one resend happens, and its response does not pass through onRequestEnd
				// again.
				val retryConfig = onRequest(requestConfig);
				val retryResult = UTSPromise<XAllResponse<APIResponse<UTSArray<VipLogItemType>>>>(VipLogRequestB(retryConfig)).await();
				val retryError = retryResult.error;
				if (retryError != null) {
					if (loading == true) {
						hideLoading();
					}
					onRequestError(retryError, null);
					throw UTSError(retryError.errMsg);
				}
				response = retryResult.response!!;
			}
			// This check applies to whichever response is current, either the first or the resent
			// one.
			if (response.data == null) {
				if (loading == true) {
					hideLoading();
				}
				val dataError = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
				onRequestError(dataError, response);
				throw UTSError(dataError.errMsg);
			}
			val data = response.data!!;
			// A failed monitor check calls onRequestMonitorError, not onRequestError. Here that
			// means errCode other than 200.
			if (!onRequestMonitor(data)) {
				if (loading == true) {
					hideLoading();
				}
				val monitorError = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
				// The UniError is built only for its message, because this handler receives just
				// the data.
				onRequestMonitorError(data);
				throw UTSError(monitorError.errMsg);
			}
			if (loading == true) {
				hideLoading();
			}
			// The output of onSuccess is converted to the typed array using resultType.
			return@w1 UTSObject.toGenericType<UTSArray<VipLogItemType>>(onSuccess(data), resultType);
		}));
	});
}
