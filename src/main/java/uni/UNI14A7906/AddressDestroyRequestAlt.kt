/*
 * Performs the same send as AddressDestroyRequest but wires the Alt resolver and cancel classes.
 * addressDestroyRequest uses it for the resend after onRequestEnd returns null.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class AddressDestroyRequestAlt(private val config: XOptions) : ((XAllResponse<APIResponse<Boolean>>) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (Any?) -> Unit) {
        // Failures also go through resolve with the error set, so the awaiting code checks
        // retryResult.error instead of catching a rejection.
        var option = RequestOptions<APIResponse<Boolean>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = AddressDestroyRequestAltSuccessResolver(resolve), fail = AddressDestroyRequestAltFailResolver(resolve), complete = AddressDestroyRequestAltCancel(config))
        var responseType = AddressDestroyRequestAltResponseType()
        var rawType = AddressDestroyRequestAltRawType()
        var requestTask = NetworkManager.getInstance().request(option, RequestNetworkListener<APIResponse<Boolean>>(option, responseType.type, rawType.getRawType().name))
        // Keep the task so it can be looked up by its id
        if (config.xId != null) {
            setTask(config.xId, requestTask)
        }
    }
}
