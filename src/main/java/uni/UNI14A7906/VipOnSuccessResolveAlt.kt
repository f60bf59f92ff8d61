/*
 * Puts a successful request result in the success slot of an XAllResponse, leaves the failure slot
 * null, and resolves with it rather than rejecting.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class VipOnSuccessResolveAlt(private val resolve: (resolveValue: XAllResponse<APIResponse<VipConfigType>>) -> Unit) :
    (RequestSuccess<APIResponse<VipConfigType>>) -> Unit {
    override fun invoke(it: RequestSuccess<APIResponse<VipConfigType>>) {
        resolve(XAllResponse(it, null))
    }
}
