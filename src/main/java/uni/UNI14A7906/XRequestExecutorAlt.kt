/*
 * Issues a network request built from an XOptions config and always settles through resolve rather
 * than _reject. The success and failure handlers each wrap their result in an XAllResponse, with
 * the unused side left null. When xId is set, the returned RequestTask is registered under that
 * id, and the complete handler removes it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class XRequestExecutorAlt(private val config: XOptions) : Function2<(XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, (Any?) -> Unit, Unit> {

    override fun invoke(
        resolve: (XAllResponse<APIResponse<UTSJSONObject>>) -> Unit,
        _reject: (Any?) -> Unit
    ) {
        // All three handlers are built before the options, because RequestOptions takes them as
        // its success, fail and complete callbacks.
        val success = XRequestExecutorAltSuccess(resolve)
        val fail = XRequestExecutorAltFailure(resolve)
        val complete = XRequestExecutorAltCancel(config)

        val options = RequestOptions<APIResponse<UTSJSONObject>>(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = success,
            fail = fail,
            complete = complete
        )

        // The listener needs both the full generic type and the raw class name, which are read
        // from two separate TypeToken subclasses.
        val superClassTypeParameter: Type = XRequestExecutorAltResponseTypeToken().type
        val superClassTypeParameter2: String = XRequestExecutorAltResponseRawTypeToken().rawType.name

        val requestNetworkListener = RequestNetworkListener(options, superClassTypeParameter, superClassTypeParameter2)

        // Without an xId, the task is not stored anywhere, so it cannot be looked up by id later.
        val task: RequestTask =
            NetworkManager.getInstance().request(options, requestNetworkListener)

        // Keep the running task under its id so it can be looked up later
        if(config.xId != null) {
            setTask(config.xId!!, task)
        }

    }
}
