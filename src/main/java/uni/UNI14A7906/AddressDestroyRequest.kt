/*
 * Sends a request described by XOptions and turns its reply into a Boolean. addressDestroyRequest
 * passes base options and the caller's config to assignConfig and runs the onRequest hook. It then
 * awaits AddressDestroyRequest, whose success and fail callbacks both resolve an XAllResponse. The
 * result goes, in order, through the error check, onRequestEnd (which may trigger one resend
 * through AddressDestroyRequestAlt), a null-data check and the errCode monitor. onSuccess then
 * converts the data. Each check that fails hides the optional loading dialog, reports the problem
 * and throws a UTSError.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask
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
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Takes the two arguments of a UTSPromise executor and starts one network request. While the
 * request runs, its task is stored under xId.
 */
class AddressDestroyRequest(private val config: XOptions) : ((XAllResponse<APIResponse<Boolean>>) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (Any?) -> Unit) {
        // Success and fail both call resolve, so this promise never rejects. A failure arrives as
        // an XAllResponse with a null response and a set error. The complete callback deletes the
        // stored task.
        var option = RequestOptions<APIResponse<Boolean>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = AddressDestroyRequestSuccessResolver(resolve), fail = AddressDestroyRequestFailResolver(resolve), complete = AddressDestroyRequestCancel(config))
        var responseType = AddressDestroyRequestResponseType()
        var rawType = AddressDestroyRequestRawType()
        // The full APIResponse<Boolean> type and the raw class name are handed to the listener
        // together with the option.
        var requestTask = NetworkManager.getInstance().request(option, RequestNetworkListener<APIResponse<Boolean>>(option, responseType.type, rawType.getRawType().name))
        // Keep the task so it can be looked up by its id
        if (config.xId != null) {
            setTask(config.xId, requestTask)
        }
    }
}

/**
 * Resolves to the converted Boolean. It rejects with a UTSError on a transport error, when
 * onRequestEnd returns false, when data is null, or when the monitor fails.
 */
fun addressDestroyRequest(instanceConfig: XOptions): UTSPromise<Boolean> {
	// 创建类型令牌和基础配置
	val tt = AddressDestroyBooleanTypeToken().type
	val baseRequestOptions: XBaseRequestOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
	// 创建请求选项
	val requestOptions :XRequestOptions<APIResponse<Boolean>, Boolean> = XRequestOptions(
		onRequest = XRequestOnRequest,
		onRequestEnd = AddressDestroyRequestEnd,
		onRequestError = AddressDestroyRequestError,
		onRequestMonitor = AddressDestroySuccessCheck,
		onRequestMonitorError = AddressDestroyErrorHandler,
		onSuccess = AddressDestroyResponseConverter(tt),
	)

	// Steps run strictly in order. Each throw ends the promise, so no later hook runs after a
	// failure.
	return wrapUTSPromise(suspend {
		val type = object : TypeToken<Boolean>() {}.type
		val loading = instanceConfig.loading
		val loadingTitle = instanceConfig.loadingTitle
		// A null title becomes empty text.
		var _loadingTitle = ""
		if (loadingTitle != null) {
			_loadingTitle = loadingTitle
		}
		val loadingMask = instanceConfig.loadingMask
		// A null mask defaults to true.
		var _loadingMask = true
		if (loadingMask != null) {
			_loadingMask = loadingMask
		}
		// A null loading flag counts as false. Every exit path below hides the dialog under the
		// same check, so show and hide stay paired.
		if (loading == true) {
			showLoading.invoke(ShowLoadingOptions(title = _loadingTitle, mask = _loadingMask))
		}
		var opts1 = assignConfig(baseRequestOptions, instanceConfig)
		val onRequest = requestOptions.onRequest
		val onRequestEnd = requestOptions.onRequestEnd
		val onRequestError = requestOptions.onRequestError
		val onRequestMonitor = requestOptions.onRequestMonitor
		val onRequestMonitorError = requestOptions.onRequestMonitorError
		val onSuccess = requestOptions.onSuccess
		// opts2 is the options actually sent. It is also the input to onRequest again if a resend
		// happens.
		var opts2: XOptions = onRequest(opts1)
		val promise2 = UTSPromise<XAllResponse<APIResponse<Boolean>>>(fun(res: (response: XAllResponse<APIResponse<Boolean>>) -> Unit, rej: (error: Any?) -> Unit) {
			AddressDestroyRequest(opts2)(res, rej)
			}
		)
		// This never throws for a network failure, because the fail resolver resolves with the
		// error instead.
		val result = await(promise2)
		val error = result.error
		if (error != null) {
			if (loading == true) {
				hideLoading.invoke()
			}
			onRequestError(error, null)
			throw UTSError(error.errMsg)
		}
		// When error is null, the success resolver has supplied a non-null response, so the
		// assertion holds.
		var response: RequestSuccess<APIResponse<Boolean>> = result.response!!
		// There are three outcomes: true continues, false fails, and null resends.
		val end: Boolean? = await(onRequestEnd(response))
		// This is true only for false; null falls through to the resend below.
		if (false == end) {
			if (loading == true) {
				hideLoading.invoke()
			}
			val endError = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
			onRequestError(endError, response)
			throw UTSError(endError.errMsg)
		}
		// onRequestEnd 返回 null 时重新发起一次请求
		if (end == null) {
			// onRequest is applied to the already processed opts2. The resend happens at most
			// once, and its reply is not passed to onRequestEnd again.
			val opts3: XOptions = onRequest(opts2)
			val promise3 = UTSPromise<XAllResponse<APIResponse<Boolean>>>(fun(res: (response: XAllResponse<APIResponse<Boolean>>) -> Unit, rej: (error: Any?) -> Unit) {
				AddressDestroyRequestAlt(opts3)(res, rej)
				}
			)
			val retryResult = await(promise3)
			val retryError = retryResult.error
			if (retryError != null) {
				if (loading == true) {
					hideLoading.invoke()
				}
				onRequestError(retryError, null)
				throw UTSError(retryError.errMsg)
			}
			// Replacing response makes the data and monitor checks below use the resend's reply.
			response = retryResult.response!!
		}
		if (response.data == null) {
			if (loading == true) {
				hideLoading.invoke()
			}
			val dataError = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
			onRequestError(dataError, response)
			throw UTSError(dataError.errMsg)
		}
		val data = response.data!!
		// For example, errCode 200 passes and 401 fails. This failure goes to
		// onRequestMonitorError, not onRequestError.
		if (!onRequestMonitor(data)) {
			if (loading == true) {
				hideLoading.invoke()
			}
			val monitorError = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
			onRequestMonitorError(data)
			throw UTSError(monitorError.errMsg)
		}
		if (loading == true) {
			hideLoading.invoke()
		}
		// onSuccess converts data through the Boolean token, and the result is cast once more to
		// Boolean as the promise value.
		UTSObject.toGenericType<Boolean>(onSuccess(data), type)
	}
	)
}
