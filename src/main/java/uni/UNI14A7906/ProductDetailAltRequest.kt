/*
 * Builds a promise executor for the product detail request. It copies the XOptions fields into
 * RequestOptions and wires up three callbacks: success and failure both call resolve, and complete
 * removes the stored task. The request goes out through NetworkManager, with a listener that gets
 * the generic type from one type token and the raw class name from the other. The reject argument
 * is ignored, so failures show up as a resolved XAllResponse whose error is set.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

// Sends the request and stores its task under the request id, if one is set.
internal fun productDetailAltRequest(config: XOptions): (resolve: (value: XAllResponse<APIResponse<ProductDetailType>>) -> Unit, reject: (reason: Any) -> Unit) -> Unit = { resolve, _ ->
            val options = RequestOptions<APIResponse<ProductDetailType>>(
                url = config.url,
                data = config.data,
                header = config.header,
                method = config.method,
                timeout = config.timeout,
                withCredentials = config.withCredentials,
                firstIpv4 = config.firstIpv4,
                success = productDetailAltRequestSuccess(resolve),
                fail = productDetailAltRequestFailure(resolve),
                complete = productDetailAltRequestComplete(config)
            )

            val options_result: RequestTask = NetworkManager.getInstance().request(
                options,
                RequestNetworkListener<APIResponse<ProductDetailType>>(options, productDetailAltResponseTypeToken.getType(), productDetailAltResponseRawTypeToken.getRawType().getName()) as NetworkRequestListener
            )

            if (config.xId != null) {
                // The task is stored only after request returns, and
                // productDetailAltRequestComplete deletes it by the same xId.
                setTask(config.xId, options_result)
            }
    }
