/*
 * Serves as the success callback. It wraps the RequestSuccess as the response half of an
 * XAllResponse, with a null error half, and passes it to resolve. Callers check which half is
 * non-null.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

open class QueryPayStatusOnSuccess: Function1<RequestSuccess<APIResponse<TransactionResultType>>, Unit> {
    private var resolve: Function1<XAllResponse<APIResponse<TransactionResultType>>, Unit>
    constructor(resolve: Function1<XAllResponse<APIResponse<TransactionResultType>>, Unit>){
        this.resolve = resolve
    }
    override fun invoke(response: RequestSuccess<APIResponse<TransactionResultType>>){
        resolve(XAllResponse<APIResponse<TransactionResultType>>(response, null))
    }
}
