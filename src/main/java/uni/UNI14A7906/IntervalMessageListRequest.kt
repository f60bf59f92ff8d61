/*
 * Fetches the interval message list over HTTP and returns a promise of typed items, passing each
 * request through a fixed chain of interceptor hooks. The caller's options are merged onto a base
 * URL and a 30000 ms timeout, transformed by onRequest and sent through NetworkManager. The result
 * is then checked by onRequestEnd, a null-body test and onRequestMonitor before onSuccess shapes
 * it. While a request is in flight, its network task is registered under xId, and it is removed on
 * completion. A requested loading overlay is hidden on both the error and success branches.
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
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

/**
 * The interceptor set is fixed for each call, while instanceConfig supplies per-call values such
 * as the loading flags and xId, which assignConfig combines with the base options.
 */
fun GetIntervalMessageListRequest(instanceConfig: XOptions): UTSPromise<UTSArray<IntervalMessageItemType>> {
    val onSuccessType: Type = object : TypeToken<IntervalMessageItemType>() {}.type
    // 基础配置
    val baseReqOpt = XBaseRequestOptions(getBaseUrl(), UTSJSONObject(), 30000)
    // 拦截器注册
    val xRequestOptions = XRequestOptions<APIResponse<UTSArray<IntervalMessageItemType>>, UTSArray<IntervalMessageItemType>>(
        XRequestOnRequest,
        IntervalMessageListResponseHandler,
        IntervalMessageListErrorToastHandler,
        ResponseValidator,
        IntervalMessageListMonitorErrorHandler,
        ToGenericType(onSuccessType)
    )
    return wrapUTSPromise {
        // onType is the list type that the onSuccess result is converted to on return, so the
        // caller receives an array of items.
        val onType: Type = object : TypeToken<UTSArray<IntervalMessageItemType>>() {}.type
        val loading = instanceConfig.loading
        // A missing title falls back to an empty string and a missing mask to true, so the overlay
        // blocks touches unless the caller turns the mask off.
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        val loadingMask = instanceConfig.loadingMask ?: true
        // The overlay is shown only when loading is exactly true; null counts as off.
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
        }
        // The merged options are what onRequest receives and may replace.
        var requestOptions = assignConfig(baseReqOpt, instanceConfig)
        // 拦截器
        val onRequest = xRequestOptions.onRequest
        val onRequestEnd = xRequestOptions.onRequestEnd
        val onRequestError = xRequestOptions.onRequestError
        val onRequestMonitor = xRequestOptions.onRequestMonitor
        val onRequestMonitorError = xRequestOptions.onRequestMonitorError
        val onSuccess = xRequestOptions.onSuccess
        // onRequest是否执行
        requestOptions = onRequest(requestOptions)
        // 请求执行
        suspend fun requestExecutor(options: XOptions): XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>> {
            // This executor never rejects: success and failure both resolve an XAllResponse, and
            // the caller tells them apart by whether error is set.
            return UTSPromise<XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>> { resolve, reject ->
                fun onSuccess(response: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>) {
                    resolve(XAllResponse(response = response))
                }
                // A failure payload that is not a map, or has no string errMsg, yields the message
                // "request_fail". The code is always -1, which keeps transport failures apart from
                // the HTTP status codes used later.
                fun onFail(failRes: Any?) {
                    resolve(
                        XAllResponse(
                            error = UniError(
                                "xsd-request",
                                -1,
                                (failRes as? Map<String, Any?>)?.get("errMsg") as? String ?: "request_fail"
                            )
                        )
                    )
                }
                // complete runs after either success or failure, so a task registered under xId is
                // released on both outcomes.
                fun onComplete(_option: Any) {
                    // del task
                    if (options.xId != null) {
                        delTask(options.xId!!)
                    }
                }
                // Only these fields of the options are forwarded, and the result callbacks are
                // wired to the local functions above.
                val requestOptions = RequestOptions(
                    url = options.url,
                    data = options.data,
                    header = options.header,
                    method = options.method,
                    timeout = options.timeout,
                    withCredentials = options.withCredentials,
                    firstIpv4 = options.firstIpv4,
                    success = ::onSuccess,
                    fail = ::onFail,
                    complete = ::onComplete,
                )
                // set task
                val task = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<APIResponse<UTSArray<IntervalMessageItemType>>>(
                        requestOptions,
                        object : TypeToken<APIResponse<UTSArray<IntervalMessageItemType>>>() {}.type,
                        object : TypeToken<APIResponse<UTSArray<IntervalMessageItemType>>>() {}.rawType.name
                    )
                )
                // The task is registered only after request() returns it, and without an xId it is
                // not tracked at all.
                if (options.xId != null) {
                    setTask(options.xId!!, task)
                }
            }.await()
        }
        // Sends the first request with the options as returned by onRequest.
        val response = requestExecutor(requestOptions)
        var onResponse: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>
        // On a transport error, onRequestError gets a null response because none arrived, and the
        // message is rethrown so the returned promise rejects.
        if (response.error != null) {
            // hide loading
            if (loading == true) {
                hideLoading()
            }
            onRequestError(response.error!!, null)
            throw UTSError(response.error!!.errMsg)
        } else {
            onResponse = response.response!!
        }
        // 对onResponse继续判断
        // onRequestEnd是否执行
        val requestEndResult = onRequestEnd(onResponse).await()
        // onRequestEnd has three outcomes: false aborts here, null triggers one resend below, and
        // any other value continues with the first response. For example, a hook that resolves
        // false on a 401 produces "request_fail: onRequestEnd is not true" with statusCode 401.
        if (requestEndResult == false) {
            if (loading == true) {
                hideLoading()
            }
            val error = UniError("xsd-request", onResponse.statusCode, "request_fail: onRequestEnd is not true")
            onRequestError(error, onResponse)
            throw UTSError(error.errMsg)
        }
        // 新的requestExecutor
        suspend fun onRequestEndReRequestExecutor(options: XOptions): XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>> {
            // This executor mirrors requestExecutor and serves the single resend.
            return UTSPromise<XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>> { resolve, reject ->
                fun onSuccess(response: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>) {
                    resolve(XAllResponse(response = response))
                }
                fun onFail(failRes: Any?) {
                    resolve(
                        XAllResponse(
                            error = UniError(
                                "xsd-request",
                                -1,
                                (failRes as? Map<String, Any?>)?.get("errMsg") as? String ?: "request_fail"
                            )
                        )
                    )
                }
                fun onComplete(_option: Any) {
                    // del task
                    if (options.xId != null) {
                        delTask(options.xId!!)
                    }
                }
                val requestOptions = RequestOptions(
                    url = options.url,
                    data = options.data,
                    header = options.header,
                    method = options.method,
                    timeout = options.timeout,
                    withCredentials = options.withCredentials,
                    firstIpv4 = options.firstIpv4,
                    success = ::onSuccess,
                    fail = ::onFail,
                    complete = ::onComplete,
                )
                // set task
                val task = NetworkManager.getInstance().request(
                    requestOptions,
                    RequestNetworkListener<APIResponse<UTSArray<IntervalMessageItemType>>>(
                        requestOptions,
                        object : TypeToken<APIResponse<UTSArray<IntervalMessageItemType>>>() {}.type,
                        object : TypeToken<APIResponse<UTSArray<IntervalMessageItemType>>>() {}.rawType.name
                    )
                )
                if (options.xId != null) {
                    setTask(options.xId!!, task)
                }
            }.await()
        }
        // On null, the already processed options go through onRequest again, and the result
        // replaces requestOptions. The resend's own response is not passed to onRequestEnd, so at
        // most one resend happens.
        if (requestEndResult == null) {
            // 重新执行
            requestOptions = onRequest(requestOptions)
            val reRes = onRequestEndReRequestExecutor(requestOptions)
            var onReRes: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>
            // A failed resend is reported exactly like a failed first attempt, but using reRes.
            if (reRes.error != null) {
                if (loading == true) {
                    hideLoading()
                }
                onRequestError(reRes.error!!, null)
                throw UTSError(reRes.error!!.errMsg)
            } else {
                onReRes = reRes.response!!
            }
            // 第二次判断
            if (onReRes.data == null) {
                if (loading == true) {
                    hideLoading()
                }
                // A resend with no body counts as a failure even with a 2xx status, and the error
                // carries the resend's status code.
                val error = UniError("xsd-request", onReRes.statusCode, "request_fail: response.data is null")
                onRequestError(error, onReRes)
                throw UTSError(error.errMsg)
            }
            val onReData = onReRes.data!!
            // Only an explicit false from onRequestMonitor fails. onRequestMonitorError receives
            // the body, not the UniError built here.
            if (onRequestMonitor(onReData) == false) {
                if (loading == true) {
                    hideLoading()
                }
                val error = UniError("xsd-request", onReRes.statusCode, "request_fail: onRequestMonitor is not true")
                onRequestMonitorError(onReData)
                throw UTSError(error.errMsg)
            }
            if (loading == true) {
                hideLoading()
            }
            // onSuccess maps the resend body to the value that is returned, and that value is then
            // converted with onType.
            val res = onSuccess(onReData)
            return@wrapUTSPromise UTSObject.toGenericType(res, onType)

        }
        // 第一次判断
        if (onResponse.data == null) {
            // This path is reached when onRequestEnd gave neither false nor null. Its checks match
            // the resend branch but use the first response.
            if (loading == true) {
                hideLoading()
            }
            val error = UniError("xsd-request", onResponse.statusCode, "request_fail: response.data is null")
            onRequestError(error, onResponse)
            throw UTSError(error.errMsg)
        }
        val realOnResponse = onResponse.data!!
        // As in the resend branch, only false from onRequestMonitor fails, and the monitor error
        // hook receives the body.
        if (onRequestMonitor(realOnResponse) == false) {
            if (loading == true) {
                hideLoading()
            }
            val error = UniError("xsd-request", onResponse.statusCode, "request_fail: onRequestMonitor is not true")
            onRequestMonitorError(realOnResponse)
            throw UTSError(error.errMsg)
        }
        if (loading == true) {
            // The overlay is hidden before onSuccess runs.
            hideLoading()
        }
        // The mapped result is converted to an item array as the promise's value.
        val res = onSuccess(realOnResponse)
        return@wrapUTSPromise UTSObject.toGenericType(res, onType)

    }
}
