/*
 * Fail callback for the alternate builder: it wraps the RequestFail as the error of an
 * XAllResponse with a null response and passes it to resolve, so failures resolve instead of
 * rejecting.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class WechatLoginAltRequestFailResolver: (RequestFail) -> Unit {
	val resolve: (XAllResponse<APIResponse<LoginResultType>>) -> Unit
	override fun invoke(error: RequestFail) {
		resolve(XAllResponse(response = null, error = error as IUniError))
	}
	constructor(resolve: (XAllResponse<APIResponse<LoginResultType>>) -> Unit) {
		this.resolve = resolve
	}
}
