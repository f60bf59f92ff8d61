/*
 * Turns a network failure into an XAllResponse with no response and the error set, then passes it
 * to resolve, so a failure still resolves.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class SearchRequestBOnFail: Function1<RequestFail, Unit> {
    private var resolve: Function1<XAllResponse<APIResponse<UTSArray<ProductItemType>>>, Unit>
    override fun invoke(error: RequestFail) {
        this.resolve(XAllResponse<APIResponse<UTSArray<ProductItemType>>>(null, error))
    }
    constructor(resolve: Function1<XAllResponse<APIResponse<UTSArray<ProductItemType>>>, Unit>) {
        this.resolve = resolve
    }
}
