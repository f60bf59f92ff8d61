/*
 * Success callback that resolves the promise with an XAllResponse holding the RequestSuccess and a
 * null error, the counterpart of the fail wrapper's null success.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal open class AddBlackUserSuccessResolver (private val resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit): (RequestSuccess<APIResponse<Boolean>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): Unit {
        resolve.invoke(XAllResponse<APIResponse<Boolean>>(
            response, null
        ));
    }
}
