/*
 * Starts one HTTP request that expects an APIResponse<Boolean> and reports the outcome through
 * resolve. The request options are copied from the XOptions config. Both success and failure go to
 * resolve as an XAllResponse. The complete callback calls delTask for the same xId that setTask
 * received.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class UpdateAgeLimitRequestA(
  private val config: XOptions
) : (
  (XAllResponse<APIResponse<Boolean>>) -> Unit,
  (Any) -> Unit
) -> Unit {
  override operator fun invoke(
    resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit,
    _reject: (Any) -> Unit
  ) {
    // Success and fail both wrap resolve, so the caller gets one XAllResponse with either the
    // response or the error set.
    val options = RequestOptions<APIResponse<Boolean>>(
      url = config.url,
      data = config.data,
      header = config.header,
      method = config.method,
      timeout = config.timeout,
      withCredentials = config.withCredentials,
      firstIpv4 = config.firstIpv4,
      success = UpdateAgeLimitRequestAResolveSuccess(resolve),
      fail = UpdateAgeLimitRequestAResolveFail(resolve),
      complete = UpdateAgeLimitRequestAComplete(config)
    )
    val task = NetworkManager.instance.request(
      options,
      RequestNetworkListener<APIResponse<Boolean>>(
        options,
        UpdateAgeLimitRequestAResponseType().getType(),
        UpdateAgeLimitRequestARawType().getRawType().getName()
      )
    )
    // The task goes to setTask only when an xId exists, matching the xId check before delTask in
    // the complete callback.
    if (config.xId !== null) {
      setTask(config.xId!!, task)
    }
  }
}
