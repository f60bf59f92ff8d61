/*
 * Passes a request success to resolve as an XAllResponse, with the success set and the error null.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class SuccessResolver(private val resolve: (value: XAllResponse<APIResponse<Boolean>>) -> Unit) : (RequestSuccess<APIResponse<Boolean>>) -> Unit {
    override fun invoke(task: RequestSuccess<APIResponse<Boolean>>) {
        resolve(XAllResponse(task, null))
    }
}
