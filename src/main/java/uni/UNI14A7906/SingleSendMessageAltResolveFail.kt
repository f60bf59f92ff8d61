/*
 * Turns a failed request into an XAllResponse with a null success part, casting the RequestFail to
 * IUniError as the error.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class SingleSendMessageAltResolveFail (  private val resolve: (res: XAllResponse<APIResponse<SendMessageResultType>>) -> Unit) : (RequestFail) -> Unit {
	override operator fun invoke(it: RequestFail) {
		resolve(XAllResponse(null, (it as IUniError)));
	}
}
