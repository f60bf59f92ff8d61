/*
 * Sends one request whose response wraps a Boolean payload, and returns a promise that resolves to
 * that payload or rejects with a UTSError. instanceConfig is merged over a base config, passed
 * through the onRequest hook and handed to HatePosterSendExecutor. The response then goes through
 * onRequestEnd, a null check on its data and onRequestMonitor, and only then does onSuccess
 * produce the value. Each failure path first hides the loading indicator if this call showed it,
 * then reports through an error hook and throws.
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

class HatePosterRequest(private val instanceConfig: XOptions) {
    operator fun invoke(): UTSPromise<Boolean> {
        val _type = AddHatePosterTypeToken().type
        val baseUrl: String = baseUrl
        // The base that assignConfig layers instanceConfig over: baseUrl, an empty JSON object and
        // 30000.
        val baseConfig = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
        // Every hook used below comes from this object, and the token's type is also carried into
        // the request options.
        val defaultConfig = XRequestOptions<APIResponse<Boolean>, Boolean>(XRequestOnRequest, XRequestOnRequestEnd, XRequestErrorToast, XRequestSuccessCheck, XRequestMonitorErrorHandler, ToGenericType(_type))
        return wrapUTSPromise(suspend w@{
            // 是否loading
            val loading = instanceConfig.loading
            val title = instanceConfig.loadingTitle ?: ""
            // The mask is on unless loadingMask is explicitly false, so both null and true give
            // true.
            val mask = instanceConfig.loadingMask === null || instanceConfig.loadingMask == true
            if (loading == true) {
                showLoading(ShowLoadingOptions(title, mask))
            }
            val config = assignConfig(baseConfig, instanceConfig)
            val onRequest = defaultConfig.onRequest
            val onRequestEnd = defaultConfig.onRequestEnd
            val onRequestError = defaultConfig.onRequestError
            val onRequestMonitor = defaultConfig.onRequestMonitor
            val onRequestMonitorError = defaultConfig.onRequestMonitorError
            val onSuccess = defaultConfig.onSuccess
            val xhrOptions = onRequest(config)
            val xhrPromise = UTSPromise<XAllResponse<APIResponse<Boolean>>>(HatePosterSendExecutor(xhrOptions))
            var requestRes = await(xhrPromise)
            if (requestRes.error != null) {
                if (loading == true) {
                    hideLoading()
                }
                onRequestError(requestRes.error!!, null)
                throw UTSError(requestRes.error!!.errMsg)
            }
            val response = requestRes.response!!
            // The result has three outcomes: false rejects, null resends once, and true continues
            // to the data checks.
            var isSuccess = await(onRequestEnd(response) as UTSPromise<Boolean?>)
            if (isSuccess == false) {
                if (loading == true) {
                    hideLoading()
                }
                val err = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
                onRequestError(err, response)
                throw UTSError(err.errMsg)
            }
            if (isSuccess == null) {
                // The resend runs onRequest again on the already processed xhrOptions. Its
                // response skips onRequestEnd, so a null result can trigger only one retry.
                requestRes = await(UTSPromise<XAllResponse<APIResponse<Boolean>>>(HatePosterSendExecutor(onRequest(xhrOptions))))
                if (requestRes.error != null) {
                    if (loading == true) {
                        hideLoading()
                    }
                    onRequestError(requestRes.error!!, null)
                    throw UTSError(requestRes.error!!.errMsg)
                }
            }
            val res4 = requestRes.response!!
            if (res4.data == null) {
                if (loading == true) {
                    hideLoading()
                }
                val err = UniError("xsd-request", res4.statusCode, "request_fail: response.data is null")
                onRequestError(err, res4)
                throw UTSError(err.errMsg)
            }
            // Here isSuccess holds the monitor's plain Boolean rather than the nullable
            // onRequestEnd result.
            isSuccess = onRequestMonitor(res4.data!!)
            if (!isSuccess) {
                if (loading == true) {
                    hideLoading()
                }
                val err = UniError("xsd-request", res4.statusCode, "request_fail: onRequestMonitor is not true")
                // This path calls onRequestMonitorError with the data instead of onRequestError,
                // and err is used only for its message.
                onRequestMonitorError(res4.data!!)
                throw UTSError(err.errMsg)
            }
            // 关闭加载动画
            if (loading == true) {
                hideLoading()
            }
            // The result is converted to the type captured by AddHatePosterTypeToken, because the
            // generic type is not available at runtime.
            return@w UTSObject.toGenericType(onSuccess(res4.data!!), _type)
        })
    }
}
