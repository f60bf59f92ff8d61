/*
 * Passes a successful response to resolve as an XAllResponse whose error half is null; the body's
 * errCode is not checked here.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SmUserListRequestBSuccess(private val resolve: (XAllResponse<APIResponse<UTSArray<SmUserListItemType>>>) -> Unit) : (RequestSuccess<APIResponse<UTSArray<SmUserListItemType>>>) -> Unit {
  override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<SmUserListItemType>>>) {
    resolve(XAllResponse(response, null))
  }
}
