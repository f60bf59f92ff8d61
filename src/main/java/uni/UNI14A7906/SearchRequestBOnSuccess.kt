/*
 * Wraps a network success in an XAllResponse with the response set and the error null, and passes
 * it to resolve; no status or errCode is checked here.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SearchRequestBOnSuccess: Function1<RequestSuccess<APIResponse<UTSArray<ProductItemType>>>, Unit> {
    private var resolve: Function1<XAllResponse<APIResponse<UTSArray<ProductItemType>>>, Unit>
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<ProductItemType>>>) {
        this.resolve(XAllResponse<APIResponse<UTSArray<ProductItemType>>>(response, null))
    }
    constructor(resolve: Function1<XAllResponse<APIResponse<UTSArray<ProductItemType>>>, Unit>) {
        this.resolve = resolve
    }
}
