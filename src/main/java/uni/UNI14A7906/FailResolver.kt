/*
 * Fail callback that resolves, rather than rejects, the combined result, with no success and the
 * request failure set.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class FailResolver(private val resolve: (res: XAllResponse<APIResponse<UTSArray<DistrictItemType>>>) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error))
    }
}
