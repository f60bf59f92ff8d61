/*
 * Fail callback that resolves rather than rejects, passing an XAllResponse with a null success
 * slot and the failure in the error slot.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

open class ResolveOnFail(
    private var resolve: (value: XAllResponse<APIResponse<UTSArray<MyRecommendListItemType>>>) -> Unit
) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error))
    }
}
