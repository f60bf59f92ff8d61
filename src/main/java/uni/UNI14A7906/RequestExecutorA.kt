/*
 * Runs one network request described by an XOptions and acts as a promise executor. Both the
 * success and the fail callback call the same resolve, and the complete callback clears the task
 * registered under xId. reject is accepted but not used.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class RequestExecutorA(private val config: XOptions): Function2<(data: XAllResponse<APIResponse<LoginResultType>>) -> Unit, (error: Any?) -> Unit, Unit> {
  /**
   * 请求成功或失败都以 XAllResponse 返回, 完成后移除任务
   */
  override fun invoke(resolve: (data: XAllResponse<APIResponse<LoginResultType>>) -> Unit, reject: (reason: Any?) -> Unit) {
      // The url, data, header, method, timeout, withCredentials and firstIpv4 values are copied
      // unchanged from config. Only the three callbacks are added here.
      val options = RequestOptions<APIResponse<LoginResultType>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = SuccessResolverA(resolve), fail = FailureResolverA(resolve), complete = TaskDeleterA(config))
      // The generic type and the raw class name go to the listener together with options, so it
      // knows the expected body type APIResponse<LoginResultType>.
      val type = LoginResultApiResponseTypeToken().type
      val name = LoginResultApiResponseRawTypeToken().rawType.name
      val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<LoginResultType>>(options, type, name))
      // The task is stored only when config has an xId. TaskDeleterA removes that same entry on
      // completion, so with no xId nothing is stored or removed.
      if (config.xId != null) {
        setTask.invoke(config.xId, task)
      }
  }
}
