/*
 * Turns a RequestFail into an XAllResponse with no success value and passes it to resolve instead
 * of rejecting.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ResolveFail (
    private val resolve: (it: XAllResponse<APIResponse<OrderStatusCountType>>) -> Unit,
): (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error));
    }
}
