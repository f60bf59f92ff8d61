/*
 * Runs a comment-list request as a promise executor. It copies the caller's options into a network
 * request and sends both success and failure to the same resolve callback. It also records the
 * running task under its xId so the task can be looked up while it is in flight.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class AllResponseRequestHandler : Function2<(XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit, (Any?) -> Unit, Unit> {
  private val config: XOptions

  constructor(config: XOptions) : super() {
    this.config = config
  }

  override operator fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit, _reject: (Any?) -> Unit): Unit {
    // Failures also reach resolve, so _reject is never called. The complete callback removes the
    // task entry that is recorded just below.
    val options = RequestOptions<APIResponse<UTSArray<PosterCommentItemType>>>(url = this.config.url, data = this.config.data, header = this.config.header, method = this.config.method, timeout = this.config.timeout, withCredentials = this.config.withCredentials, firstIpv4 = this.config.firstIpv4, success = AllResponseSuccessResolver(resolve), fail = AllResponseFailResolver(resolve), complete = RequestCancelHandler(this.config))
    val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, ApiPosterCommentTypeToken().getType(), ApiPosterCommentRawToken().getRawType().getName()))
    // When there is no xId, the task is not recorded anywhere.
    if (this.config.xId != null) {
      setTask(this.config.xId, task)
    }
    return
  }
}
