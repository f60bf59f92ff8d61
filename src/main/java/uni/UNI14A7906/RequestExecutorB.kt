/*
 * Runs request B from an XOptions as a promise executor. SuccessResolverB and FailureResolverB
 * both feed resolve, and TaskDeleterB clears the xId task entry when the request completes.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class RequestExecutorB(private val config: XOptions): Function2<(data: XAllResponse<APIResponse<LoginResultType>>) -> Unit, (error: Any?) -> Unit, Unit> {
  /**
   * 请求成功或失败都以 XAllResponse 返回, 完成后移除任务
   */
  override fun invoke(resolve: (data: XAllResponse<APIResponse<LoginResultType>>) -> Unit, reject: (reason: Any?) -> Unit) {
    // Apart from the three callbacks, the options copy config field by field. reject is never
    // passed on, so failures arrive through resolve.
    val options = RequestOptions<APIResponse<LoginResultType>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = SuccessResolverB(resolve), fail = FailureResolverB(resolve), complete = TaskDeleterB(config))
    // The B type tokens give the listener the full generic type and the raw class name of the
    // expected body.
    val type = ApiResponseTypeTokenB().type
    val name = ApiResponseRawTypeTokenB().rawType.name
    val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<LoginResultType>>(options, type, name))
    // Without an xId the returned task is not registered anywhere.
    if (config.xId != null) {
      setTask.invoke(config.xId, task)
    }
  }
}
