/*
 * Success callback for PhoneCodeRequestStarter: resolves with the full request result and a null
 * error, so callers test which slot is set.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

open class XAllSuccessHandler (
    private val resolve: ((response: XAllResponse<APIResponse<Number>>) -> Unit),
) : ((RequestSuccess<APIResponse<Number>>) -> Unit) {
    override fun invoke(response: RequestSuccess<APIResponse<Number>>) {
        resolve(XAllResponse<APIResponse<Number>>(response, null));
    }
}
