/*
 * Runs the follow-user list request as a promise, passing the merged config through a fixed chain
 * of stage callbacks and resolving with the typed array that onSuccess returns. Defaults from
 * XBaseRequestOptions are merged with the caller's XOptions, rewritten by onRequest, sent by
 * FollowUserListRequestFirst, and judged by onRequestEnd, which may trigger one resend through
 * FollowUserListRequestSecond. The response data must then be non-null and pass onRequestMonitor.
 * Each failure hides the optional loading overlay, reports to an error callback and throws a
 * UTSError.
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
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun followUserListRequest(instanceConfig: XOptions) : UTSPromise<UTSArray<FollowUserItemType>> {
    val type = FollowUserListTypeToken().type
    // Defaults that assignConfig merges with instanceConfig; the third argument works out to 2000
    // * 15 = 30000.
    var baseConfigs = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        2000 * 15
    )
    var XRequsetOptions = XRequestOptions<APIResponse<UTSArray<FollowUserItemType>>, UTSArray<FollowUserItemType>>(
        XRequestOnRequest,
        followUserListOnRequestEnd,
        XRequestErrorToast,
        FollowUserListCodeCheck,
        FollowUserListErrorLogger,
        FollowUserListDataConverter(type)
    )
    return wrapUTSPromise(suspend w@{
        val resultType = FollowUserListTypeToken().type
        var loading = instanceConfig.loading
        var loadingTitle = instanceConfig.loadingTitle ?: ""
        val loadingMaskOption = instanceConfig.loadingMask
        // A missing loadingMask defaults to true, so the mask is on unless the caller passes false
        // explicitly.
        var loadingMask = if ((loadingMaskOption == null)) {
            true
        } else {
            (loadingMaskOption as Boolean)
        }
        // Only an explicit true shows the overlay, and every exit path below hides it again before
        // throwing or returning.
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
        }
        var options = assignConfig(baseConfigs, instanceConfig)

        // 取出各阶段的回调
        var onRequestFn = XRequsetOptions.onRequest
        var onRequestEndFn = XRequsetOptions.onRequestEnd
        var onRequestErrorFn = XRequsetOptions.onRequestError
        var onRequestMonitorFn = XRequsetOptions.onRequestMonitor
        var onRequestMonitorErrorFn = XRequsetOptions.onRequestMonitorError
        var onSuccessFn = XRequsetOptions.onSuccess

        // onRequest may rewrite the merged options; its result is what the first request sends and
        // what a retry starts from.
        var request_params = onRequestFn(options) as XOptions
        var info = await(UTSPromise<XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>>(FollowUserListRequestFirst(request_params)))
        var error = info.error
        if (error != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestErrorFn(error, null)
            throw UTSError(error.errMsg)
        }
        var response = info.response!!
        // onRequestEnd decides the outcome: true continues with this response, false fails with
        // the HTTP status as errCode, and null asks for one resend.
        var is_handel_success = await(onRequestEndFn(response)) as Boolean?
        if (is_handel_success == false) {
            if (loading == true) {
                hideLoading()
            }
            var request_error = UniError(
                errSubject = "xsd-request",
                errCode = response.statusCode,
                errMsg = "request_fail: onRequestEnd is not true"
            )
            onRequestErrorFn(request_error, response)
            throw UTSError(request_error.errMsg)
        }
        // The resent response does not go through onRequestEnd, so a second null or 401 is not
        // retried; it goes straight on to the data check.
        if (is_handel_success == null) {
            // 重试前再次经过 onRequest 处理请求参数
            var retry_params = onRequestFn(request_params) as XOptions
            info = await(UTSPromise<XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>>(FollowUserListRequestSecond(retry_params)))
            error = info.error
            if (error != null) {
                if (loading == true) {
                    hideLoading()
                }
                onRequestErrorFn(error, null)
                throw UTSError(error.errMsg)
            }
            response = info.response!!
        }
        var response_data = response.data
        if (response_data == null) {
            if (loading == true) {
                hideLoading()
            }
            var request_error = UniError(
                errSubject = "xsd-request",
                errCode = response.statusCode,
                errMsg = "request_fail: response.data is null"
            )
            onRequestErrorFn(request_error, response)
            throw UTSError(request_error.errMsg)
        }
        // A false monitor result calls only onRequestMonitorError, not onRequestError, before
        // throwing.
        var isMonitor = onRequestMonitorFn(response_data) as Boolean
        if (!isMonitor) {
            if (loading == true) {
                hideLoading()
            }
            var request_error = UniError(
                errSubject = "xsd-request",
                errCode = response.statusCode,
                errMsg = "request_fail: onRequestMonitor is not true"
            )
            onRequestMonitorErrorFn(response_data)
            throw UTSError(request_error.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        // The onSuccess output is cast to UTSArray<FollowUserItemType> using the freshly built
        // resultType.
        return@w UTSObject.toGenericType<UTSArray<FollowUserItemType>>(onSuccessFn(response_data), resultType)
    }
    )
}
