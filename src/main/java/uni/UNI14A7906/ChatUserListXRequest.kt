/*
 * Fetches the chat user list through a hook-driven request pipeline and returns it as a promise.
 * The caller's options are combined with a fixed base config, passed through the onRequest hook,
 * and sent. The onRequestEnd hook then accepts the response (true), rejects it (false), or asks
 * for one resend (null). Accepted data must be non-null and pass onRequestMonitor before
 * onSuccess's output is cast to UTSArray<ChatUserItemType>. Each failure branch shown hides the
 * loading dialog if it was shown, reports through an error hook and throws UTSError.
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
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun chatUserListXRequest(instanceConfig: XOptions): UTSPromise<UTSArray<ChatUserItemType>> {
    val type: Type = ChatUserListTypeToken().type
    val baseRequestConfig = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    // Hook bundle: ChatUserListDataConverter gets the TypeToken type, while the final cast below
    // uses ChatUserListArrayType.
    val transform = XRequestOptions<APIResponse<UTSArray<ChatUserItemType>>, UTSArray<ChatUserItemType>>(XRequestOnRequest, OnRequestEndObject, ChatUserListErrorToast, ChatUserListSuccessCheck, ChatUserListErrorLogger, ChatUserListDataConverter(type))
    return wrapUTSPromise {
            val type: Type = ChatUserListArrayType.type
            val loading = instanceConfig.loading
            val loadingTitle = instanceConfig.loadingTitle ?: ""
            val loadingMask = instanceConfig.loadingMask ?: true
            // The dialog is shown only when loading is exactly true, so a null option means no
            // dialog; an unset mask defaults to true.
            if (loading == true) {
                showLoading(ShowLoadingOptions(loadingTitle, loadingMask))
            }
            // assignConfig combines the base config with the caller's options, and every hook
            // below works on this combined result.
            val config = assignConfig(baseRequestConfig, instanceConfig)
            val onRequest = transform.onRequest
            val onRequestEnd = transform.onRequestEnd
            val onRequestError = transform.onRequestError
            val onRequestMonitor = transform.onRequestMonitor
            val onRequestMonitorError = transform.onRequestMonitorError
            val onSuccess = transform.onSuccess
            val config_onRequest_data = onRequest(config)
            val res: XAllResponse<APIResponse<UTSArray<ChatUserItemType>>> = await(UTSPromise(ChatUserListRequest(config_onRequest_data)))
            res.error?.let { error ->
                if (loading == true) {
                    hideLoading()
                }
                onRequestError(error, null)
                throw UTSError(error.errMsg)
            }
            var _response: RequestSuccess<APIResponse<UTSArray<ChatUserItemType>>> = res.response!!
            val onRequestEnd_response_data = onRequestEnd(_response)
            // The result has three cases: false fails, null triggers one resend, and true
            // continues with the first response.
            val isRetry = await(onRequestEnd_response_data)
            if (isRetry == false) {
                if (loading == true) {
                    hideLoading()
                }
                val optionError = UniError("xsd-request", _response.statusCode, "request_fail: onRequestEnd is not true")
                onRequestError(optionError, _response)
                throw UTSError(optionError.errMsg)
            }
            if (isRetry == null) {
                // The resend runs onRequest again on the already-processed config, not the raw
                // merge. Its response skips onRequestEnd, so at most one resend happens.
                val config_onRequest_data_1 = onRequest(config_onRequest_data)
                val res: XAllResponse<APIResponse<UTSArray<ChatUserItemType>>> = await(UTSPromise(ChatUserListAlt(config_onRequest_data_1)))
                res.error?.let { error ->
                    if (loading == true) {
                        hideLoading()
                    }
                    onRequestError(error, null)
                    throw UTSError(error.errMsg)
                }
                _response = res.response!!
            }
            // 业务判断
            if (_response.data == null) {
                if (loading == true) {
                    hideLoading()
                }
                val optionError = UniError("xsd-request", _response.statusCode, "request_fail: response.data is null")
                onRequestError(optionError, _response)
                throw UTSError(optionError.errMsg)
            }
            val onRequestMonitor_response_data_data = onRequestMonitor(_response.data!!)
            // A false monitor result is reported through onRequestMonitorError with the raw data,
            // not through onRequestError.
            if (onRequestMonitor_response_data_data == false) {
                if (loading == true) {
                    hideLoading()
                }
                val optionError = UniError("xsd-request", _response.statusCode, "request_fail: onRequestMonitor is not true")
                onRequestMonitorError(_response.data!!)
                throw UTSError(optionError.errMsg)
            }
            if (loading == true) {
                hideLoading()
            }
            // The inner type from ChatUserListArrayType, not the outer TypeToken type, drives this
            // final conversion.
            return@wrapUTSPromise UTSObject.toGenericType<UTSArray<ChatUserItemType>>(onSuccess(_response.data!!), type)
        }
}
