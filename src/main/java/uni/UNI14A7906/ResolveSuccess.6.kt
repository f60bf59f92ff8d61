/*
 * Turns a successful reply into an XAllResponse with a null error, so both outcomes reach the same
 * resolve callback.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ResolveSuccess (
    private val resolve: (it: XAllResponse<APIResponse<OrderStatusCountType>>) -> Unit,
): (RequestSuccess<APIResponse<OrderStatusCountType>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<OrderStatusCountType>>) {
        resolve(XAllResponse(response, null));
    }
}
