/*
 * Success callback that forwards the RequestSuccess to resolve as the first field of an
 * XAllResponse, with a null error field, so callers can tell success from failure by which field
 * is set.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class UnifiedorderSuccessResolver: (RequestSuccess<APIResponse<PurchaseUnifiedOrderResult>>) -> Unit {
    private val resolve: (response: XAllResponse<APIResponse<PurchaseUnifiedOrderResult>>) -> Unit
    constructor(resolve: (response: XAllResponse<APIResponse<PurchaseUnifiedOrderResult>>) -> Unit) {
        this.resolve = resolve
    }
    override operator fun invoke(res: RequestSuccess<APIResponse<PurchaseUnifiedOrderResult>>): Unit {
	resolve(XAllResponse(res, null))
}
}
