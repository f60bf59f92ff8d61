/*
 * Fetches a list of CoinLogItemType records and resolves with it, optionally showing a loading
 * indicator for the duration. invoke builds the base options and the hook set, then a suspended
 * promise body reads the loading settings, passes the options through onRequest and awaits CallA.
 * It then checks the reply in a fixed order: transport error, onRequestEnd, presence of data and
 * onRequestMonitor. A null from onRequestEnd sends the request once more through CallB. Each
 * failure hides the indicator if it was shown, reports through an error hook and throws a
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
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

open class CoinLogListRequest (
	__ins: XOptions,
) {
	/**
	 * Read inside the promise body rather than in invoke itself, so the loading values in effect
	 * when the body runs are the ones used.
	 */
	open var instanceConfig: XOptions = __ins
	
	init {
		this.instanceConfig = __ins;
	}
	open fun invoke(): UTSPromise<UTSArray<CoinLogItemType>> {
		val responseType: Type = CoinLogListXRequestDataTypeToken().getType()
		val __ins_params = UTSJSONObject();
		val __ins_baseRequestOptions = XBaseRequestOptions(baseUrl, __ins_params, 30000);
		val __ins_requestOptions = XRequestOptions<APIResponse<UTSArray<CoinLogItemType>>, UTSArray<CoinLogItemType>>(XRequestOnRequest, XRequestOnRequestEnd, CoinLogListXRequestOnResult, CoinLogListXRequestIsSuccess, CoinLogListXRequestOnError, CoinLogListXRequestToGeneric(responseType));
		return wrapUTSPromise(suspend w@{
			val resultType: Type = CoinLogListXRequestDataTypeToken().getType()
			val __ins_loading = this@CoinLogListRequest.instanceConfig.loading
			// Missing values fall back to an empty title and a masked indicator, so loading = true
			// alone shows an untitled, masked indicator.
			val __ins_title = when(val __ins_loadingTitle = this@CoinLogListRequest.instanceConfig.loadingTitle){
				null -> ""
				else -> __ins_loadingTitle
			}
			val __ins_mask = when(val __ins_loadingMask = this@CoinLogListRequest.instanceConfig.loadingMask){
				null -> true
				else -> __ins_loadingMask
			}
			// Only an exact true shows the indicator; the same check guards every hideLoading
			// below, so show and hide stay paired.
			if (__ins_loading == true) {
				showLoading(ShowLoadingOptions(title = __ins_title, mask = __ins_mask))
			}
			var option = assignConfig(__ins_baseRequestOptions, this@CoinLogListRequest.instanceConfig);
			// The hook's result is cast to XOptions, and any other type throws here before the
			// request is sent.
			option = __ins_requestOptions.onRequest(option) as XOptions;
			var requestSuccess = UTSPromise<XAllResponse<APIResponse<UTSArray<CoinLogItemType>>>>(CoinLogListXRequestCallA(option)).await();
			val requestError = requestSuccess.error;
			if (null != requestError) {
				if (__ins_loading == true) {
					hideLoading();
				}
				__ins_requestOptions.onRequestError(requestError, null);
				throw(UTSError(requestError.errMsg));
			}
			// Assumes a response is always present whenever error is null.
			var response = requestSuccess.response!!;
			// The result has three states: false fails, null triggers one resend, and true
			// continues; the resent reply does not pass through onRequestEnd again.
			var hasTestRequestEnd = __ins_requestOptions.onRequestEnd(response).await();
			if (hasTestRequestEnd == false) {
				if (__ins_loading == true) {
					hideLoading();
				}
				val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
				__ins_requestOptions.onRequestError(error, response);
				throw(UTSError(error.errMsg));
			} else if (hasTestRequestEnd == null) {
				// onRequestEnd resolved with null: send the request once more
				option = __ins_requestOptions.onRequest(option) as XOptions;
				requestSuccess = UTSPromise<XAllResponse<APIResponse<UTSArray<CoinLogItemType>>>>(CoinLogListXRequestCallB(option)).await();
				val retryError = requestSuccess.error;
				if (null != retryError) {
					if (__ins_loading == true) {
						hideLoading();
					}
					__ins_requestOptions.onRequestError(retryError, null);
					throw(UTSError(retryError.errMsg));
				}
				response = requestSuccess.response!!;
			}
			// On a resend, statusCode and data come from the second response.
			if (response.data == null) {
				if (__ins_loading == true) {
					hideLoading();
				}
				val error = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
				__ins_requestOptions.onRequestError(error, response);
				throw(UTSError(error.errMsg));
			}
			val hasTestRequestMonitor = __ins_requestOptions.onRequestMonitor(response.data!!);
			// A false result goes to onRequestMonitorError with the data, not to onRequestError;
			// the UniError only supplies the thrown message.
			if (!hasTestRequestMonitor) {
				if (__ins_loading == true) {
					hideLoading();
				}
				val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
				__ins_requestOptions.onRequestMonitorError(response.data!!);
				throw(UTSError(error.errMsg));
			}
			// The indicator is hidden before conversion, so a failure in toGenericType leaves
			// nothing showing.
			if (__ins_loading == true) {
				hideLoading();
			}
			// onSuccess output is converted to the element type carried by
			// CoinLogListXRequestDataTypeToken.
			return@w UTSObject.toGenericType(__ins_requestOptions.onSuccess(response.data!!), resultType);
		});
	}
}
