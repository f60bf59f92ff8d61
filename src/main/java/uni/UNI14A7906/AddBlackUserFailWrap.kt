/*
 * Turns a failed request into a normal resolution: the RequestFail goes in the second slot of an
 * XAllResponse and the success slot stays null.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal open class AddBlackUserFailWrap (private val resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit): (RequestFail) -> Unit {
    override fun invoke(error: RequestFail): Unit {
        resolve.invoke(XAllResponse<APIResponse<Boolean>>(
            null, error
        ));
    }
}
