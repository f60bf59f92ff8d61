/*
 * Turns a failed request into a resolved XAllResponse that carries only the error, so the waiting
 * promise still settles.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class NumberAltResolveFail(private val resolve: Function1<XAllResponse<APIResponse<Number>>, Unit>) : Function1<RequestFail, Unit> {
    override fun invoke(error: RequestFail) {
        resolve.invoke(XAllResponse<APIResponse<Number>>(null, error))
    }
}
