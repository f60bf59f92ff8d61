/*
 * Wraps a successful response in an XAllResponse with a null error and hands it to resolve, so
 * success and failure reach one callback.
 */
package uni.UNI14A7906

import kotlin.Unit
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class GetChatIdSuccessResolver(private val resolve: Function1<XAllResponse<APIResponse<Number>>, Unit>) : Function1<RequestSuccess<APIResponse<Number>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<Number>>) {
        resolve(XAllResponse(response, null))
    }
}
