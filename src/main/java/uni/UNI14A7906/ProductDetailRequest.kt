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

// Sends the request and stores its task under the request id, if one is set.
internal fun productDetailRequest(config: XOptions): (resolve: (value: XAllResponse<APIResponse<ProductDetailType>>) -> Unit, reject: (reason: Any) -> Unit) -> Unit = { resolve, _ ->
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
                // Stored after the request call returns; a complete callback that ran earlier
                // would find nothing to delete, leaving this task stored.
                setTask(config.xId, options_result)
            }
    }
