/*
 * Runs one network request for address-parse data by wrapping the platform's callback-based
 * request in a promise and calling the caller's hooks around it. Base and instance config are
 * merged and passed through onRequest. The request is sent, and the response is checked by
 * onRequestEnd, then for null data, then by onRequestMonitor. Finally onSuccess maps the data, and
 * the result is converted to AddressParseType. Each failure path hides the loading indicator if it
 * was shown, calls an error hook and throws UTSError. While a request runs, its task is stored
 * under xId.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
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

public suspend fun nearPoisRequest(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<AddressParseType>, AddressParseType>): AddressParseType {
    // The anonymous TypeToken subclass keeps the generic argument at runtime; this Type is used
    // only by the final conversion.
    var type: Type = object : TypeToken<AddressParseType>() {}.getType()
    var loading = instanceConfig.loading
    // If loadingMask is unset, the loading indicator masks the screen.
    val isMask: Boolean = instanceConfig.loadingMask ?: true
    if (loading == true) {
        showLoading(ShowLoadingOptions(title = instanceConfig.loadingTitle ?: "", mask = isMask))
    }
    val options1 = assignConfig(baseOptions, instanceConfig)
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess
    // The request uses the options returned by onRequest, not the merged config, and the cast
    // requires that hook to return an XOptions.
    val options = onRequest(options1) as XOptions
    // Both success and failure resolve the promise; the error travels inside XAllResponse.
    var response: XAllResponse<APIResponse<AddressParseType>> = await(UTSPromise<XAllResponse<APIResponse<AddressParseType>>>({ resolve, _reject ->
        fun successHandler(res: RequestSuccess<APIResponse<AddressParseType>>) {
            resolve(XAllResponse(res, null))
        }
        fun failHandler(err: RequestFail) {
            resolve(XAllResponse(null, err))
        }
        // Passed as complete, so the task stored under xId is removed once the request ends.
        fun cancelHandler(opt: Any) {
            if (options.xId != null) {
                delTask(options.xId!!)
            }
        }
        var requestOptions = RequestOptions(url = options.url, data = options.data, header = options.header, method = options.method, timeout = options.timeout, success = ::successHandler, fail = ::failHandler, complete = ::cancelHandler, withCredentials = options.withCredentials, firstIpv4 = options.firstIpv4)
        var responseType = object : TypeToken<APIResponse<AddressParseType>>() {}.getType()
        var responseName = object : TypeToken<APIResponse<AddressParseType>>() {}.getRawType().getName()
        // The listener gets the full generic type and its raw class name so the body can be parsed
        // into APIResponse<AddressParseType>.
        var task = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<APIResponse<AddressParseType>>(requestOptions, responseType, responseName))
        if (options.xId != null) {
            setTask(options.xId!!, task)
        }
    }))
    // A transport failure arrives here with no response, so the error is passed on with null as
    // the second argument.
    if (response.error != null) {
        if (loading == true) {
            hideLoading()
        }
        onRequestError(response.error!!, null)
        throw UTSError(response.error!!.errMsg)
    }
    var success = response.response!!
    // The hook's promise resolves to three cases: false aborts, null repeats the request once, and
    // true continues.
    var onRequestEnd2 = onRequestEnd(success) as UTSPromise<Boolean?>
    var isRequestEnd = await(onRequestEnd2)
    if (isRequestEnd == false) {
        if (loading == true) {
            hideLoading()
        }
        val err_res = UniError("xsd-request", success.statusCode, "request_fail: onRequestEnd is not true")
        onRequestError(err_res, success)
        throw UTSError(err_res.errMsg)
    }
    if (isRequestEnd == null) {
        // The already-transformed options go through onRequest a second time. The repeated
        // response is checked for errors and null data, but it is not passed to onRequestEnd
        // again.
        val options2 = onRequest(options) as XOptions
        response = await(UTSPromise<XAllResponse<APIResponse<AddressParseType>>>({ resolve, _reject ->
            fun successHandler(res: RequestSuccess<APIResponse<AddressParseType>>) {
                resolve(XAllResponse(res, null))
            }
            fun failHandler(err: RequestFail) {
                resolve(XAllResponse(null, err))
            }
            fun cancelHandler(opt: Any) {
                if (options2.xId != null) {
                    delTask(options2.xId!!)
                }
            }
            var requestOptions = RequestOptions(url = options2.url, data = options2.data, header = options2.header, method = options2.method, timeout = options2.timeout, success = ::successHandler, fail = ::failHandler, complete = ::cancelHandler, withCredentials = options2.withCredentials, firstIpv4 = options2.firstIpv4)
            var responseType = object : TypeToken<APIResponse<AddressParseType>>() {}.getType()
            var responseName = object : TypeToken<APIResponse<AddressParseType>>() {}.getRawType().getName()
            var task = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<APIResponse<AddressParseType>>(requestOptions, responseType, responseName))
            if (options2.xId != null) {
                setTask(options2.xId!!, task)
            }
        }))
        if (response.error != null) {
            if (loading == true) {
                hideLoading()
            }
            onRequestError(response.error!!, null)
            throw UTSError(response.error!!.errMsg)
        }
        success = response.response!!
    }
    // A completed request can still carry no parsed body. This is reported with the HTTP status
    // code.
    if (success.data == null) {
        if (loading == true) {
            hideLoading()
        }
        val err_res = UniError("xsd-request", success.statusCode, "request_fail: response.data is null")
        onRequestError(err_res, success)
        throw UTSError(err_res.errMsg)
    }
    val data = success.data!!
    // onRequestMonitor checks the data. On false only onRequestMonitorError is called with the
    // data, and err_res is used just for the thrown message.
    val isMonitorSuccess = onRequestMonitor(data) as Boolean
    if (!isMonitorSuccess) {
        if (loading == true) {
            hideLoading()
        }
        val err_res = UniError("xsd-request", success.statusCode, "request_fail: onRequestMonitor is not true")
        onRequestMonitorError(data)
        throw UTSError(err_res.errMsg)
    }
    // The indicator is hidden before onSuccess runs, so a throw from that hook leaves no indicator
    // shown.
    if (loading == true) {
        hideLoading()
    }
    val result = onSuccess(data)
    // The onSuccess result is converted to AddressParseType using the Type captured at the start.
    return UTSObject.toGenericType<AddressParseType>(result, type)
}
