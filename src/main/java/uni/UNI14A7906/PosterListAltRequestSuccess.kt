/*
 * Success callback that resolves with an XAllResponse holding the RequestSuccess and a null error.
 * The caller tells success from failure by which field is non-null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class PosterListAltRequestSuccess(val resolve: (response: XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit): Function1<RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>) {
        this.resolve(XAllResponse(response, null))
    }
}
