/*
 * Sends a nearby-points request inside a promise. Inside the promise it builds base options from
 * the shared baseUrl, an empty UTSJSONObject and 30 * 1000. It adds hooks for request start and
 * end, error toast, success check, error monitoring and type conversion, then hands everything to
 * nearPoisRequest.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun nearPoisXRequest(instanceConfig: XOptions): UTSPromise<AddressParseType> {
    // The AddressParseType runtime type is read once, outside the suspend block, and given to
    // ToGenericType in the request options.
    val type = AddressParseTypeToken().type
    return wrapUTSPromise(
        suspend {
            val options = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30 * 1000);
            val options1 = XRequestOptions<APIResponse<AddressParseType>, AddressParseType>(XRequestOnRequest, XRequestOnRequestEnd, XRequestErrorToast, XRequestSuccessCheck, XRequestMonitorErrorHandler, ToGenericType(type));
            nearPoisRequest(instanceConfig, options, options1);
        }
    );
}
