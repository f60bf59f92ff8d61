/*
 * Puts a RequestSuccess into an XAllResponse with a null error side and calls the stored resolve
 * with it. The caller then distinguishes success from failure by checking which side of the result
 * is present.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class XRequestExecutorSuccess(
    private val resolve: (XAllResponse<APIResponse<UTSJSONObject>>) -> Unit
) : Function1<RequestSuccess<APIResponse<UTSJSONObject>>, Unit> {

    override fun invoke(response: RequestSuccess<APIResponse<UTSJSONObject>>): Unit {
        resolve(XAllResponse(response, null))
    }
}
