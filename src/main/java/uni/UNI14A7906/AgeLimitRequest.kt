/*
 * Runs one age-limit request through a fixed chain of hooks and returns the Boolean that onSuccess
 * produces. It can show a loading dialog, combines base and instance options, and sends through
 * UpdateAgeLimitRequestA. The awaited onRequestEnd value then decides the path: false fails, null
 * sends again through UpdateAgeLimitRequestB, and any other value goes on with the first response.
 * Each return and throw written here first hides the dialog when loading is on.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal suspend fun ageLimitRequest(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, xRequestOptions: XRequestOptions<APIResponse<Boolean>, Boolean>): Boolean {
    val type = object : TypeToken<Boolean>() {
    }.getType()
    // A missing loading flag defaults to false, so no dialog appears unless the instance asks for
    // one. The title defaults to an empty string and the mask defaults to true.
    var _loading: Boolean = instanceConfig.loading.let {
        when {
            it == null -> false
            else -> it
        }
    }
    val _loadingTitle: String = instanceConfig.loadingTitle.let {
        when {
            it == null -> ""
            else -> it
        }
    }
    val _loadingMask: Boolean = instanceConfig.loadingMask.let {
        when {
            it == null -> true
            else -> it
        }
    }
    if (_loading) {
        uni_showLoading(ShowLoadingOptions(title = _loadingTitle, mask = _loadingMask))
    }
    // assignConfig combines baseOptions with instanceConfig, and the result is what the first
    // onRequest call receives.
    val requestOptions = assignConfig(baseOptions, instanceConfig)
    val onRequest = xRequestOptions.onRequest
    val onRequestEnd = xRequestOptions.onRequestEnd
    val onRequestError = xRequestOptions.onRequestError
    val onRequestMonitor = xRequestOptions.onRequestMonitor
    val onRequestMonitorError = xRequestOptions.onRequestMonitorError
    val onSuccess = xRequestOptions.onSuccess
    // The do/while(false) body runs exactly once, and every branch inside it either returns or
    // throws.
    do {
        // ---------------------------- 请求处理 ----------------------------
        val requestConfig = onRequest(requestOptions)
        val request = UTSPromise(UpdateAgeLimitRequestA(requestConfig))
        val fetch = request!!.await()
        // ---------------------------- 响应结果处理 ----------------------------
        val error = fetch.error;
        // When error is null, the response is treated as present. On a transport error,
        // onRequestError gets a null response, while the later failures pass the response.
        if (error != null) {
            if (_loading) {
                uni_hideLoading()
            }
            onRequestError(error, null)
            throw UTSError(error.errMsg)
        }
        var response /* NonNullable<XAllResponse.response#1> */ = fetch.response!!;
        // ---------------------------- 真实响应结果处理 ----------------------------
        val requestEnd = onRequestEnd(response)
        val requestEndAwait = requestEnd.await()
        // A false value fails with the response statusCode as errCode. A null value sends the
        // request again, and true goes on with this response.
        if (requestEndAwait == false) {
            if (_loading) {
                uni_hideLoading()
            }
            val error = UniError(errMsg = "request_fail: onRequestEnd is not true", errCode = response.statusCode, errSubject = "xsd-request")
            onRequestError(error, response)
            throw UTSError(error.errMsg)
        }
        // ---------------------------- 请求处理 ----------------------------
        if (requestEndAwait == null) {
            // The second send passes the already prepared requestConfig through onRequest again,
            // not requestOptions. Its failures are handled like those of the first send.
            val emptyConfig = onRequest(requestConfig)
            val emptyRequest = UTSPromise(UpdateAgeLimitRequestB(emptyConfig))
            val emptyResponse = emptyRequest!!.await()
            // ---------------------------- 响应结果处理 ----------------------------
            val error = emptyResponse.error;
            if (error != null) {
                if (_loading) {
                    uni_hideLoading()
                }
                onRequestError(error, null)
                throw UTSError(error.errMsg)
            }
            var response = emptyResponse.response!!;
            // A missing payload fails with errCode set to statusCode, so a 200 response with no
            // data gives errCode 200.
            if (response.data == null) {
                if (_loading) {
                    uni_hideLoading()
                }
                val error = UniError(errMsg = "request_fail: response.data is null", errCode = response.statusCode, errSubject = "xsd-request")
                onRequestError(error, response)
                throw UTSError(error.errMsg)
            }
            val requestMonitor = onRequestMonitor(response.data!!)
            // When the monitor returns false, only onRequestMonitorError is called, and it gets
            // the payload rather than the UniError.
            if (requestMonitor == false) {
                if (_loading) {
                    uni_hideLoading()
                }
                val error = UniError(errMsg = "request_fail: onRequestMonitor is not true", errCode = response.statusCode, errSubject = "xsd-request")
                onRequestMonitorError(response.data!!)
                throw UTSError(error.errMsg)
            }
            if (_loading) {
                uni_hideLoading()
            }
            // onSuccess maps the payload, and toGenericType converts the result to Boolean using
            // the TypeToken built above.
            return UTSObject.toGenericType<Boolean>(onSuccess(response.data!!), type)
        } else {
            // This branch applies the same data, monitor and success checks to the first response.
            if (response.data == null) {
                if (_loading) {
                    uni_hideLoading()
                }
                val error = UniError(errMsg = "request_fail: response.data is null", errCode = response.statusCode, errSubject = "xsd-request")
                onRequestError(error, response)
                throw UTSError(error.errMsg)
            }
            val requestMonitor = onRequestMonitor(response.data!!)
            if (requestMonitor == false) {
                if (_loading) {
                    uni_hideLoading()
                }
                val error = UniError(errMsg = "request_fail: onRequestMonitor is not true", errCode = response.statusCode, errSubject = "xsd-request")
                onRequestMonitorError(response.data!!)
                throw UTSError(error.errMsg)
            }
            if (_loading) {
                uni_hideLoading()
            }
            return UTSObject.toGenericType<Boolean>(onSuccess(response.data!!), type)
        }
    } while(false)
}
