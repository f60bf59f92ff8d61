/*
 * Fail callback that sends a network failure through the same resolve callback used for success.
 * It wraps the RequestFail as the second field of an XAllResponse whose first field is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class UnifiedorderErrorResolver: (RequestFail) -> Unit {
    private val resolve: (response: XAllResponse<APIResponse<PurchaseUnifiedOrderResult>>) -> Unit
    constructor(resolve: (response: XAllResponse<APIResponse<PurchaseUnifiedOrderResult>>) -> Unit) {
        this.resolve = resolve
    }
    override operator fun invoke(err: RequestFail): Unit {
	resolve(XAllResponse(null, err))
}
}
