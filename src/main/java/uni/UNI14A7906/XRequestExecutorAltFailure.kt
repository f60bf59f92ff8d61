/*
 * Wraps a RequestFail as the error side of an XAllResponse, with a null success side, and passes
 * it to resolve, so failures settle normally instead of rejecting.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class XRequestExecutorAltFailure(
    private val resolve: (XAllResponse<APIResponse<UTSJSONObject>>) -> Unit
) : Function1<RequestFail, Unit> {

    override fun invoke(error: RequestFail): Unit {
        resolve(XAllResponse(null, error))
    }
}
