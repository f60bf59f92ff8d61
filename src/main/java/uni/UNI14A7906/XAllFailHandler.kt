/*
 * Failure callback for PhoneCodeRequestStarter: casts the error to IUniError and resolves with it,
 * leaving the success slot null.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

open class XAllFailHandler (
    private val resolve: ((response: XAllResponse<APIResponse<Number>>) -> Unit),
) : ((RequestFail) -> Unit) {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse<APIResponse<Number>>(null, error as IUniError));
    }
}
