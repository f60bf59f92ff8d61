/*
 * Sends a feedback request that resolves to a Boolean, running shared request hooks around the
 * network call. Options from instanceConfig are merged over the base options, passed through
 * onRequest and sent. onRequestEnd then decides whether to fail, continue or retry once, and
 * onRequestMonitor checks the body before onSuccess produces the value. Every failure path hides
 * the loading indicator if it was shown, reports through a hook and rejects the promise with a
 * UTSError.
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
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Holds only the per-call config, and each invoke builds fresh base and hook options, so one
 * instance can be called more than once.
 */
class MakeFeedbackRequest(private val instanceConfig: XOptions) : () -> UTSPromise<Boolean> {
    override operator fun invoke(): UTSPromise<Boolean> {
        val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
        // Bundles the hook objects with a generic type from FeedbackTypeToken, and the steps below
        // call the hooks through this object rather than directly.
        val requestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(XRequestOnRequest, FeedbackRequestEnd, FeedbackRequestError, XRequestSuccessCheck, XRequestMonitorErrorHandler, ToGenericType(FeedbackTypeToken().type))
        return wrapUTSPromise(suspend {
            val type = object : TypeToken<Boolean?>() {
            }.getType()
            // loading is nullable, so only an explicit true shows the indicator, and every
            // hideLoading below uses the same test so it pairs with this call; title and mask fall
            // back to defaults when unset.
            val loading = instanceConfig.loading
            val loadingTitle = instanceConfig.loadingTitle ?: ""
            val loadingMask = instanceConfig.loadingMask ?: true
            if (loading == true) {
                showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
            }
            // The merged object, not instanceConfig itself, is what onRequest receives and may
            // replace.
            val options: XOptions = assignConfig(baseOptions, instanceConfig)
            val onRequest = requestOptions.onRequest
            val onRequestEnd = requestOptions.onRequestEnd
            val onRequestError = requestOptions.onRequestError
            val onRequestMonitor = requestOptions.onRequestMonitor
            val onRequestMonitorError = requestOptions.onRequestMonitorError
            val onSuccess = requestOptions.onSuccess
            val options2 = onRequest(options);
            //发送请求
            val firstResp = await(UTSPromise<XAllResponse<APIResponse<Boolean>>>(FeedbackRequestA(options2)))
            val firstError = firstResp.error
            // A transport error skips onRequestEnd entirely, and the error hook gets null as the
            // response because none arrived.
            if (firstError != null) {
                if (loading == true) {
                    hideLoading()
                }
                onRequestError(firstError, null)
                throw UTSError(firstError.errMsg)
            }
            var response = firstResp.response!!
            //检查onRequestEnd
            val isContinue = await(onRequestEnd(response))
            // false stops the flow even though a response arrived, and its status code is carried
            // into the error so onRequestError can report it.
            if (isContinue == false) {
                if (loading == true) {
                    hideLoading()
                }
                val error: UniError = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
                onRequestError(error, response)
                throw UTSError(error.errMsg)
            }
            // The retried response is not passed to onRequestEnd again, so a second null cannot
            // cause another retry; only its transport error is checked.
            if (isContinue == null) {
                // null: send the request once more
                val options3 = onRequest(options2);
                val retryResp = await(UTSPromise<XAllResponse<APIResponse<Boolean>>>(FeedbackRequestB(options3)))
                val retryError = retryResp.error
                if (retryError != null) {
                    if (loading == true) {
                        hideLoading()
                    }
                    onRequestError(retryError, null)
                    throw UTSError(retryError.errMsg)
                }
                response = retryResp.response!!
            }
            //检查onRequestMonitor
            if (response.data == null) {
                if (loading == true) {
                    hideLoading()
                }
                val error: UniError = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
                onRequestError(error, response)
                throw UTSError(error.errMsg)
            }
            val data = response.data!!
            // A false monitor result calls onRequestMonitorError with the body instead of
            // onRequestError; the UniError built here only supplies the thrown message.
            if (!onRequestMonitor(data)) {
                if (loading == true) {
                    hideLoading()
                }
                val error: UniError = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
                onRequestMonitorError(data)
                throw UTSError(error.errMsg)
            }
            if (loading == true) {
                hideLoading()
            }
            // The onSuccess result is converted with the Boolean? token built at the start of this
            // block, and it becomes the promise's value.
            UTSObject.toGenericType<Boolean>(onSuccess(data), type)
        })
    }
}
