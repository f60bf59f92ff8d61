/*
 * Sends the recommend-list request through a chain of caller-supplied hooks and can show a loading
 * indicator while it runs. The merged options pass through onRequest and then
 * RequestWithResolveAlt. onRequestEnd then decides the outcome: false fails, null resends the
 * request once, and true continues. When data is present, onRequestMonitor checks it and onSuccess
 * maps it, and the result is converted to T through the captured reflective type. On each failure
 * path the indicator is hidden if it was shown, onRequestError or onRequestMonitorError is
 * notified, and a UTSError carrying the error message is thrown.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSObject
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * inline plus reified lets T be captured at runtime for the final conversion.
 */
suspend inline fun <reified T> myRecommendListRequestBody(
    instanceConfig: XOptions,
    baseOptions: XBaseRequestOptions,
    xRequestOptions: XRequestOptions<APIResponse<T>, T>
): T {
    // The anonymous TypeToken subclass keeps T's full generic arguments, such as the element type
    // of a list, which erasure would otherwise drop.
    var tType = object: TypeToken<T>(){}.type

    val config = instanceConfig

    // onRequest works on this merged result, not on the raw base options.
    var options = assignConfig(baseOptions, config)

    val xRequestOptions = xRequestOptions

    val onRequest = xRequestOptions.onRequest
    var onRequestEnd = xRequestOptions.onRequestEnd
    var onRequestError = xRequestOptions.onRequestError
    var onRequestMonitor = xRequestOptions.onRequestMonitor
    var onRequestMonitorError = xRequestOptions.onRequestMonitorError
    var onSuccess = xRequestOptions.onSuccess

    var loading = config.loading
    var loadingTitle = config.loadingTitle

    // An unset title becomes an empty string and an unset mask becomes true.
    var newLoadingTitle = loadingTitle ?: ""

    var loadingMask = config.loadingMask

    var newLoadingMask = loadingMask ?: true

    // Loading is shown only when the flag is exactly true, and every hideLoading below checks the
    // same flag, so each show gets one hide.
    if(loading == true) {
        showLoading(ShowLoadingOptions(
            title = newLoadingTitle,
            mask = newLoadingMask,

        ))
    }

    options = onRequest(options)

    // The promise is typed for the concrete list response and then cast to the generic form, so
    // the types line up only when T is UTSArray<MyRecommendListItemType>.
    var response = (UTSPromise<XAllResponse<APIResponse<UTSArray<MyRecommendListItemType>>>>(RequestWithResolveAlt(options)).await() as XAllResponse<APIResponse<T>>)

    if (response.error != null) {
        var error = response.error!!
        if(loading == true) {
            hideLoading()
        }

        // A transport failure has no server response, so null is passed in its place.
        onRequestError(error, null)
        throw UTSError(error.errMsg)
    } else {
        var response1 = response.response!!

        // The awaited result has three states, which the branches below handle as false, null and
        // any other value.
        var onEndRequestResult = onRequestEnd(response1).await()

        if(onEndRequestResult == false) {
            if(loading == true) {
                hideLoading()
            }
            var error = UniError(
                "xsd-request",
                response1.statusCode,
                "request_fail: onRequestEnd is not true",
            )

            onRequestError(error, response1)

            throw UTSError(error.errMsg)
        } else if(onEndRequestResult == null) {
            // onRequestEnd resolved null: send the request once more
            options = onRequest(options)
            // The resent response does not go back through onRequestEnd, which limits the resend
            // to one; a second 401 goes straight to the data check.
            var response = (UTSPromise<XAllResponse<APIResponse<UTSArray<MyRecommendListItemType>>>>(RequestWithResolveAlt(options)).await() as XAllResponse<APIResponse<T>>)

            if (response.error != null) {
                var error = response.error!!
                if(loading == true) {
                    hideLoading()
                }

                onRequestError(error, null)
                throw UTSError(error.errMsg)
            } else {
                var response1 = response.response!!

                if (response1.data == null) {
                    if(loading == true) {
                        hideLoading()
                    }
                    var error = UniError(
                        "xsd-request",
                        response1.statusCode,
                        "request_fail: response.data is null",
                    )

                    onRequestError(error, response1)

                    throw UTSError(error.errMsg)
                } else {
                    var data = response1.data!!

                    // Only a false result fails here, and true lets the data through to onSuccess.
                    val onRequestMonitorResult = onRequestMonitor(data)

                    if (onRequestMonitorResult == false) {
                        if(loading == true) {
                            hideLoading()
                        }
                        var error = UniError(
                            "xsd-request",
                            response1.statusCode,
                            "request_fail: onRequestMonitor is not true",
                        )

                        // A monitor failure reports to onRequestMonitorError with the data, not to
                        // onRequestError, and the UniError is built only for its message.
                        onRequestMonitorError(data)

                        throw UTSError(error.errMsg)
                    } else {
                        if(loading == true) {
                            hideLoading()
                        }

                        // The indicator is already hidden at this point, so it is closed even if
                        // onSuccess throws.
                        val onSuccessResult = onSuccess(data)

                        return UTSObject.toGenericType<T>(onSuccessResult, tType)
                    }
                }
            }


        } else {
            if (response1.data == null) {
                if(loading == true) {
                    hideLoading()
                }

                var error = UniError(
                    "xsd-request",
                    response1.statusCode,
                    "request_fail: response.data is null",
                )

                // response.response is the same object as response1 here.
                onRequestError(error, response.response)

                throw UTSError(error.errMsg)
            } else {
                var data = response1.data!!

                val onRequestMonitorResult = onRequestMonitor(data)

                if (onRequestMonitorResult == false) {
                    if(loading == true) {
                        hideLoading()
                    }

                    var error = UniError(
                        "xsd-request",
                        response1.statusCode,
                        "request_fail: onRequestMonitor is not true",
                    )

                    onRequestMonitorError(data)

                    throw UTSError(error.errMsg)
                } else {
                    if(loading == true) {
                        hideLoading()
                    }

                    var onSuccessResult = onSuccess(data)

                    return UTSObject.toGenericType<T>(onSuccessResult, tType)
                }
            }
        }

    }
}
