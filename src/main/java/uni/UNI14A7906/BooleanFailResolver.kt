/*
 * Turns a failed Boolean request into a resolved XAllResponse that carries only the error, so
 * failures settle through resolve instead of rejection.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class BooleanFailResolver(private val resolve: (s: XAllResponse<APIResponse<Boolean>>) -> Unit): (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse<APIResponse<Boolean>>(response = null, error = error as IUniError));
    }
}
