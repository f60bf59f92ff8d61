/*
 * Resolves with an XAllResponse that holds only the failure, so a network error settles the
 * promise instead of failing it.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class NumberResolveFailure(private val resolve: (XAllResponse<APIResponse<Number>>) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse<APIResponse<Number>>(null, error))
    }
}
