/*
 * Wraps a successful resend as XAllResponse with the response and no error, then passes it to
 * resolve.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class AddressDestroyRequestAltSuccessResolver(private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit) : (RequestSuccess<APIResponse<Boolean>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>) {
        resolve.invoke(XAllResponse<APIResponse<Boolean>>(response, null))
    }
}
