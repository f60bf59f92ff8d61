/*
 * Reports a request failure through resolve rather than reject, by wrapping the error in an
 * XAllResponse whose success slot is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class LogoutFailureResolver(
    private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit
) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error));
    }
}
