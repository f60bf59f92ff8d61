/*
 * Wraps a successful request into an XAllResponse with the response and a null error, then passes
 * it to the resolve callback given at construction.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class NumberResolveSuccess(private val resolve: Function1<XAllResponse<APIResponse<Number>>, Unit>) : Function1<RequestSuccess<APIResponse<Number>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<Number>>) {
        resolve.invoke(XAllResponse<APIResponse<Number>>(response, null))
    }
}
