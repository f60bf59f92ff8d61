/*
 * Wraps a failed resend as XAllResponse with a null response and the error, passing it to resolve.
 * The cast throws if the error is not an IUniError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class AddressDestroyRequestAltFailResolver(private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve.invoke(XAllResponse<APIResponse<Boolean>>(null, error as IUniError))
    }
}
