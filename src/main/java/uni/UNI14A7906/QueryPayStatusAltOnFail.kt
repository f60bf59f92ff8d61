/*
 * Serves as the request's fail callback. It puts the RequestFail in the error half of an
 * XAllResponse, leaves the response half null, and passes that to the stored resolve.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

open class QueryPayStatusAltOnFail: Function1<RequestFail, Unit> {
    private var resolve: Function1<XAllResponse<APIResponse<TransactionResultType>>, Unit>
    constructor(resolve: Function1<XAllResponse<APIResponse<TransactionResultType>>, Unit>){
        this.resolve = resolve
    }
    override fun invoke(error: RequestFail){
        resolve(XAllResponse<APIResponse<TransactionResultType>>(null, error))
    }
}
