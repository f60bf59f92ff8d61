/*
 * Runs the user info request step by step, driving the hooks it is given. It shows an optional
 * loading dialog, combines base and instance options, lets onRequest adjust the config and sends
 * it. The response then passes through onRequestEnd, onRequestMonitor and onSuccess in that order.
 * Each failure path hides the dialog if it was shown, reports through onRequestError or
 * onRequestMonitorError, and throws a UTSError carrying the message. Success hides the dialog and
 * returns the result converted to UserInfoType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSError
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

class UserInfoXRequestExecute(private val instanceConfig: XOptions,private val baseOptions: XBaseRequestOptions,private val xRequestOptions: XRequestOptions<APIResponse<UserInfoType>, UserInfoType>) {
    open suspend fun invoke(): UserInfoType {
        val type = object : TypeToken<UserInfoType>() {}.type
        val loading = instanceConfig.loading
        val lt = instanceConfig.loadingTitle
        // A missing loadingTitle becomes an empty title.
        val lti: String;
        if (lt == null) {
            lti = ""
        } else {
            lti = lt
        }
        val lm = instanceConfig.loadingMask
        var lmi: Boolean;
        // The mask defaults to true unless loadingMask is set.
        if (lm == null) {
            lmi = true
        } else {
            lmi = lm
        }
        // Comparing with true treats null as false, so the dialog shows only when loading is
        // explicitly true; the same check guards every hideLoading below.
        if (loading == true) {
            io.dcloud.uniapp.extapi.showLoading(ShowLoadingOptions( /* title = */ lti, /* mask = */ lmi ))
        }
        val options = assignConfig(this.baseOptions, this.instanceConfig);
        val onRequest = this.xRequestOptions.onRequest
        val onRequestEnd = this.xRequestOptions.onRequestEnd
        val onRequestError = this.xRequestOptions.onRequestError
        val onRequestMonitor = this.xRequestOptions.onRequestMonitor
        val onRequestMonitorError = this.xRequestOptions.onRequestMonitorError
        val onSuccess = this.xRequestOptions.onSuccess

        // onRequest receives the options built by assignConfig and must return an XOptions,
        // otherwise the cast throws ClassCastException.
        val onRequestConfig = onRequest(options) as XOptions
        // The awaited result is cast to XAllResponse, which carries either an error or a response.
        var allResponse = UTSPromise(RequestStarter2( onRequestConfig)).await() as XAllResponse<APIResponse<UserInfoType>>
        var onRequestError_ = allResponse.error

        if (onRequestError_ != null) {
            if (loading == true) {
                io.dcloud.uniapp.extapi.hideLoading()
            }
            // A null response is passed because a failed send has no response to report.
            onRequestError(onRequestError_, null)
            throw UTSError(
                onRequestError_.errMsg
            )
        } else {
            // With no error, a response is assumed; the !! throws NullPointerException if it is
            // absent.
            var response = allResponse.response!!
            // The awaited Boolean? picks the path: false fails, null resends once, and true
            // continues straight to the data check.
            var onRequestEndIsTrue = (onRequestEnd(response) as UTSPromise<Boolean?>).await()

            if (onRequestEndIsTrue == false) {
                if (loading == true) {
                    io.dcloud.uniapp.extapi.hideLoading()
                }
                val errMsg = "request_fail: onRequestEnd is not true";
                val e = io.dcloud.uniapp.UniError("xsd-request", response.statusCode, errMsg)
                onRequestError(e, response)
                throw UTSError(
                    e.errMsg
                )
            } else {
                // A null result from onRequestEnd asks for the request to be sent again
                if (onRequestEndIsTrue == null) {
                    // The resend runs onRequest again on the config it already produced, not on
                    // the original options, so onRequest is applied twice to that config.
                    val onRequestConfigIsNull = onRequest(onRequestConfig!!) as XOptions
                    val sr = RequestStarter2(onRequestConfigIsNull)
                    val sra = UTSPromise<XAllResponse<APIResponse<UserInfoType>>>(sr)
                    allResponse = sra?.await() as XAllResponse<APIResponse<UserInfoType>>

                    if (allResponse.error != null) {
                        if (loading == true) {
                            io.dcloud.uniapp.extapi.hideLoading()
                        }
                        onRequestError(allResponse.error!!, null)
                        throw UTSError(allResponse.error!!.errMsg)
                    } else {
                        // The resent response replaces the first one and skips onRequestEnd, so a
                        // second null cannot trigger another resend.
                        response = allResponse.response!!
                    }

                }
                if (response.data == null) {
                    if (loading == true) {
                        io.dcloud.uniapp.extapi.hideLoading()
                    }
                    // The UniError keeps the response status code alongside the message.
                    val e = io.dcloud.uniapp.UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
                    onRequestError(e, response)
                    throw UTSError(
                        e.errMsg
                    )
                } else {
                    // Only a false result fails here; any other value lets the data continue to
                    // onSuccess.
                    var onRequestMonitorIsTrue = onRequestMonitor(response.data!!)

                    if (onRequestMonitorIsTrue == false) {
                        if (loading == true) {
                            io.dcloud.uniapp.extapi.hideLoading()
                        }
                        val e = io.dcloud.uniapp.UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
                        // This path reports through onRequestMonitorError with the data instead of
                        // onRequestError; the UniError serves only to supply the thrown message.
                        onRequestMonitorError(response.data!!)
                        throw UTSError(
                            e.errMsg
                        )
                    } else {
                        if (loading == true) {
                            io.dcloud.uniapp.extapi.hideLoading()
                        }
                        // onSuccess maps the data, and toGenericType converts its result to
                        // UserInfoType using the captured type.
                        return UTSObject.toGenericType(onSuccess(response.data!!), type)
                    }
                }
            }
        }
    }
}
