/*
 * Failure callback that resolves the caller's promise instead of rejecting it, wrapping the
 * RequestFail as the error half of an XAllResponse with a null success.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal open class AddBlackUserFailResolver (private val resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit): (RequestFail) -> Unit {
    override fun invoke(error: RequestFail): Unit {
        resolve.invoke(XAllResponse<APIResponse<Boolean>>(
            null, error
        ));
    }
}
