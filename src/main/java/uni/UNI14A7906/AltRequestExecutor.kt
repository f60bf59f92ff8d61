/*
 * Sends one HTTP request through the shared NetworkManager, with settings copied field by field
 * from an XOptions, and acts as a promise executor over the outcome. The success and failure
 * callbacks both receive resolve, and reject is never used here. The complete callback unregisters
 * the task. The reflected response type and its raw class name go to the listener, so the body is
 * parsed as APIResponse<UTSJSONObject>.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

/**
 * Same flow as JsonObjectRequestExecutor, built from the Alt callbacks; the promise always
 * resolves, with either the response or the error.
 */
internal open class AltRequestExecutor(private val config: XOptions) : ((res: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, (err: Any) -> Unit) -> Unit {
    override fun invoke(resolve: (res: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, reject: (err: Any) -> Unit) {
        var onSuccess = JsonObjectAltSuccessResolver(resolve)
        var onFailure = JsonObjectAltFailureResolver(resolve)
        // Passed as complete, so it unregisters the task stored under xId once the request
        // finishes.
        var onCancel = AltTaskCanceller(config)
        var options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = onSuccess,
            fail = onFailure,
            complete = onCancel
        )
        // The full generic type drives parsing, and the raw class name is read from a second token
        // of the same type.
        var type: Type = AltApiResponseTypeToken().getType()
        var rawType: String = AltApiResponseRawTypeToken().getRawType().getName()
        var mCall: NetworkRequestListener = RequestNetworkListener<APIResponse<UTSJSONObject>>(options, type, rawType)
        var task = NetworkManager.getInstance().request(options, mCall)
        // A task is stored only when an id is given, so it can be looked up by that id later.
        // Without xId nothing is registered, and the canceller also does nothing.
        if (config.xId !== null) {
            setTask(config.xId, task)
        }
    }
}
