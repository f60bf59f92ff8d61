/*
 * Wraps a failure as XAllResponse(null, error) and hands it to resolve, so callers must check the
 * error slot.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

open class WechatOrderRequestAReject(private val resolve: (XAllResponse<APIResponse<WechatPayType>>) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse<APIResponse<WechatPayType>>(null, error))
    }
}
