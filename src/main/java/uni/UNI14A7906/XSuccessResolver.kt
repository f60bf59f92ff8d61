/*
 * Passes a successful request to the resolve callback as an XAllResponse with the response first
 * and a null error. Callers then get the same result type that the fail resolvers produce.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class XSuccessResolver(
    private val resolve: (res: XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit
) : (RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit {

    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>) {
        resolve(XAllResponse(response, null))
    }
}
