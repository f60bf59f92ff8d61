/*
 * Builds a deferred request for an APIResponse<Boolean> and matches BindJpushRidRequest step for
 * step, except that it takes its type tokens from the Alt classes. The returned function copies
 * the XOptions into RequestOptions, starts the request through NetworkManager and stores the task
 * under config.xId. Success and failure both arrive through resolve as an XAllResponse with one
 * slot null.
 */
package uni.UNI14A7906

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

fun BindJpushRidRequestAlt(config: XOptions): (resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (err: Any) -> Unit) -> Unit {
    return { resolve, reject ->
        val onSuccess = BindJpushRidRequestAltSuccess(resolve)
        val onFail = BindJpushRidRequestAltFail(resolve)
        val onCancel = BindJpushRidRequestAltCancel(config)
        val options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = onSuccess,
            fail = onFail,
            complete = onCancel
        )
        // RequestNetworkListener gets the full generic type and the raw class name taken from the
        // Alt type tokens.
        val type: Type = BindJpushRidAltResponseType().type
        val rawType: String = BindJpushRidAltResponseRawType().rawType.name
        val task = NetworkManager.instance.request(
            options,
            RequestNetworkListener(options, type, rawType)
        )
        // With a null xId no task is stored, and BindJpushRidRequestAltCancel skips delTask for
        // the same config.
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
