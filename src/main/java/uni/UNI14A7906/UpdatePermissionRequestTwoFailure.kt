/*
 * Converts a RequestFail into a resolved XAllResponse: the response slot is null and the error,
 * cast to IUniError, is kept for the caller.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class UpdatePermissionRequestTwoFailure(
    val resolve: (data: XAllResponse<APIResponse<Boolean>>) -> Unit
) : Function1<RequestFail, Unit> {
    override fun invoke(error: RequestFail): Unit {
        resolve(
            XAllResponse<APIResponse<Boolean>>(
                null,
                error as IUniError
            )
        )
    }
}
