/*
 * Adapts a successful response into an XAllResponse that holds the response and a null error, then
 * passes it to resolve.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

fun LoginAuthByTelRequestASuccess(resolve: ((XAllResponse<APIResponse<LoginResultType>>) -> Unit)): ((RequestSuccess<APIResponse<LoginResultType>>) -> Unit) {
	return fun(response: RequestSuccess<APIResponse<LoginResultType>>) {
		resolve(XAllResponse<APIResponse<LoginResultType>>(response, null));
	}
}
