/*
 * Turns a request failure into an XAllResponse that holds only the error, with null in the success
 * slot, for the resolve callback.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class XFailResolver(
    private val resolve: (res: XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit
) : (RequestFail) -> Unit {

    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error))
    }
}
