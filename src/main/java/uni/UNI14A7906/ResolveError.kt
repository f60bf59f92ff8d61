/*
 * Failure callback that wraps a RequestFail as the error of an XAllResponse with a null response
 * and passes it to resolve.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class ResolveError(private val resolve: (XAllResponse<APIResponse<ConcatConfigType>>) -> Unit): Function1<RequestFail, Unit> {
    
    override fun invoke(error: RequestFail) {
        // Failure goes out through resolve, so whoever awaits it must check the error field.
        resolve(XAllResponse<APIResponse<ConcatConfigType>>(null, error as IUniError) as XAllResponse<APIResponse<ConcatConfigType>>)
    }
}
