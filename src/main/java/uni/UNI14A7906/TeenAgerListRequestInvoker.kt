/*
 * Builds the executor for a list request: given resolve and reject, it wires the callbacks, sends
 * the request and records the returned task under xId. Success and failure both go through
 * resolve, as an XAllResponse with the other side null, so _reject is never called here. The
 * complete callback deletes the task that the last step stores, so one xId links setTask and
 * delTask. With no xId, nothing is stored or deleted.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

/**
 * 请求执行函数
 *
 * 负责组装请求参数、处理成功/失败回调、执行请求并保存请求任务句柄
 */
fun requestFn(config: XOptions) = fun (
    resolve: (res: XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>) -> Unit,
    _reject: (errorInfo: Any?) -> Unit,
) {
    val resolveSuccessFn = resolveSuccess(resolve)
    val resolveFaileFn = resolveFaile(resolve)
    val cancelTaskFn = cancelTask(config)
    val request = RequestOptions<APIResponse<UTSArray<RecommendListItemType>>>(
        url = config.url,
        data = config.data,
        header = config.header,
        method = config.method,
        timeout = config.timeout,
        withCredentials = config.withCredentials,
        firstIpv4 = config.firstIpv4,
        success = resolveSuccessFn,
        fail = resolveFaileFn,
        complete = cancelTaskFn
    )
    val responseType: Type = TeenAgerListResponseType.getType()
    val rawResponseType = TeenAgerListRawResponseType.rawType;
    // The listener takes the full generic response type and the raw class name from the two type
    // tokens.
    val requestTask = NetworkManager.getInstance().request(request, RequestNetworkListener<APIResponse<UTSArray<RecommendListItemType>>>(request, responseType, rawResponseType.getName()))
    if (config.xId != null) {
        setTask(config.xId, requestTask)
    }
}
