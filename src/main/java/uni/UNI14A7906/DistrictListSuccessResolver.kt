/*
 * Adapts a successful district-list request to the promise: the response is resolved wrapped in an
 * XAllResponse, with null as its second part.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class DistrictListSuccessResolver(private val resolve: (res: XAllResponse<APIResponse<UTSArray<DistrictItemType>>>) -> Unit) : (RequestSuccess<APIResponse<UTSArray<DistrictItemType>>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<DistrictItemType>>>) {
        resolve(XAllResponse(response, null))
    }
}
