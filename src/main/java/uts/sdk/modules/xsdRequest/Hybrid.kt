package uts.sdk.modules.xsdRequest

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Runs one request inside a promise of D: an optional loading overlay, the onRequest hook, the
 * network call, the onRequestEnd decision with at most one resend, null and monitor checks, then
 * onSuccess converted to D. Each explicit failure branch calls hideLoading when loading is true
 * before throwing UTSError. A and D must be reified for TypeToken and getGenericType to work.
 */
inline fun <reified A, reified D> innerCreateXRequest(baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<A, D>, instanceConfig: XOptions): UTSPromise<D> {
    return wrapUTSPromise<D>(suspend w@{
        // The anonymous TypeToken subclass captures the reified D, so toGenericType at the end can
        // convert the onSuccess result into D.
        val countXSDResponse = object : TypeToken<D>() {}.getType()
        val loading = instanceConfig.loading
        var title = instanceConfig.loadingTitle
        if (title == null) {
            title = ""
        }
        // A null loadingMask falls back to true, so the overlay masks the page unless the config
        // sets false.
        val mask = if (instanceConfig.loadingMask != null) instanceConfig.loadingMask else true
        // Compared with true because loading is nullable, so a null value shows no overlay.
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = title, mask = mask))
        }
        val options = assignConfig(baseOptions, instanceConfig)
        val onRequest = xRequestOptions.onRequest
        val onRequestEnd = xRequestOptions.onRequestEnd
        val onRequestError = xRequestOptions.onRequestError
        val onRequestMonitor = xRequestOptions.onRequestMonitor
        val onRequestMonitorError = xRequestOptions.onRequestMonitorError
        val onSuccess = xRequestOptions.onSuccess
        // Turns the callback-based network request into a promise. Both success and fail call
        // resolve and never reject, so callers must check XAllResponse.error instead of catching.
        fun requestPromise(option: XOptions): UTSPromise<XAllResponse<A>> {
            return UTSPromise<XAllResponse<A>>(fun(resolve, _reject){
                val reqOption = RequestOptions(
                    url = option.url,
                    data = option.data,
                    header = option.header,
                    method = option.method,
                    timeout = option.timeout,
                    success = fun(response: RequestSuccess<A>){
                        resolve(XAllResponse<A>(response = response))
                    },
                    fail = fun(error: RequestFail){
                        resolve(XAllResponse<A>(error = error as IUniError))
                    },
                    complete = fun(_option: Any){
                        // complete runs after either success or fail, so a task registered under
                        // xId is removed in both cases.
                        val id_8 = option.xId
                        if (id_8 != null) {
                            delTask(id_8)
                        }
                    },
                    withCredentials = option.withCredentials,
                    firstIpv4 = option.firstIpv4);
                val task = NetworkManager.getInstance().request(reqOption, RequestNetworkListener<A>(reqOption, UTSAndroid.getGenericType<A>(), UTSAndroid.getGenericClassName<A>()))
                // Only options that carry an xId have their task stored, so requests without one
                // are not tracked.
                val id = option.xId
                if (id != null) {
                    setTask(id, task)
                }
            })
        }
        // onRequest may return different XOptions, and the returned option, not options, is what
        // gets sent.
        val option = hideLoadingOnThrow(loading) { onRequest(options) }
        val response = requestPromise(option).await()
        val error = response.error
        if (error != null) {
            if (loading == true) {
                hideLoading()
            }
            // Network errors reach onRequestError with a null response because no reply exists.
            onRequestError(error, null)
            throw UTSError(error.errMsg)
        }
        var res = response.response!!
        val nextRequest = hideLoadingOnThrow(loading) { onRequestEnd(res).await() }
        // The onRequestEnd result has three cases: false aborts with an error carrying the HTTP
        // status, null resends once, and true continues with res.
        if (nextRequest == false) {
            if (loading == true) {
                hideLoading()
            }
            val err = UniError(
                errSubject = "xsd-request",
                errCode = res.statusCode,
                errMsg = "request_fail: onRequestEnd is not true"
            )
            onRequestError(err, res)
            throw UTSError(err.errMsg)
        }
        // A null result from onRequestEnd sends the request once more
        if (nextRequest == null) {
            // The resend passes the already hooked option through onRequest again. onRequestEnd is
            // not called on the second reply, so at most two requests are sent.
            val newOption = hideLoadingOnThrow(loading) { onRequest(option) }
            val response = requestPromise(newOption).await()
            val error = response.error
            if (error != null) {
                if (loading == true) {
                    hideLoading()
                }
                onRequestError(error, null)
                throw UTSError(error.errMsg)
            }
            // The second reply replaces res, and the null and monitor checks below apply only to
            // it.
            res = response.response!!
        }
        // For example, a reply with status 204 and no body ends here with errCode 204.
        if (res.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val err = UniError(
                errSubject = "xsd-request",
                errCode = res.statusCode,
                errMsg = "request_fail: response.data is null"
            )
            onRequestError(err, res)
            throw UTSError(err.errMsg)
        }
        // On false the UniError is used only for its message, and onRequestMonitorError receives
        // the data while onRequestError is not called.
        if (onRequestMonitor(res.data!!) == false) {
            if (loading == true) {
                hideLoading()
            }
            val err = UniError(
                errSubject = "xsd-request",
                errCode = res.statusCode,
                errMsg = "request_fail: onRequestMonitor is not true"
            )
            onRequestMonitorError(res.data!!)
            throw UTSError(err.errMsg)
        }
        if (loading == true) {
            hideLoading()
        }
        // onSuccess maps the checked data, and its result is converted to D with the type captured
        // above.
        return@w UTSObject.toGenericType<D>(onSuccess(res.data!!), countXSDResponse)
    })
}
