/*
 * Success callback that wraps the response in an XAllResponse with no failure, so success and
 * failure reach resolve in the same shape.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SuccessResolverAlt(private val resolve: (res: XAllResponse<APIResponse<UTSArray<DistrictItemType>>>) -> Unit) : (RequestSuccess<APIResponse<UTSArray<DistrictItemType>>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<DistrictItemType>>>) {
        resolve(XAllResponse(response, null));
    }
}
