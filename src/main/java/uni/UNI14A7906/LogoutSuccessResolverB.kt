/*
 * Settles a successful request by handing resolve an XAllResponse that holds the response and a
 * null error, for use by LogoutRequestExecutorB.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class LogoutSuccessResolverB(
    private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit
) : (RequestSuccess<APIResponse<Boolean>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>) {
        resolve(XAllResponse(response, null));
    }
}
