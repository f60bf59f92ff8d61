/*
 * Packs a successful response into XAllResponse(response, null) for resolve. A null error slot
 * separates this case from the failure wrapper, which leaves the response slot empty.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

open class WechatOrderRequestBResolve(private val resolve: (XAllResponse<APIResponse<WechatPayType>>) -> Unit) : (RequestSuccess<APIResponse<WechatPayType>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<WechatPayType>>) {
        resolve(XAllResponse<APIResponse<WechatPayType>>(response, null))
    }
}
