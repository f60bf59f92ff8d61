/*
 * Success callback that puts the RequestSuccess into an XAllResponse alongside a null error and
 * calls resolve. The null error is what marks the result as a success.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class CoinLogListXRequestCallBSuccess(
    private val resolve: (XAllResponse<APIResponse<UTSArray<CoinLogItemType>>>) -> Unit
) :
    (RequestSuccess<APIResponse<UTSArray<CoinLogItemType>>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<CoinLogItemType>>>) {
        resolve(
            XAllResponse(
                response,
                null
            )
        )
    }
}
