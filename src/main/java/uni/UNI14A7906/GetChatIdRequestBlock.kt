/*
 * Takes resolve and reject callbacks, builds request options from the XOptions config, starts the
 * network request and stores the returned task under xId. Success and failure both reach resolve
 * wrapped in an XAllResponse, so _reject is never called. The complete callback later removes the
 * stored task.
 */
package uni.UNI14A7906

import kotlin.Unit
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class GetChatIdRequestBlock(private val config: XOptions) : Function2<Function1<XAllResponse<APIResponse<Number>>, Unit>, Function1<Any, Unit>, Unit> {
    override fun invoke(resolve: Function1<XAllResponse<APIResponse<Number>>, Unit>, _reject: Function1<Any, Unit>) {
        // Copies each transport setting from config. Success and fail both feed resolve, and
        // complete removes the xId task.
        val options: RequestOptions<APIResponse<Number>> = RequestOptions<APIResponse<Number>>(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = GetChatIdSuccessResolver(resolve),
            fail = GetChatIdFailResolver(resolve),
            complete = GetChatIdCancelTask(config)
        )
        // Both tokens describe APIResponse<Number>: one supplies the full generic type, the other
        // the raw class name.
        val requestListener: NetworkRequestListener = RequestNetworkListener<APIResponse<Number>>(options, GetChatIdResponseTypeToken().type, GetChatIdResponseRawTypeToken().rawType.name)
        val apiTask: RequestTask = NetworkManager.instance.request(options, requestListener)
        // Without an xId the task is not stored, and the complete callback likewise skips removal.
        if (config.xId != null) {
            setTask(config.xId!!, apiTask)
        }
    }
}
