/*
 * Passes a request failure to resolve as an XAllResponse whose success half is null, so failures
 * resolve instead of rejecting.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class SmUserListRequestAFail(private val resolve: (XAllResponse<APIResponse<UTSArray<SmUserListItemType>>>) -> Unit) : (RequestFail) -> Unit {
  override operator fun invoke(error: RequestFail) {
    resolve(XAllResponse(null, error))
  }
}
