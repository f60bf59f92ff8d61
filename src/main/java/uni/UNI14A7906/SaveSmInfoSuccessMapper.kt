/*
 * Passes a successful request to resolve as an XAllResponse that carries the response and has no
 * error.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SaveSmInfoSuccessMapper (
    private val resolve: (response: XAllResponse<APIResponse<Boolean>>) -> Unit
    ): (RequestSuccess<APIResponse<Boolean>>) -> Unit {
        override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): Unit {
            resolve(XAllResponse(response, null));
        }
    }
