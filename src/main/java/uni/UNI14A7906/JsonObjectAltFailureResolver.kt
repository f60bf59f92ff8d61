package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * Same as JsonObjectFailureResolver: failures resolve with a null response and never reject.
 */
internal open class JsonObjectAltFailureResolver(
  private val resolve: (ret: XAllResponse<APIResponse<UTSJSONObject>>) -> Unit
) : (RequestFail) -> Unit {
  override fun invoke(error: RequestFail) {
	// The cast fills the error field that success leaves null, so callers test only which is set.
	this.resolve(XAllResponse<APIResponse<UTSJSONObject>>(null, error as IUniError))
  }
}
