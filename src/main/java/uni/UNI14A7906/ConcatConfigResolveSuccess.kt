/*
 * Resolves the customer-service config request with its successful response, wrapped as an
 * XAllResponse whose error is null, so the caller reads the outcome without catching.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class ConcatConfigResolveSuccess(private val resolve: (XAllResponse<APIResponse<ConcatConfigType>>) -> Unit): Function1<RequestSuccess<APIResponse<ConcatConfigType>>,Unit> {

    override fun invoke(response: RequestSuccess<APIResponse<ConcatConfigType>>) {
        resolve(XAllResponse<APIResponse<ConcatConfigType>>(response, null) as XAllResponse<APIResponse<ConcatConfigType>>)
    }
}
