/*
 * Starts a request from an XOptions config inside a promise and resolves with an XAllResponse in
 * every case, so callers branch on which slot is filled. The callbacks are bound before sending:
 * success and fail wrap the outcome, and complete removes the task record. Type tokens let the
 * listener decode the body as APIResponse<Boolean>, and the returned task is stored under xId when
 * one is set.
 */
package uni.UNI14A7906

import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class UpdatePermissionRequestTwo(
    val config: XOptions
) : Function2<(data: XAllResponse<APIResponse<Boolean>>) -> Unit, (reason: Any?) -> Unit, Unit> {
    override fun invoke(
        resolve: (data: XAllResponse<APIResponse<Boolean>>) -> Unit,
        _reject: (reason: Any?) -> Unit
    ): Unit {
        // 封装数据 -> 初始化进行修饰
        val onRequestSuccess = UpdatePermissionRequestTwoSuccess(
            resolve
        )
        val onRequestFail = UpdatePermissionRequestTwoFailure(
            resolve
        )
        val requestTask = UpdatePermissionRequestTwoDeleteTask(
            config
        )
        // Timeout, credentials and the IPv4 preference are copied directly from config, and the
        // three callbacks are bound here.
        val taskOptions = RequestOptions(config.url, config.data, config.header, config.method, config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onRequestSuccess, fail = onRequestFail, complete = requestTask)
        // 响应数据响应
        val responseTypeNode: Type = UpdatePermissionRequestTwoResponseType().getType()
        // 响应主题数据类型
        val rawTypeNode: String = UpdatePermissionRequestTwoRawType().getRawType().getName()
        // 发起请求监听
        val RequestTask = NetworkManager.getInstance().request(taskOptions, RequestNetworkListener(taskOptions, responseTypeNode, rawTypeNode))
        // 按xId记录请求任务
        if (config.xId !== null) {
            setTask.invoke(config.xId, RequestTask)
        }
    }
}
