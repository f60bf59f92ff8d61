/*
 * Builds and returns a promise that fetches one `VipConfigType` value through a chain of hooks.
 * Request options are merged from the global base config and the caller's `instanceConfig`, then
 * passed through `onRequest` and sent by `VipRequestExecutor`. The response then goes through
 * three checks in order: `onRequestEnd`, a null check on `data`, and `onRequestMonitor`. Only
 * after those does `onSuccess` map the body. The optional loading dialog is hidden before each
 * explicit throw and before the final mapping.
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
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

/**
 * Builds the defaults once per call, then runs the request inside an immediately invoked function
 * so that each call gets its own promise.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun xRequestVipConfig(instanceConfig: XOptions): UTSPromise<VipConfigType?> {
    // The promise type; onSuccess converts with the family's own VipConfigType token instead.
    var promiseType = object: TypeToken<UTSPromise<VipConfigType?>>(){ }.getType()
    // 全局默认配置
    val globalBaseConfig = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30 * 1000)
    // 本api默认配置
    val defaultOptions = XRequestOptions<APIResponse<VipConfigType>, VipConfigType?>(
        onRequest = XRequestOnRequest,
        onRequestEnd = VipOnRequestEnd,
        onRequestError = VipErrorToast,
        onRequestMonitor = VipSuccessCheck,
        onRequestMonitorError = VipMonitorError,
        onSuccess = VipResponseMapper(VipConfigTypeToken().type),
    )
    return (fun(): UTSPromise<VipConfigType?> {
        // This token is used to convert the `onSuccess` result at the end; `promiseType` above is
        // not read.
        var type = object : TypeToken<VipConfigType?>() {}.getType()
        return wrapUTSPromise {
            var loading = instanceConfig.loading
            var loadingTitle = instanceConfig.loadingTitle
            var loadingMask = instanceConfig.loadingMask
            if (loading == true) {
                // If the caller leaves these unset, the title falls back to an empty string and
                // the mask is on.
                showLoading(ShowLoadingOptions(title = loadingTitle ?: "", mask = loadingMask ?: true))
            }
            // 合并请求配置
            var options = assignConfig(
                globalBaseConfig,
                instanceConfig
            )
            // 取出各hook
            var onRequest = defaultOptions.onRequest
            // All hooks come from `defaultOptions`, so the hooks of this API are fixed and cannot
            // be swapped per call through `instanceConfig`.
            var onRequestEnd = defaultOptions.onRequestEnd
            var onRequestError = defaultOptions.onRequestError
            var onRequestMonitor = defaultOptions.onRequestMonitor
            var onRequestMonitorError = defaultOptions.onRequestMonitorError
            var onSuccess = defaultOptions.onSuccess
            // 请求完全配置
            var options1 = onRequest(options)
            // 发起请求
            var res = await<XAllResponse<APIResponse<VipConfigType>>>(
                UTSPromise(VipRequestExecutor(options1))
            )
            // A transport failure calls `onRequestError` without a response and then rejects the
            // promise with the error's message.
            if (res.error != null) {
                if (loading == true) {
                    hideLoading()
                }
                res.error?.let { it1 ->
                    onRequestError(
                        it1,
                        null
                    )
                }
                throw UTSError(res.error?.errMsg as String)
            }
            var response = res.response
            // The `Boolean?` result has three outcomes: false fails the request, null re-sends it,
            // and true continues to the data checks.
            val onRequestEndType = await<Boolean?>(onRequestEnd(response!!))
            if (onRequestEndType == false) {
                if (loading == true) {
                    hideLoading()
                }
                val error = UniError(
                    "xsd-request",
                    response.statusCode,
                    "request_fail: onRequestEnd is not true"
                )
                // Unlike the transport error above, this error carries the response, so the hook
                // can inspect `statusCode`.
                onRequestError(
                    error,
                    response
                )
                throw UTSError(error.errMsg)
            }
            // onRequestEnd返回null时重新发起请求
            if (onRequestEndType == null) {
                // `onRequest` runs again on the already prepared `options1`, so whatever it adds
                // is applied a second time to the retry.
                var options2 = onRequest(options1)
                // The retry is sent only once, and `onRequestEnd` is not consulted again for its
                // response.
                res = await<XAllResponse<APIResponse<VipConfigType>>>(
                    UTSPromise { resolve, reject ->
                        var requestOptions = RequestOptions(
                            url = options2.url,
                            data = options2.data,
                            header = options2.header,
                            method = options2.method,
                            timeout = options2.timeout,
                            withCredentials = options2.withCredentials,
                            firstIpv4 = options2.firstIpv4,
                            success = VipOnSuccessResolveAlt(resolve),
                            fail = VipOnFailResolveAlt(resolve),
                            complete = fun(_option: Any){
                                // `complete` fires after either `success` or `fail`, so the task
                                // stored under `xId` is removed whichever way the request ends.
                                if (options2.xId != null) {
                                    delTask(options2.xId!!)
                                }
                            }
                        )
                        // 直接映射为APIResponse<VipConfigType>
                        var requestResponseType : java.lang.reflect.Type = object : TypeToken<APIResponse<VipConfigType>>() {}.getType()
                        // The listener is given both the full generic type and the raw class name,
                        // so it can parse the body directly into `APIResponse<VipConfigType>`.
                        var requestResponseTypeName = object : TypeToken<APIResponse<VipConfigType>>() {}.getRawType().name
                        var task = NetworkManager.getInstance().request(
                            requestOptions,
                            RequestNetworkListener(requestOptions, requestResponseType,requestResponseTypeName)
                        )
                        // Registration happens only when the caller supplied an `xId`; without
                        // one, the task is not tracked.
                        if (options2.xId != null) {
                            setTask(options2.xId!!, task)
                        }
                    }
                )
                if (res.error != null) {
                    if (loading == true) {
                        hideLoading()
                    }
                    res.error?.let { it1 ->
                        onRequestError(
                            it1,
                            null
                        )
                    }
                    throw UTSError(res.error?.errMsg as String)
                }
                // The retried response replaces the first one, and it then goes through the same
                // `data` and monitor checks below.
                response = res.response!!
            }

            // This check runs for both the first and the retried response; a missing body becomes
            // an error that still carries the status code.
            if (response?.data == null) {
                if (loading == true) {
                    hideLoading()
                }
                val error = UniError(
                    "xsd-request",
                    response!!.statusCode,
                    "request_fail: response.data is null"
                )
                onRequestError(
                    error,
                    response
                )
                throw UTSError(error.errMsg)
            }
            // The monitor sees only the parsed body. Only an explicit false rejects the response;
            // any other result lets it through.
            var onRequestMonitorType = onRequestMonitor(response!!.data!!)
            if (onRequestMonitorType == false) {
                if (loading == true) {
                    hideLoading()
                }
                val error = UniError(
                    "xsd-request",
                    response.statusCode,
                    "request_fail: onRequestMonitor is not true"
                )
                // Monitor failures go to `onRequestMonitorError` with the body, not to
                // `onRequestError`, and the `UniError` built above is used only for its message.
                onRequestMonitorError(response.data!!)
                throw UTSError(error.errMsg)
            }
            if (loading == true) {
                hideLoading()
            }
            // The value of this last expression resolves the promise: `onSuccess` maps the body,
            // and the result is converted with the `type` token captured at the start.
            var res2: VipConfigType? = onSuccess(response.data!!) as VipConfigType?
            UTSObject.toGenericType(res2, type)

        }
    })()
}
