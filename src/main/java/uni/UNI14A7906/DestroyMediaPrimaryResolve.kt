/*
 * Wraps a successful response as an XAllResponse with the result set and the error null, then
 * passes it to resolve.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class DestroyMediaPrimaryResolve(private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit) : (RequestSuccess<APIResponse<Boolean>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>) {
        var okResponse = XAllResponse<APIResponse<Boolean>>(response, null)
        resolve(okResponse)
    }
}
