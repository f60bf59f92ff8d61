/*
 * Runs one request through a fixed chain of hooks and resolves to a Boolean. The base options are
 * merged with the caller's XOptions, passed through onRequest and sent. The result then goes
 * through onRequestEnd, which can pass it, fail it or ask for one retry. Next, the response data
 * must be present and onRequestMonitor must accept it. Finally, onSuccess output is converted to
 * Boolean. Every failure branch hides the loading overlay if it was shown, reports to a hook and
 * throws UTSError with the message.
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
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun saveSmInfoPromise(
    instanceConfig: XOptions
): UTSPromise<Boolean> {
    val resultType = SaveSmInfoBooleanToken().type
    val responseType = SaveSmInfoResponseType().type
    val requestBody = UTSJSONObject()
    val baseRequestOptions = XBaseRequestOptions(baseUrl, requestBody, 30000)
    // The hooks are fixed here; the caller's XOptions only affects loading display and the merged
    // request options.
    val requestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(
        onRequest = XRequestOnRequest,
        onRequestEnd = XRequestOnRequestEnd,
        onRequestError = SaveSmInfoOnRequestFail,
        onRequestMonitor = SaveSmInfoIsOk,
        onRequestMonitorError = SaveSmInfoOnMonitorError,
        onSuccess = SaveSmInfoToGenericType(resultType)
    )

    return wrapUTSPromise(suspend w@{
        try {
            val loading = instanceConfig.loading
            val loadingTitle = instanceConfig.loadingTitle ?: ""
            // An unset mask defaults to true and an unset title to an empty string.
            val loadingMask = instanceConfig.loadingMask ?: true
            // The strict comparison means both null and false skip the overlay, and every exit
            // below repeats the same check before hiding it.
            if (loading == true) showLoading.invoke(
                ShowLoadingOptions(
                    title = loadingTitle,
                    mask = loadingMask
                )
            )
            var _options = assignConfig(baseRequestOptions, instanceConfig)

            // 执行请求
            val onRequest = requestOptions.onRequest
            val onRequestEnd = requestOptions.onRequestEnd
            val onRequestError = requestOptions.onRequestError
            val onRequestMonitor = requestOptions.onRequestMonitor
            val onRequestMonitorError = requestOptions.onRequestMonitorError
            val onSuccess = requestOptions.onSuccess
            _options = onRequest(_options)

            var _res = await(UTSPromise<XAllResponse<APIResponse<Boolean>>>(SaveSmInfoRequestExecutor(_options)))
            var _err = _res.error
            if (_err != null) {
                if (loading == true){
                    hideLoading.invoke()
                }
                // The response argument is null because a transport error carries no response.
                onRequestError.invoke(_err, null)

                // 手动抛出异常, 保持错误栈完整
                throw UTSError(_err.errMsg)
            }
            // This assumes the executor always sets response when error is null; otherwise the !!
            // throws a NullPointerException.
            var _response = _res.response!!

            // This is a three-way result: true continues, false fails, and null triggers one
            // resend below.
            val _requestEnd = await(onRequestEnd.invoke(_response) as UTSPromise<Boolean?>)
            if (_requestEnd == false){
                if (loading == true){
                    hideLoading.invoke()
                }
                // errCode here is the HTTP statusCode, not a business code from the body.
                val error = UniError(errSubject = "xsd-request", errCode = _response!!.statusCode, errMsg ="request_fail: onRequestEnd is not true" )
                onRequestError.invoke(error, (_response))
                // 手动抛出异常, 保持错误栈完整
                throw UTSError(error.errMsg)
            }

            // 未明确结果时重新发起请求
            if (_requestEnd == null) {
                _options = onRequest(_options)
                // The retry uses the Alt executor, and its response is not sent through
                // onRequestEnd again, so at most one resend happens.
                _res = await(UTSPromise<XAllResponse<APIResponse<Boolean>>>(SaveSmInfoRequestExecutorAlt(_options)))
                _err = _res.error
                if (_err != null) {
                    if (loading == true){
                        hideLoading.invoke()
                    }
                    onRequestError.invoke(_err, null)

                    // 手动抛出异常, 保持错误栈完整
                    throw UTSError(_err.errMsg)
                }

                _response = _res.response!!
            }

            // This check applies to whichever response survived, whether the first or the resent
            // one.
            if (_response.data == null){
                if (loading == true){
                    hideLoading.invoke()
                }

                val error = UniError(errSubject = "xsd-request", errCode = _response.statusCode, errMsg ="request_fail: response.data is null" )
                onRequestError.invoke(error, _response)
                // 手动抛出异常, 保持错误栈完整
                throw UTSError(error.errMsg)
            }

            val res = _response.data!!

            // The cast throws if the monitor returns anything other than a Boolean.
            val isSuccess = onRequestMonitor.invoke(res) as Boolean
            if (!isSuccess) {
                if (loading == true){
                    hideLoading.invoke()
                }

                val error = UniError(errSubject = "xsd-request", errCode = _response.statusCode, errMsg ="request_fail: onRequestMonitor is not true" )
                // 请求监控失败，校验响应状态是否符合业务要求
                onRequestMonitorError.invoke(res)
                // 手动抛出异常, 保持错误栈完整
                throw UTSError(error.errMsg)
            }

            if (loading == true){
                hideLoading.invoke()
            }
            UTSObject.toGenericType<Boolean>(onSuccess(res), resultType)
        } catch (err: Exception) {
            throw err
        }
    })

}
