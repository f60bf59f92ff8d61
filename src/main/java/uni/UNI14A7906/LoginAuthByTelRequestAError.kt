/*
 * Adapts a request failure into an XAllResponse with null data and the failure as its error, then
 * passes it to resolve.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

fun LoginAuthByTelRequestAError(resolve: ((XAllResponse<APIResponse<LoginResultType>>) -> Unit)): ((RequestFail) -> Unit) {
	return fun(error: RequestFail) {
		resolve(XAllResponse<APIResponse<LoginResultType>>(null, error as IUniError));
	}
}
