/*
 * Feeds a successful follow-list request into the promise by resolving an XAllResponse built from
 * the response, with null as its second argument.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class FollowUserAltSuccessResolver(
    private val resolve: (res: XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit
) : (RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit {

    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>) {
        resolve(XAllResponse(response, null))
    }
}
