/*
 * Wraps a RequestFail in an XAllResponse with a null success slot and passes it to the stored
 * resolve callback.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class AltFailResolver(
    private val resolve: (res: XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit
) : (RequestFail) -> Unit {

    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error))
    }
}
