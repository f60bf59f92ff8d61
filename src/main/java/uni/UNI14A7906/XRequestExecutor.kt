/*
 * Starts one network request from an XOptions config and settles a promise-style resolve callback
 * with the outcome. A success and a failure both go through resolve, with the RequestSuccess or
 * the RequestFail wrapped in an XAllResponse, so _reject is never called. When the config has an
 * xId, the running RequestTask is stored under it, and the complete callback deletes that entry
 * again.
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

internal class XRequestExecutor(private val config: XOptions) : Function2<(XAllResponse<APIResponse<UTSJSONObject>>) -> Unit, (Any?) -> Unit, Unit> {

    override fun invoke(
        resolve: (XAllResponse<APIResponse<UTSJSONObject>>) -> Unit,
        _reject: (Any?) -> Unit
    ) {
        // Both handlers share one resolve, so the caller tells the outcomes apart by which side of
        // XAllResponse is non-null.
        val success = XRequestExecutorSuccess(resolve)
        val fail = XRequestExecutorFailure(resolve)
        val complete = XRequestExecutorCancel(config)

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

        // The full generic type and the raw class name both come from TypeToken subclasses. They
        // tell the listener to parse the body as an APIResponse of UTSJSONObject.
        val superClassTypeParameter: Type = XRequestExecutorResponseTypeToken().type
        val superClassTypeParameter2: String = XRequestExecutorResponseRawTypeToken().rawType.name

        val requestNetworkListener = RequestNetworkListener(options, superClassTypeParameter, superClassTypeParameter2)

        // The task comes back as soon as the request is issued, and it is only registered when an
        // xId is set.
        val task: RequestTask =
            NetworkManager.getInstance().request(options, requestNetworkListener)

        // Keep the running task under its id so it can be looked up later
        if(config.xId != null) {
            setTask(config.xId!!, task)
        }

    }
}
