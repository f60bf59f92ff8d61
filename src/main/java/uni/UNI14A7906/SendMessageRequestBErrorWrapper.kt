/*
 * Turns a request failure into an XAllResponse with a null response and the RequestFail as error,
 * then hands it to resolve.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class SendMessageRequestBErrorWrapper(
    val resolve: (response: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit
) : (RequestFail) -> Unit {

    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(response = null, error = error))
    }
}
