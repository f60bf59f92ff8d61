/*
 * Alt success callback that resolves with an XAllResponse holding the response in its first slot
 * and null as the error, so consumers tell outcomes apart by which slot is set.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

open class ResolveOnSuccessAlt(
    private var resolve: (value: XAllResponse<APIResponse<UTSArray<MyRecommendListItemType>>>) -> Unit
) : (RequestSuccess<APIResponse<UTSArray<MyRecommendListItemType>>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<MyRecommendListItemType>>>) {
        resolve(XAllResponse(response, null))
    }
}
