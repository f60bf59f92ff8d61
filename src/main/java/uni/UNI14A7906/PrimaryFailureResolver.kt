/*
 * Turns a network failure into a resolve call whose XAllResponse carries no response and the
 * error, so failures resolve rather than reject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class PrimaryFailureResolver(
	val resolve: (XAllResponse<APIResponse<Number>>) -> Unit
) : (RequestFail) -> Unit {
	override fun invoke(error: RequestFail) {
		resolve(XAllResponse<APIResponse<Number>>(null, error as IUniError))
	}
}
