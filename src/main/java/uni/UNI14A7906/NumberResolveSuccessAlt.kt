/*
 * Resolves with an XAllResponse that holds the successful response and a null error. The generic
 * types are inferred from the response.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class NumberResolveSuccessAlt(private val resolve: (XAllResponse<APIResponse<Number>>) -> Unit) : (RequestSuccess<APIResponse<Number>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<Number>>) {
        resolve(XAllResponse(response, null))
    }
}
