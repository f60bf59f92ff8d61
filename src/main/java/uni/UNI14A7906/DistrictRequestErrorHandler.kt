/*
 * Turns a failed network request into an XAllResponse that carries only the error, so the caller's
 * promise resolves on failure instead of rejecting.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class DistrictRequestErrorHandler(
    private val resolve: (response: XAllResponse<APIResponse<UTSArray<DistrictItemType>>>) -> Unit
) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error as IUniError))
    }
}
