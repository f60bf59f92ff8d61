/*
 * Sends one request through caller-supplied hooks and returns the onSuccess result or throws. The
 * merged options pass through onRequest, then onRequestEnd decides on the response: true
 * continues, false fails, and null resends once with the options passed through onRequest again.
 * The body must be non-null and pass onRequestMonitor. Each failure hides the loading dialog if it
 * was shown, runs an error hook and throws a UTSError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun xRequestInlined(
	instanceConfig: XOptions,
	baseOptions: XBaseRequestOptions,
	xRequestOptions: XRequestOptions<Any, Any>
): Any? {
	val type = object : TypeToken<Any>() {}.getType()
	// 逻辑开始
	val loading = instanceConfig.loading;
	// A missing title becomes an empty string, so the title!! below cannot fail.
	val loadingTitle = if (instanceConfig.loadingTitle != null) instanceConfig.loadingTitle else ""
	val loadingMask = if (instanceConfig.loadingMask != null) instanceConfig.loadingMask!! else true
	if (loading == true) {
		showLoading(
			ShowLoadingOptions(title = loadingTitle!!, mask = loadingMask)
		);
	}

	// The hooks below work on this merge of base options and instance config.
	var options = assignConfig(baseOptions, instanceConfig)

	//请求发送前处理
	val onRequest = xRequestOptions.onRequest
	//请求结束后处理
	val onRequestEnd = xRequestOptions.onRequestEnd
	//请求错误后处理
	val onRequestError = xRequestOptions.onRequestError
	//请求成功后，对结果进行监控，如果返回true代表成功。返回false代表失败
	val onRequestMonitor = xRequestOptions.onRequestMonitor
	//结果监控失败后处理
	val onRequestMonitorError = xRequestOptions.onRequestMonitorError
	//请求成功后回调
	val onSuccess = xRequestOptions.onSuccess

	// 发送请求前的处理逻辑
	options = onRequest(options)

	// 执行第一次请求
	val requestPromise = UTSPromise<XAllResponse<Any>> { resolve, reject ->
		request(RequestOptions<Any>(url = options.url, data = options.data, header = options.header, method = options.method, timeout = options.timeout, withCredentials = options.withCredentials, firstIpv4 = options.firstIpv4, success = fun(res: RequestSuccess<Any>) {
				// Both outcomes resolve the promise, with the other side null, so the await does
				// not throw and the error is checked by hand.
				resolve(XAllResponse(res, null))
		}, fail = fun(err: IUniError) {
				resolve(XAllResponse(null, err))
		}))
	}
	val resp = await (requestPromise) as XAllResponse<Any>

	// 处理第一次请求结果
	if (resp.error != null) {
		if (loading == true) {
			hideLoading();
		}
		// A transport failure has no response, so the error hook receives null for it.
		onRequestError.invoke(resp.error!!, null)
		throw UTSError(resp.error!!.errMsg);
	}
	var response = resp.response!!

	// 请求结束（成功）后的处理逻辑
	val onEnd = await (onRequestEnd.invoke(response)) as Boolean?;
	var retryRequestPromise: UTSPromise<XAllResponse<Any>>? = null;

	// On false, the response status code becomes the error code, for example 500; null prepares
	// one retry; true falls through to the data check.
	if (onEnd == false) {
		if (loading == true) {
			hideLoading();
		}
		val iError = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
		onRequestError.invoke(iError, response)
		throw UTSError(iError.errMsg)
	} else if (onEnd == null) {
		// 发送请求前的处理逻辑
		val options = onRequest(options)
		// 申请二次请求
		retryRequestPromise = UTSPromise<XAllResponse<Any>> { resolve, reject ->
			request(RequestOptions<Any>(url = options.url, data = options.data, header = options.header, method = options.method, timeout = options.timeout, withCredentials = options.withCredentials, firstIpv4 = options.firstIpv4, success = fun(res: RequestSuccess<Any>) {
					// The retry resolves like the first request, is sent only once, and its
					// response skips onRequestEnd.
					resolve(XAllResponse(res, null))
			}, fail = fun(err: IUniError) {
					resolve(XAllResponse(null, err))
			}))
		};
	}

	//结果监控
	//进行重试的话
	if (retryRequestPromise != null) {
		// 执行第二次请求
		val resp_retry = await (retryRequestPromise) as XAllResponse<Any>
		// 处理第二次请求结果
		if (resp_retry.error != null) {
			if (loading == true) {
				hideLoading();
			}
			onRequestError.invoke(resp_retry.error!!, null)
			throw UTSError(resp_retry.error!!.errMsg);
		} else {
			//如果第二次请求成功,就选择第二次请求结果来进行
			response = resp_retry.response!!
		}
	}

	//二次监听内容结果
	if (response.data == null) {
		if (loading == true) {
			hideLoading();
		}
		// A null body counts as an error even with status 200, and the response goes to the hook.
		val iError = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
		onRequestError.invoke(iError, response)
		throw UTSError(iError.errMsg)
	}

	val mResult = response.data!!;

	//对结果进行成功判定
	val onMonitor = onRequestMonitor.invoke(mResult) as Boolean;
	// On false, only onRequestMonitorError runs, not onRequestError; the built error supplies just
	// the thrown message.
	if ((onMonitor == false)) {
		if (loading == true) {
			hideLoading();
		}
		val iError = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
		onRequestMonitorError.invoke(mResult)
		throw UTSError(iError.errMsg)
	} else {
		// 逻辑结束
		if (loading == true) {
			hideLoading();
		}
		// The loading dialog is hidden before onSuccess, whose result is converted to the generic
		// type.
		return UTSObject.toGenericType(onSuccess.invoke(mResult), type);
	}
}
