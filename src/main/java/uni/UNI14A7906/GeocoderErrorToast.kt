/*
 * Shows a toast describing a failed geocoder request. When a response arrived, the toast shows its
 * HTTP status code; otherwise it shows the error's errCode. Both are written in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object GeocoderErrorToast : (IUniError, RequestSuccess<APIResponse<AddressParseType>>?) -> Unit {
	override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<AddressParseType>>?) {
		// A non-null success means the server answered, so its status code is shown instead of the
		// error code.
		if (success != null) {
			showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
			return
		}
		showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
	}
}
