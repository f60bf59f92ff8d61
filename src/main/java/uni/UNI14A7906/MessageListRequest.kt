/*
 * Runs one system-notice list request through a fixed chain of hooks and resolves to the converted
 * notice array. Each invoke builds default options and hooks, then merges them with the instance
 * config. It then calls onRequest, the primary request, onRequestEnd, an optional second request,
 * onRequestMonitor and finally onSuccess. Failures go to onRequestError or onRequestMonitorError
 * and are rethrown as UTSError with the same message. A loading indicator opened at the start is
 * hidden before each of those throws and before the result is returned.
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
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Only the per-call config is stored; base options and hook objects are rebuilt on every invoke.
 */
internal class MessageListRequest(private val `instance-config`: XOptions) {
    operator fun invoke(): UTSPromise<UTSArray<SystemNoticeItemType>> {
        val `T-type` = SystemNoticeListTypeToken().type
        val `base-options` = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
        // The response-to-generic hook receives the same T-type that toGenericType uses on the
        // final line.
        val `request-options` = XRequestOptions<APIResponse<UTSArray<SystemNoticeItemType>>, UTSArray<SystemNoticeItemType>>(XRequestOnRequest, MessageListRequestEnd, MessageListRequestToast(), MessageListSuccessCheck(), MessageListErrorLog(), MessageListResponseToGeneric(`T-type`))
        
        return wrapUTSPromise {
            val loading = `instance-config`.loading
            // A missing title falls back to an empty string and a missing mask to true, so the
            // mask is shown unless the config sets it false.
            val loadingTitle = `instance-config`.loadingTitle ?: ""
            val loadingMask = `instance-config`.loadingMask ?: true
            // Compared with true because loading is nullable; null or false skips the indicator
            // entirely.
            if (loading == true) {
               showLoading(ShowLoadingOptions(loadingTitle, loadingMask))
            }
            
            // Merge options
            val options = assignConfig(`base-options`, `instance-config`)
            val onRequest = `request-options`.onRequest
            val onRequestEnd = `request-options`.onRequestEnd
            val onRequestError = `request-options`.onRequestError
            val onRequestMonitor = `request-options`.onRequestMonitor
            val onRequestMonitorError = `request-options`.onRequestMonitorError
            val onSuccess = `request-options`.onSuccess
            
            // Execute request
            val `on-request-options` = onRequest(options) as XOptions
            // Request failures are checked through res.error below, not by catching around this
            // await.
            val res = UTSPromise<XAllResponse<APIResponse<UTSArray<SystemNoticeItemType>>>>(MessageListPrimaryRequest(`on-request-options`)).await()
            
            val error = res.error
            if (error != null) {
                if (loading == true) {
                    hideLoading()
                }
                val e = error
                onRequestError(e, null)
                throw UTSError(e.errMsg)
            }
            
            // Assumes a response is always set whenever error is null.
            val response = res.response!!
            
            // The end hook yields true, false or null: false fails the call, null triggers the
            // second request below, and true continues with the first response.
            val endSuccess = onRequestEnd(response).await() as Boolean?
            if (endSuccess == false) {
                if (loading == true) {
                    hideLoading()
                }
                val e = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
                onRequestError(e, response)
                throw UTSError(e.errMsg)
            }
            
            // onRequestEnd resolved null: run onRequest again and repeat the request
            var finalResponse = response
            if (endSuccess == null) {
                 // The second request gets the options onRequest returned the first time, run
                 // through onRequest again, not the freshly merged options.
                 val `retry-options` = onRequest(`on-request-options`) as XOptions
                 // This response is not passed to onRequestEnd, so a second 401 is not retried and
                 // moves straight on to the data check.
                 val `retry-res` = UTSPromise<XAllResponse<APIResponse<UTSArray<SystemNoticeItemType>>>>(MessageListSecondaryRequest(`retry-options`)).await()
                 val error = `retry-res`.error
                 if (error != null) {
                    if (loading == true) hideLoading()
                    onRequestError(error, null)
                    throw UTSError(error.errMsg)
                 }
                 finalResponse = `retry-res`.response!!
            }
            
            // Check data
            if (finalResponse.data == null) {
                 if (loading == true) {
                    hideLoading()
                }
                val e = UniError("xsd-request", finalResponse.statusCode, "request_fail: response.data is null")
                onRequestError(e, finalResponse)
                throw UTSError(e.errMsg)
            }
            
            val data = finalResponse.data!!
            // A false here reports only the data, to onRequestMonitorError; onRequestError is not
            // called on this path.
            val monitorSuccess = onRequestMonitor(data) as Boolean
            if (!monitorSuccess) {
                 if (loading == true) {
                    hideLoading()
                }
                val e = UniError("xsd-request", finalResponse.statusCode, "request_fail: onRequestMonitor is not true")
                onRequestMonitorError(data)
                throw UTSError(e.errMsg)
            }
            
            if (loading == true) {
                hideLoading()
            }
            
            // This value resolves the wrapped promise: onSuccess output converted to the notice
            // array type.
            UTSObject.toGenericType(onSuccess(data), `T-type`)
        }
    }
}
