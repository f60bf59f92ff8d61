/*
 * Starts one request, whose body is read as APIResponse<UTSArray<IntervalMessageItemType>>, in the
 * shape of a promise executor. invoke builds RequestOptions from config and hands it to
 * NetworkManager with a listener that carries the full generic type. When xId is given, the
 * returned task is stored under it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class IntervalMessageXRequestExecutor(private val config: XOptions) : Function2<Function1<XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>, Unit>, (reason: Any?) -> Unit, Unit> {
    override fun invoke(resolve: Function1<XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>, Unit>, reject: (reason: Any?) -> Unit) {
        // Both the success and fail handlers are built around resolve, and reject is never passed
        // on, so this executor itself never rejects.
        val options = RequestOptions<APIResponse<UTSArray<IntervalMessageItemType>>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = RequestSuccessResolver(resolve), fail = RequestFailResolver(resolve), complete = CancelTaskCallback(config))
        val task: RequestTask = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<UTSArray<IntervalMessageItemType>>>(options, IntervalMessageApiResponseTypeToken().getType(), IntervalMessageApiResponseRawTypeToken().getRawType().getName()))
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
