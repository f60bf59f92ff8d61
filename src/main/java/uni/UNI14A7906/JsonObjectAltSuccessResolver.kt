package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * Same as JsonObjectSuccessResolver: it resolves with the response and a null error.
 */
internal open class JsonObjectAltSuccessResolver(
  private val resolve: (ret: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit
) : (RequestSuccess<APIResponse<UTSJSONObject>>) -> Unit {
  override fun invoke(response: RequestSuccess<APIResponse<UTSJSONObject>>) {
	// error stays null here; callers tell success from failure by which of response and error is
	// set.
	this.resolve(XAllResponse<APIResponse<UTSJSONObject>>(response, null))
  }
}
