/*
 * Wraps a successful response as XAllResponse(response, null) and hands it to resolve, so callers
 * inspect a single object for either outcome.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal open class AddBlackUserSuccessWrap (private val resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit): (RequestSuccess<APIResponse<Boolean>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): Unit {
        resolve.invoke(XAllResponse<APIResponse<Boolean>>(
            response, null
        ));
    }
}
