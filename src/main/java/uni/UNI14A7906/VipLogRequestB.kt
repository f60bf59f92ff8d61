/*
 * Sends one VIP-log HTTP request built from an XOptions config and reports the outcome through a
 * promise-style resolve callback. Both success and failure call resolve with an XAllResponse that
 * holds either the response or the error, so reject is never called. When the config has an xId,
 * the running task is registered under it, and the complete callback removes that registration.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class VipLogRequestB(
    private val config: XOptions,
) : (
    (data: XAllResponse<APIResponse<UTSArray<VipLogItemType>>>) -> Unit,
        (data: Any?) -> Unit,
) -> Unit {
    override fun invoke(
        resolve: (data: XAllResponse<APIResponse<UTSArray<VipLogItemType>>>) -> Unit,
        _reject: (data: Any?) -> Unit,
    ) {
        val options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            firstIpv4 = config.firstIpv4,
            withCredentials = config.withCredentials,
            success = vipLogRequestBOnSuccess(resolve),
            fail = vipLogRequestBOnFail(resolve),
            complete = vipLogRequestBOnAbort(config),
        )
        // The listener gets the full generic result type and the raw APIResponse class name, which
        // describe the expected body shape.
        val task = NetworkManager.getInstance().request(
            options,
            RequestNetworkListener(
                options,
                VipLogRequestBResultType().getType(),
                VipLogRequestBRawType().getRawType().getName(),
            ),
        )
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}

@Suppress("NOT_USE_SAM_CONVERSION")
fun vipLogRequestB(config: XOptions): (
    (data: XAllResponse<APIResponse<UTSArray<VipLogItemType>>>) -> Unit,
    (data: Any?) -> Unit,
) -> Unit {
    return VipLogRequestB(config)
}
