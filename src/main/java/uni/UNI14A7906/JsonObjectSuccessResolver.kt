/*
 * Success callback for JsonObjectRequestExecutor: passes the response to resolve inside an
 * XAllResponse whose error is null, the mark of success that callers check.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal open class JsonObjectSuccessResolver(
  private val resolve: (ret: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit
) : (RequestSuccess<APIResponse<UTSJSONObject>>) -> Unit {
  override fun invoke(response: RequestSuccess<APIResponse<UTSJSONObject>>) {
	this.resolve(XAllResponse<APIResponse<UTSJSONObject>>(response, null))
  }
}
