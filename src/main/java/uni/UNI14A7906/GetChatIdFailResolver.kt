/*
 * Passes a failed request to resolve as an XAllResponse with no success value and the failure,
 * cast to IUniError, as error.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import kotlin.Unit
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class GetChatIdFailResolver(private val resolve: Function1<XAllResponse<APIResponse<Number>>, Unit>) : Function1<RequestFail, Unit> {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error as IUniError))
    }
}
