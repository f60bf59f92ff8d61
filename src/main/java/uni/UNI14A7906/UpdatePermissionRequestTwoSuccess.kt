/*
 * On success, resolves with an XAllResponse that carries this response and no error, letting the
 * caller check which slot is set.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class UpdatePermissionRequestTwoSuccess(
    val resolve: (data: XAllResponse<APIResponse<Boolean>>) -> Unit
) : Function1<RequestSuccess<APIResponse<Boolean>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): Unit {
        resolve(
            XAllResponse<APIResponse<Boolean>>(
                response,
                null
            )
        )
    }
}
