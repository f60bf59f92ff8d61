/*
 * Turns a request failure into an XAllResponse with no response and the error cast to IUniError,
 * then resolves it.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class XRequestAFailure(private val resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit) : Function1<RequestFail, Unit> {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error as IUniError))
    }
}
