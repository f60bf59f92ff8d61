/*
 * Turns a network failure into a resolve call, so callers get an XAllResponse with no response and
 * the RequestFail as its error.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class VipLogRequestBOnFail(
    private val resolve: (data: XAllResponse<APIResponse<UTSArray<VipLogItemType>>>)-> Unit,
) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error))
    }
}

@Suppress("NOT_USE_SAM_CONVERSION")
fun vipLogRequestBOnFail(resolve: (data: XAllResponse<APIResponse<UTSArray<VipLogItemType>>>)-> Unit): (RequestFail) -> Unit {
    return VipLogRequestBOnFail(resolve)
}
