/*
 * Success callback for the alternate builder: it wraps the RequestSuccess in an XAllResponse with
 * a null error and passes it to resolve. Callers tell the two outcomes apart by which field is
 * set.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class WechatLoginAltRequestSuccessResolver: (RequestSuccess<APIResponse<LoginResultType>>) -> Unit {
	val resolve: (XAllResponse<APIResponse<LoginResultType>>) -> Unit
	override fun invoke(response: RequestSuccess<APIResponse<LoginResultType>>) {
		resolve(XAllResponse(response = response, error = null))
	}
	constructor(resolve: (XAllResponse<APIResponse<LoginResultType>>) -> Unit) {
		this.resolve = resolve
	}
}
