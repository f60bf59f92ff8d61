/*
 * Offers two routes to the product detail request. productDetailRequestPromise works like the alt
 * executor, but it builds its generic response type inline and reads only the raw class name from
 * productDetailResponseRawTypeToken. productDetailRequest is the public entry point. It bundles
 * baseUrl, an empty UTSJSONObject and 30000 into XBaseRequestOptions, and it collects the toast,
 * success predicate, error reporter and data mapper into XRequestOptions. It then passes both,
 * together with the caller's config, to productDetailRequestBody.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

// Sends the request and stores its task under the request id, if one is set.
internal fun productDetailRequestPromise(config: XOptions): (resolve: (value: XAllResponse<APIResponse<ProductDetailType>>) -> Unit, reject: (reason: Any) -> Unit) -> Unit = { resolve, _ ->
            val options = RequestOptions<APIResponse<ProductDetailType>>(
                url = config.url,
                data = config.data,
                header = config.header,
                method = config.method,
                timeout = config.timeout,
                withCredentials = config.withCredentials,
                firstIpv4 = config.firstIpv4,
                success = productDetailRequestSuccess(resolve),
                fail = productDetailRequestFailure(resolve),
                complete = productDetailRequestComplete(config)
            )

            val options_result: RequestTask = NetworkManager.getInstance().request(
                options,
                RequestNetworkListener<APIResponse<ProductDetailType>>(options, object : TypeToken<APIResponse<ProductDetailType>>() {
                }
.getType(), productDetailResponseRawTypeToken.getRawType().getName()) as NetworkRequestListener
            )

            if (config.xId != null) {
                // The task is stored only when xId is set, and productDetailRequestComplete
                // deletes it under the same id.
                setTask(config.xId, options_result)
            }
    }

fun productDetailRequest(
    instanceConfig: XOptions
): UTSPromise<ProductDetailType> {
    // productDetailDataMapper converts response.data into this Type, and a null here would fail
    // its non-null assertion.
    val TypeToken = ProductDetailTypeToken().type
    val options = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        30000
    )
    // The arguments are positional, so their order must match what XRequestOptions expects.
    val xRequestOptions = XRequestOptions<APIResponse<ProductDetailType>, ProductDetailType>(
        XRequestOnRequest,
        XRequestOnRequestEnd,
        productDetailRequestToast,
        productDetailSuccessPredicate,
        productDetailErrorReporter,
        productDetailDataMapper(TypeToken)
    )
    // The body runs inside wrapUTSPromise, so the caller receives a UTSPromise typed to
    // ProductDetailType.
    return wrapUTSPromise {
        productDetailRequestBody(
            instanceConfig,
            options,
            xRequestOptions
        )
    }
}
