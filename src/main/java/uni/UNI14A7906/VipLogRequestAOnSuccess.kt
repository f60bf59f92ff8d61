/*
 * Turns a successful network response into a resolve call with an XAllResponse whose error slot is
 * null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class VipLogRequestAOnSuccess(
    private val resolve: (data: XAllResponse<APIResponse<UTSArray<VipLogItemType>>>)-> Unit,
) : (RequestSuccess<APIResponse<UTSArray<VipLogItemType>>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<VipLogItemType>>>) {
        // The order matters: the response goes first and null second, matching the failure
        // adapter's (null, error) layout.
        resolve(XAllResponse(response, null))
    }
}

@Suppress("NOT_USE_SAM_CONVERSION")
fun vipLogRequestAOnSuccess(resolve: (data: XAllResponse<APIResponse<UTSArray<VipLogItemType>>>)-> Unit): (RequestSuccess<APIResponse<UTSArray<VipLogItemType>>>) -> Unit {
    return VipLogRequestAOnSuccess(resolve)
}
