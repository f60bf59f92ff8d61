/*
 * Sends the poster list request described by an XOptions config and reports every result through
 * resolve. invoke builds RequestOptions from the config. Its success and fail wrappers each wrap
 * the outcome in an XAllResponse for resolve, and its complete callback unregisters the task. The
 * RequestTask that NetworkManager returns is registered under xId, when one is set, so it can be
 * looked up while the request is in flight.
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

class PosterListSmRequest: ((XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit, (Any) -> Unit) -> Unit {
  private val config: XOptions
  constructor(config: XOptions) {
    this.config = config
  }
  override fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit, _reject: (Any) -> Unit) {
    val options: RequestOptions<APIResponse<UTSArray<PosterListItemType>>> = RequestOptions<APIResponse<UTSArray<PosterListItemType>>>(url = this.config.url, data = this.config.data, header = this.config.header, method = this.config.method, timeout = this.config.timeout, success = PosterListSmResolveSuccess(resolve), fail = PosterListSmResolveFail(resolve), complete = PosterListSmDelTask(this.config), withCredentials = this.config.withCredentials, firstIpv4 = this.config.firstIpv4)
    // The listener receives the full generic response type for parsing and the raw type's class
    // name.
    val task: RequestTask = NetworkManager.getInstance().request<APIResponse<UTSArray<PosterListItemType>>>(options, RequestNetworkListener<APIResponse<UTSArray<PosterListItemType>>>(options, PosterListSmResponseTypeToken().type, PosterListSmRawTypeToken().rawType.name))
    // register the running task under the request's xId
    if (this.config.xId !== null) {
      setTask(this.config.xId, task)
    }
  }
}
