/*
 * Wraps a login request's success result in an XAllResponse, with null as the second argument, and
 * passes it to resolve.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class XAllResponseResolver(private val resolve: (Any?) -> Unit) : (RequestSuccess<APIResponse<LoginResultType?>>) -> Unit {
	override fun invoke(response: RequestSuccess<APIResponse<LoginResultType?>>) {
		resolve(XAllResponse((response) as RequestSuccess<Any?>, null));
	}
}
