/*
 * Fail callback that resolves with a null response and the RequestFail as error, so failures also
 * arrive through resolve.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class PosterListAltRequestFailure(val resolve: (response: XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit): Function1<RequestFail, Unit> {
    override fun invoke(error: RequestFail) {
        this.resolve(XAllResponse(null, error))
    }
}
