/*
 * Runs the request through a fixed chain of hooks and returns the typed list. It first shows
 * loading when asked. onRequest then rewrites the merged config, the request is sent, and
 * onRequestEnd decides among three outcomes: continue, abort, or (null) send again with the config
 * passed through onRequest a second time. The final body is checked for null and by
 * onRequestMonitor, then shaped by onSuccess and converted to the list type. Each failing branch
 * hides loading when it was shown, calls an error hook and throws UTSError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun followMeUserListResult(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<UTSArray<FollowUserItemType>>, UTSArray<FollowUserItemType>>): UTSArray<FollowUserItemType> {
	val rawType = object : TypeToken<UTSArray<FollowUserItemType>>() {}.type;
	val loading = instanceConfig.loading;
	// An unset title becomes empty and an unset mask becomes true.
	val loadingTitle = instanceConfig.loadingTitle ?: "";
	val loadingMask = instanceConfig.loadingMask ?: true;
	// The comparison with true makes a null loading flag count as off.
	if (loading == true) {
		showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
	}
	// 合并配置
	val config = assignConfig(baseOptions, instanceConfig);
	// 使用传入的配置函数
	val onRequest = xRequestOptions.onRequest
	val onRequestEnd = xRequestOptions.onRequestEnd
	val onRequestError = xRequestOptions.onRequestError
	val onRequestMonitor = xRequestOptions.onRequestMonitor
	val onRequestMonitorError = xRequestOptions.onRequestMonitorError
	val onSuccess = xRequestOptions.onSuccess
	// 配置拦截开始
	val onRequestConfig = onRequest.invoke(config);
	val onRequestConfigDeferred = FollowMeUserListRequestSender(onRequestConfig);
	// A non-null error marks failure; otherwise the code expects response to be present, which is
	// what response!! below relies on.
	val response = UTSPromise<XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>>(onRequestConfigDeferred).await();
	// 配置拦截结束
	// 请求错误拦截
	if (response.error != null) {
		if (loading == true) {
			hideLoading()
		}
		// This path passes null for the response, while later failure paths pass the response they
		// received.
		onRequestError(response.error!!, null);
		throw UTSError(response.error!!.errMsg);
	}
	// 请求内置拦截
	val responseNote = response.response;
	var onRequestEndDeferred = onRequestEnd(responseNote!!);
	// The result is treated as a UTSPromise of Boolean?. true keeps the first response, false
	// aborts, and null triggers the resend below.
	var requestEndResult: Boolean? = (onRequestEndDeferred as UTSPromise<Boolean?>).await();
	// 请求内置拦截结束
	// 触发模拟请求逻辑
	if (requestEndResult == false) {
		if (loading == true) {
			hideLoading()
		}
		val uniError = UniError("xsd-request", responseNote.statusCode, "request_fail: onRequestEnd is not true");
		onRequestError(uniError, responseNote);
		throw UTSError(uniError.errMsg);
	}
	var requestOverResult = responseNote;
	// For example, an onRequest that appends a header runs twice, so the header is added to the
	// already rewritten config. The second response then replaces the first.
	if (requestEndResult == null) {
		val mockRequestConfigDeferred = onRequest.invoke(onRequestConfig);
		// 模拟请求
		val mockRequestDeferred = FollowMeUserListRequestSender(mockRequestConfigDeferred);
		val mockResponse = UTSPromise<XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>>(mockRequestDeferred).await();
		if (mockResponse.error != null) {
			if (loading == true) {
				hideLoading()
			}
			onRequestError(mockResponse.error!!, null);
			throw UTSError(mockResponse.error!!.errMsg);
		}
		val mockResponseNote = mockResponse.response;
		requestOverResult = mockResponseNote!!;
	}
	// 请求成功拦截
	if (requestOverResult.data == null) {
		if (loading == true) {
			hideLoading()
		}
		val uniError = UniError("xsd-request", requestOverResult.statusCode, "request_fail: response.data is null");
		onRequestError(uniError, requestOverResult);
		throw UTSError(uniError.errMsg);
	}
	// 确保 data 不为空
	val safeData: APIResponse<UTSArray<FollowUserItemType>> = requestOverResult.data!!;
	// The hook's result is cast to Boolean, and only false aborts.
	val requestMonitorResult = onRequestMonitor(safeData) as Boolean;
	if (requestMonitorResult == false) {
		if (loading == true) {
			hideLoading()
		}
		val uniError = UniError("xsd-request", requestOverResult.statusCode, "request_fail: onRequestMonitor is not true");
		// Unlike the other branches, only onRequestMonitorError runs, and it gets the parsed body;
		// uniError only supplies the thrown message.
		onRequestMonitorError(safeData);
		throw UTSError(uniError.errMsg);
	}
	// 请求成功拦截结束
	// 请求结束
	if (loading == true) {
		hideLoading()
	}
	val SuccessResponse = onSuccess(safeData);
	// The onSuccess output is converted with the captured list Type and then cast for the caller.
	return UTSObject.toGenericType(SuccessResponse, rawType) as UTSArray<FollowUserItemType>;
}
