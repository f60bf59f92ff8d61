/*
 * Wraps a RequestSuccess in an XAllResponse with a null error and passes it to resolve, so callers
 * check which field is set.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SendMessageRequestBResolveWrapper(
    val resolve: (response: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit
) : (RequestSuccess<APIResponse<UTSJSONObject>>) -> Unit {

    override fun invoke(response: RequestSuccess<APIResponse<UTSJSONObject>>) {
        resolve(XAllResponse(response = response, error = null))
    }
}
