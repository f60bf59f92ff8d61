/*
 * Failure callback that casts the request error to IUniError and passes it to resolve as an
 * XAllResponse with a null response, so failures also settle through resolve.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class LoveLogAltResolveFail : (RequestFail) -> Unit {
	@Suppress("USELESS_CAST")
	override operator fun invoke(error: RequestFail): Unit {
		resolve(XAllResponse(null, error as IUniError));
	}
	private val resolve: (XAllResponse<APIResponse<Number>>) -> Unit;
	constructor(resolve: (XAllResponse<APIResponse<Number>>) -> Unit){
		this.resolve = resolve;
	}
}
