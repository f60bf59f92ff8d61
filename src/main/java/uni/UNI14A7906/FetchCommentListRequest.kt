/*
 * Fetches the poster comment list over the uni network layer and hands it back as a promise of
 * typed comment items. fetchCommentListRequest builds the base options (baseUrl, an empty
 * UTSJSONObject and 30000) and the hook set, then fetchCommentListBody merges the caller's config,
 * optionally shows a loading indicator, passes the options through onRequest and sends the
 * request. The awaited onRequestEnd result picks the path: false fails, null repeats the request
 * once with the options rerun through onRequest, and any other value continues. finishCommentList
 * checks that a body exists, runs the monitor check and converts the payload with onSuccess. On
 * the checked failures it hides a shown indicator, calls an error hook and throws UTSError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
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
import uts.sdk.modules.xsdRequest.setTask

/**
 * The returned promise settles with the converted list, or fails with whatever UTSError the body
 * throws.
 */
fun fetchCommentListRequest(instanceConfig: XOptions): UTSPromise<UTSArray<PosterCommentItemType>> {
    return wrapUTSPromise<UTSArray<PosterCommentItemType>>({
        val baseOptions = XBaseRequestOptions(
          baseUrl, UTSJSONObject(), 30000
        )
        // The app's default hooks: the token header, a refresh and one retry on 401, an error
        // toast, errCode 200 as success, and the data converted to the comment list.
        val xRequestOptions = XRequestOptions<APIResponse<UTSArray<PosterCommentItemType>>, UTSArray<PosterCommentItemType>>(
            onRequest = XRequestOnRequest,
            onSuccess = ToGenericType(PosterCommentListTypeToken().type),
            onRequestMonitor = XRequestSuccessCheck,
            onRequestEnd = XRequestOnRequestEnd,
            onRequestError = XRequestErrorToast,
            onRequestMonitorError = XRequestMonitorErrorHandler
        )
        return@wrapUTSPromise fetchCommentListBody(instanceConfig, baseOptions, xRequestOptions)
    })
}
private suspend fun fetchCommentListBody(instanceConfig: XOptions, baseXRequestOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<UTSArray<PosterCommentItemType>>, UTSArray<PosterCommentItemType>>): UTSArray<PosterCommentItemType> {
    // Captured once and used at the very end to turn the onSuccess result into the declared list
    // type.
    val TResponseJsonType = UTSAndroid.getGenericType<UTSArray<PosterCommentItemType>>()

    // XRequest
    val loadingVal = instanceConfig.loading
    val loadingTitleVal = instanceConfig.loadingTitle ?: ""
    // A null loadingMask defaults to true, and a null loadingTitle to an empty string.
    val loadingMaskVal = if (instanceConfig.loadingMask != null) instanceConfig.loadingMask!! else true
    // Only an explicit true shows the indicator, so null means none. The same check guards every
    // hideLoading below, so the indicator is only hidden if it was shown.
    if (loadingVal == true) {
        showLoading(ShowLoadingOptions(title = loadingTitleVal, mask = loadingMaskVal))
    }
    // The merged options are what onRequest sees first.
    val baseOptions0 = assignConfig(baseXRequestOptions, instanceConfig)
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess
    // onRequest's return becomes the options actually sent. A hook returning anything other than
    // XOptions fails at this cast.
    val xResponse = onRequest(baseOptions0) as XOptions
    // Both callbacks resolve and neither rejects, so a network failure arrives in
    // XAllResponse.error and is checked after the await instead of being thrown by it.
    val rawRes_ = UTSPromise<XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>>(fun(resolve, _reject){
        val _options = RequestOptions<APIResponse<UTSArray<PosterCommentItemType>>>(url = xResponse.url, data = xResponse.data, header = xResponse.header, method = xResponse.method, timeout = xResponse.timeout, withCredentials = xResponse.withCredentials, firstIpv4 = xResponse.firstIpv4, success = fun(_res: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>) {
            resolve(XAllResponse(response = _res, error = null))
        }, fail = fun(_err: IUniError) {
            resolve(XAllResponse(response = null, error = _err))
        }, complete = fun(_res: Any?) {
        })
        val requestTask = NetworkManager.getInstance().request<APIResponse<UTSArray<PosterCommentItemType>>>(_options, RequestNetworkListener<APIResponse<UTSArray<PosterCommentItemType>>>(_options, UTSAndroid.getGenericType<APIResponse<UTSArray<PosterCommentItemType>>>(), UTSAndroid.getGenericClassName<APIResponse<UTSArray<PosterCommentItemType>>>()))
        // The task is registered through setTask only when the options carry an xId.
        if (xResponse.xId != null) {
            setTask(xResponse.xId, requestTask)
        }
    })
    val rawRes = await(rawRes_)
    var err: IUniError? = rawRes.error
    if (err != null) {
        if (loadingVal == true) {
            hideLoading()
        }
        // No response arrived, so the error hook receives null in its place.
        onRequestError(err, null)
        throw UTSError(err.errMsg)
    }
    var res = rawRes.response
    res!!
    // onRequestEnd yields a promise whose awaited value has three meanings: false aborts, null
    // retries, and anything else, such as true, uses this response.
    var onEndRes_ = onRequestEnd(res) as UTSPromise<Any>
    var onEndRes = await(onEndRes_)
    val req: Any? = onEndRes
    if (req == false) { 
        if (loadingVal == true) {
            hideLoading()
        }
        // The error code is the HTTP status. For example, a 401 response rejected here gives a
        // UniError with code 401.
        val reqError = UniError("xsd-request", res.statusCode, "request_fail: onRequestEnd is not true")
        onRequestError(reqError, res)
        throw UTSError(reqError.errMsg)
    }
    if (req == null) {
        // The retry runs the already processed xResponse through onRequest again, so request-time
        // hooks apply anew. Its response skips onRequestEnd, so at most one retry happens.
        val it = onRequest(xResponse) as XOptions
        val rawRes_ = UTSPromise<XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>>(fun(resolve, _reject){
            val _options = RequestOptions<APIResponse<UTSArray<PosterCommentItemType>>>(url = it.url, data = it.data, header = it.header, method = it.method, timeout = it.timeout, withCredentials = it.withCredentials, firstIpv4 = it.firstIpv4, success = fun(_res: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>) {
                resolve(XAllResponse(response = _res, error = null))
            }, fail = fun(_err: IUniError) {
                resolve(XAllResponse(response = null, error = _err))
            }, complete = fun(_res: Any?) {
            })
            val requestTask = NetworkManager.getInstance().request<APIResponse<UTSArray<PosterCommentItemType>>>(_options, RequestNetworkListener<APIResponse<UTSArray<PosterCommentItemType>>>(_options, UTSAndroid.getGenericType<APIResponse<UTSArray<PosterCommentItemType>>>(), UTSAndroid.getGenericClassName<APIResponse<UTSArray<PosterCommentItemType>>>()))
            if (it.xId != null) {
                setTask(it.xId, requestTask)
            }
        })
        val rawRes = await(rawRes_)
        val err = rawRes.error
        // The retry's failure handling matches the first attempt.
        if (err != null) {
            if (loadingVal == true) {
                hideLoading()
            }
            onRequestError(err, null)
            throw UTSError(err.errMsg)
        }
        val res = rawRes.response!!
        val res_ = finishCommentList(loadingVal, res, onRequestError, onRequestMonitor, onRequestMonitorError, onSuccess, TResponseJsonType)
        return res_
    }
    // Reached when onRequestEnd returned neither false nor null, so the first response is used.
    val res_ = finishCommentList(loadingVal, res, onRequestError, onRequestMonitor, onRequestMonitorError, onSuccess, TResponseJsonType)
    return res_
}
@Suppress("UNCHECKED_CAST")
private fun finishCommentList(loadingVal: Boolean?, res: RequestSuccess<*>, onRequestError: Any, onRequestMonitor: Any, onRequestMonitorError: Any, onSuccess: Any, TResponseJsonType: Type): UTSArray<PosterCommentItemType> {
    // A missing body counts as failure whatever the status code is.
    if (res.data == null) {
        if (loadingVal == true) {
            hideLoading()
        }
        val reqDataError = UniError("xsd-request", res.statusCode, "request_fail: response.data is null")
        (onRequestError as (IUniError, Any?) -> Any?)(reqDataError, res)
        throw UTSError(reqDataError.errMsg)
    }
    val resp = res.data!!
    // The monitor's result must be a Boolean; false means the body was rejected.
    val onMonitorRes = (onRequestMonitor as (Any) -> Any?)(resp) as Boolean

    if (!onMonitorRes) {
        if (loadingVal == true) {
            hideLoading()
        }
        val reqMonitorError = UniError("xsd-request", res.statusCode, "request_fail: onRequestMonitor is not true")
        (onRequestMonitorError as (Any) -> Any?)(resp)
        throw UTSError(reqMonitorError.errMsg)
    }
    // The indicator is hidden before conversion, so an exception in onSuccess still leaves it
    // hidden.
    if (loadingVal == true) {
        hideLoading()
    }
    val returnRes = (onSuccess as (Any) -> Any?)(resp)
    return UTSObject.toGenericType(returnRes, TResponseJsonType)
}
