/*
 * Turns a request failure into an XAllResponse that holds only the error, so the caller's promise
 * resolves with it.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class AltFailureResolver(private val resolve: (value: XAllResponse<APIResponse<Boolean>>) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error as IUniError?))
    }
}
