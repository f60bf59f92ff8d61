/*
 * Passes a request failure to resolve as an XAllResponse with a null success slot, so the failure
 * resolves instead of rejecting.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class VipOnFailResolve(private val resolve: (resolveValue: XAllResponse<APIResponse<VipConfigType>>) -> Unit) :
    (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        resolve(XAllResponse(null, it))
    }
}
