/*
 * Starts a user-list network request and sends every outcome through the single resolve callback.
 * Success and failure each call resolve, with the other half of the XAllResponse left null, and
 * _reject is not called here. When config has an xId, the returned task is stored under it, and
 * the complete callback deletes it again.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

object SmUserListRequestA {
  operator fun invoke(config: XOptions, resolve: (XAllResponse<APIResponse<UTSArray<SmUserListItemType>>>) -> Unit, _reject: (res: Any) -> Unit) {
    // the same options object is handed to the request and to its listener
    val options = RequestOptions<APIResponse<UTSArray<SmUserListItemType>>>(config.url, config.data, config.header, config.method, config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = SmUserListRequestASuccess(resolve), fail = SmUserListRequestAFail(resolve), complete = SmUserListRequestADelTask(config))
    // These two type tokens give the listener the full generic type and its raw class name, so it
    // can parse the body as an APIResponse of list items.
    val type = SmUserListRequestAType().type
    val rawTypeName = SmUserListRequestARawType().rawType.name
    val task = NetworkManager.instance.request<APIResponse<UTSArray<SmUserListItemType>>>(options, RequestNetworkListener(options, type, rawTypeName))
    config.xId?.let { xId ->
      setTask(xId, task)
    }
  }
}
