/*
 * Wraps a successful Boolean response in an XAllResponse with no error and passes it to the
 * promise's resolve callback.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class BooleanSuccessResolverB(private val resolve: (s: XAllResponse<APIResponse<Boolean>>) -> Unit): (RequestSuccess<APIResponse<Boolean>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>) {
        resolve(XAllResponse<APIResponse<Boolean>>(response = response, error = null));
    }
}
