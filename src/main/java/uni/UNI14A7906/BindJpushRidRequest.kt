/*
 * Builds a deferred request for an APIResponse<Boolean>. Once the returned function gets resolve
 * and reject, it copies the XOptions fields into RequestOptions, starts the request through
 * NetworkManager and stores the task under config.xId. Success and failure both reach resolve as
 * an XAllResponse that has one slot filled and the other null. The complete callback removes the
 * task stored under xId.
 */
package uni.UNI14A7906

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

fun BindJpushRidRequest(config: XOptions): (resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (err: Any) -> Unit) -> Unit {
    return { resolve, reject ->
        val onSuccess = BindJpushRidRequestSuccess(resolve)
        val onFail = BindJpushRidRequestFail(resolve)
        val onCancel = BindJpushRidRequestCancel(config)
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
        // RequestNetworkListener gets both the full generic type and the raw class name of
        // APIResponse<Boolean>.
        val type: Type = BindJpushRidResponseType().type
        val rawType: String = BindJpushRidResponseRawType().rawType.name
        val task = NetworkManager.instance.request(
            options,
            RequestNetworkListener(options, type, rawType)
        )
        // With a null xId no task is stored, and BindJpushRidRequestCancel skips delTask for the
        // same config.
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
