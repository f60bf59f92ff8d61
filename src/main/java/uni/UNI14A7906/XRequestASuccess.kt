/*
 * Wraps a successful request result in an XAllResponse with a null error and hands it to the
 * resolve callback.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class XRequestASuccess(private val resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit) : Function1<RequestSuccess<APIResponse<Boolean>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>) {
        resolve(XAllResponse(response, null))
    }
}
