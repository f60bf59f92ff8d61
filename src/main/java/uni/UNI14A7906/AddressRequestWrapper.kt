/*
 * Builds the fixed request setup for the address list and hands it to AddressRequestCall, exposing
 * that suspend call to callers as a UTSPromise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

internal class AddressRequestWrapper(private val instanceConfig: XOptions) {
    fun invoke(): UTSPromise<AddressListItemType> {
        val outputGeneric = object : TypeToken<AddressListItemType>() {
        }.getType()
        val baseUrl = baseUrl
        val headers = UTSJSONObject()
        // Headers start empty and the timeout is set to 30000; the caller's instanceConfig is
        // merged over these inside AddressRequestCall.
        val baseOptions: XBaseRequestOptions = XBaseRequestOptions(baseUrl, headers, timeout = 30000)
        // AddressRequestEnd, AddressRequestError and AddressGenericMapper are created anew on each
        // invoke, and the mapper receives the captured output type.
        val xRequestOptions: XRequestOptions<APIResponse<AddressListItemType>, AddressListItemType> = XRequestOptions(
            onRequest = XRequestOnRequest,
            onRequestEnd = AddressRequestEnd(),
            onRequestError = AddressRequestError(),
            onRequestMonitor = AddressResponseCheck,
            onRequestMonitorError = AddressErrorLogger,
            onSuccess = AddressGenericMapper(outputGeneric)
        )
        val call = AddressRequestCall(instanceConfig, baseOptions, xRequestOptions)
        return wrapUTSPromise(suspend {
            call.invoke()
        })
    }
}
