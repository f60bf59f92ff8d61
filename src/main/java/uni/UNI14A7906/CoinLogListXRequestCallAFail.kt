/*
 * Fail callback that builds an XAllResponse with a null result and the RequestFail cast to
 * IUniError. It then passes that to the same resolve the success path uses.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class CoinLogListXRequestCallAFail(
    private val resolve: (XAllResponse<APIResponse<UTSArray<CoinLogItemType>>>) -> Unit
) :
    (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(
            XAllResponse(
                null,
                error as IUniError
            )
        )
    }
}
