/*
 * Sends the follow-state request and resolves to a Boolean. The caller's options are combined with
 * a base config and passed through onRequest, and then an executor sends them. The response goes
 * through onRequestEnd, a null-data check and onRequestMonitor. Any failure hides the loading
 * indicator, reports the error and throws UTSError. If onRequestEnd yields null, onRequest runs
 * again and one retry goes out through a second executor.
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
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun followStateRequest(option: XOptions): UTSPromise<Boolean> { // 关注状态请求
	var baseConfig = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
	// The six hook values read at the top of the coroutine all come from this config.
	var apiConfig = XRequestOptions<APIResponse<Boolean>, Boolean>(XRequestOnRequest, XRequestOnRequestEnd, UpdateFollowStateErrorToast, UpdateFollowStateSuccessCheck, UpdateFollowStateMonitorError, ToGenericType(FollowStateTypeToken().type))
	return wrapUTSPromise<Boolean>(suspend w@{
		val type: Type? = object : TypeToken<Boolean>() {}.type
		val loading = option?.loading
		val loadingTitle = option?.loadingTitle ?: ""
		val loadingMask = option?.loadingMask ?: true
		// Only an explicit true shows the indicator, and each exit below repeats this check before
		// hiding it.
		if (loading == true) {
			showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask));
		}
		val finalOptions = assignConfig(baseConfig, option)
		val onRequest = apiConfig.onRequest
		val onRequestEnd = apiConfig.onRequestEnd
		val onRequestError = apiConfig.onRequestError
		val onRequestMonitor = apiConfig.onRequestMonitor
		val onRequestMonitorError = apiConfig.onRequestMonitorError
		val onSuccess = apiConfig.onSuccess
		// This is kept because the retry path passes these already-processed options through
		// onRequest a second time.
		val _options = onRequest(finalOptions)
		val __res = UTSPromise<XAllResponse<APIResponse<Boolean>>>(UpdateFollowStateRequestExecutor(_options)).await()
		val requestError = __res.error
		if (requestError !== null) {
			if (loading == true) {
				hideLoading();
			}
			onRequestError(requestError, null)
			throw UTSError(requestError.errMsg);
		}
		var res = __res.response!!
		// There are three outcomes: false fails, null triggers one retry, and true falls through
		// to the data check.
		val isLogin = (onRequestEnd(res) as UTSPromise<Boolean?>).await()
		if (isLogin == false) {
			if (loading == true) {
				hideLoading();
			}
			val error = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: onRequestEnd is not true");
			onRequestError(error, res);
			throw UTSError(error.errMsg);
		} else if (isLogin == null) {
			// 重新执行请求拦截后再次发起请求
			val retryOptions = onRequest(_options)
			// The retried response is not sent to onRequestEnd again, so a second null cannot
			// cause a loop.
			val __res = UTSPromise<XAllResponse<APIResponse<Boolean>>>(UpdateFollowStateAltRequestExecutor(retryOptions)).await()
			val requestError = __res.error
			if (requestError !== null) {
				if (loading == true) {
					hideLoading();
				}
				onRequestError(requestError, null)
				throw UTSError(requestError.errMsg);
			}
			res = __res.response!!
		}
		if (res.data == null) {
			if (loading == true) {
				hideLoading();
			}
			val error = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: response.data is null");
			onRequestError(error, res);
			throw UTSError(error.errMsg);
		}
		val data = res.data!!
		// A false monitor result is reported through onRequestMonitorError with the data, and the
		// UniError only supplies the thrown message.
		if (onRequestMonitor(data) == false) {
			if (loading == true) {
				hideLoading();
			}
			val error = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: onRequestMonitor is not true");
			onRequestMonitorError(data);
			throw UTSError(error.errMsg);
		}
		if (loading == true) {
			hideLoading();
		}
		// onSuccess output is converted using the Boolean token built at the start of the
		// coroutine.
		return@w UTSObject.toGenericType<Boolean>(onSuccess(data), type!!);
	})
}
