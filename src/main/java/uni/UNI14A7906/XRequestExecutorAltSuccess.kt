/*
 * Wraps a RequestSuccess as the success side of an XAllResponse, with a null error side, and
 * passes it to the resolve callback given at construction. Callers can therefore tell success from
 * failure by checking which side is null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class XRequestExecutorAltSuccess(
    private val resolve: (XAllResponse<APIResponse<UTSJSONObject>>) -> Unit
) : Function1<RequestSuccess<APIResponse<UTSJSONObject>>, Unit> {

    override fun invoke(response: RequestSuccess<APIResponse<UTSJSONObject>>): Unit {
        resolve(XAllResponse(response, null))
    }
}
