/*
 * Runs one typed request that resolves to a Number, with the whole flow wrapped in a promise. The
 * caller's config is merged over a base config and passed through the onRequest hook before the
 * call is awaited. onRequestEnd then acts as a gate: false fails the request, null triggers one
 * retry through a second request function, and any other value lets it continue. The response data
 * must be non-null and must pass onRequestMonitor before onSuccess converts it. Each failure path
 * hides the loading dialog if it was shown, calls an error hook and throws UTSError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal fun coinInfoRequest(instanceConfig: XOptions): UTSPromise<Number> {
    val res: SyncCoinInfoXRequest1TypeToken = SyncCoinInfoXRequest1TypeToken();
    val responseType = res.type;
	val baseURl: String = baseUrl;
	val options: UTSJSONObject = UTSJSONObject();
	//1.base配置
	val baseOptions = XBaseRequestOptions(baseURl, options, 30000);

	//2.全局的拦截和处理
	val x = XRequestOptions<APIResponse<Number>, Number>(
		onRequest = XRequestOnRequest,
		onRequestEnd = SyncCoinInfoXRequest1OnRequestEnd,
		onRequestError = SyncCoinInfoToast,
		onRequestMonitor = SyncCoinInfoSuccessCheck,
		onRequestMonitorError = SyncCoinInfoErrorLogger,
		onSuccess = ToGenericType(responseType)
	);

	return wrapUTSPromise<Number> {
	    val getDataType = SyncCoinInfoNumberType;
		val dataType = getDataType.type
		var loadingLong = instanceConfig.loading;
		var loadingTitleLong = instanceConfig.loadingTitle;
		// A missing title becomes an empty string and a missing mask becomes true, so showLoading
		// gets concrete values.
		if(loadingTitleLong == null) {
			loadingTitleLong = "";
		};
		var loadingMaskLong = instanceConfig.loadingMask;
		val loadingMask: Boolean;
		if(loadingMaskLong === null) {
			loadingMask = true;
		} else {
			loadingMask = loadingMaskLong;
		};
	    // Only an explicit true shows loading, and every exit below checks the same flag so that
	    // hideLoading pairs with it.
	    if(loadingLong == true) {
	    	showLoading(ShowLoadingOptions(loadingTitleLong, loadingMask));
	    }
		//合并config
		val optionsCopy = assignConfig(baseOptions, instanceConfig);
		val onRequest = x.onRequest;
		val onRequestEnd = x.onRequestEnd;
		val onRequestError = x.onRequestError;
		val onRequestMonitor = x.onRequestMonitor;
		val onRequestMonitorError = x.onRequestMonitorError;
		val onSuccess = x.onSuccess;
		//onRequest
		val requestOptions = onRequest(optionsCopy)
		val response = await(UTSPromise(SyncCoinInfoRequest(requestOptions)));
		val error = response.error;
		if(error != null) {
			if(loadingLong == true) {
				hideLoading();
			}
			onRequestError(error, null);
			throw UTSError(error.errMsg);
		}
		var success = response.response!!;
		val endResult = await(onRequestEnd(success));
		// Only a literal false aborts here; null is handled next as a retry, and true or anything
		// else falls through.
		if(false == endResult) {
			if(loadingLong == true) {
				hideLoading();
			}
			val endError = UniError("xsd-request", success.statusCode, "request_fail: onRequestEnd is not true");
			onRequestError(endError, success);
			throw UTSError(endError.errMsg);
		}
		if(endResult == null) {
			// onRequestEnd 返回 null 时，第二次请求
			val retryOptions = onRequest(requestOptions)
			val retryResponse = await(UTSPromise(SyncCoinInfoRequest2(retryOptions)));
			val retryError = retryResponse.error;
			if(retryError != null) {
				if(loadingLong == true) {
					hideLoading();
				}
				onRequestError(retryError, null);
				throw UTSError(retryError.errMsg);
			}
			success = retryResponse.response!!;
		}
		if(success.data == null) {
			if(loadingLong == true) {
				hideLoading();
			}
			val dataError = UniError("xsd-request", success.statusCode, "request_fail: response.data is null");
			onRequestError(dataError, success);
			throw UTSError(dataError.errMsg);
		}
		val data = success.data!!;
		// This failure is reported only through onRequestMonitorError with the data;
		// onRequestError is not called.
		if(!onRequestMonitor(data)) {
			if(loadingLong == true) {
				hideLoading();
			}
			val monitorError = UniError("xsd-request", success.statusCode, "request_fail: onRequestMonitor is not true");
			onRequestMonitorError(data);
			throw UTSError(monitorError.errMsg);
		}
		if(loadingLong == true) {
			hideLoading();
		}
		// onSuccess maps the data, and the result is converted to the Number type taken from
		// SyncCoinInfoNumberType.
		UTSObject.toGenericType<Number>(onSuccess(data), dataType)
	}

}
