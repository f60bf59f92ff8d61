/*
 * Failure callback that wraps the RequestFail, cast to IUniError, in an XAllResponse with a null
 * response and passes it to resolve, so a failed request still settles the promise through
 * resolve.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class UpdateFollowStateAltFailResolver(private val resolve: (XAllResponse<APIResponse<`Boolean`>>) -> Unit) : (RequestFail) -> Unit {
	override fun invoke(error: RequestFail) {
		resolve(
			XAllResponse<APIResponse<`Boolean`>>(
				response = null,
				error = error as IUniError
			)
		)
	}
}
