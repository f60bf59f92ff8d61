/*
 * Success callback that passes the parsed response to resolve inside an XAllResponse with a null
 * error, so callers can tell the outcome from which field is filled.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class LoveLogRequestResolveSuccess : (RequestSuccess<APIResponse<Number>>) -> Unit {
	@Suppress("USELESS_CAST")
	override operator fun invoke(response: RequestSuccess<APIResponse<Number>>): Unit {
		resolve(XAllResponse(response, null));
	}
	private val resolve: (XAllResponse<APIResponse<Number>>) -> Unit;
	constructor(resolve: (XAllResponse<APIResponse<Number>>) -> Unit){
		this.resolve = resolve;
	}
}
