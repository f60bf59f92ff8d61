/*
 * Shows an icon-less toast describing a failed request, choosing which code to display.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

private val ErrorToaster: (error: IUniError, success: RequestSuccess<APIResponse<UTSJSONObject>>?) -> Unit =
  ErrorToaster@ { error: IUniError, success: RequestSuccess<APIResponse<UTSJSONObject>>? ->
	if (success != null) {
	  showToast(
		ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none")
	  )
	  return@ErrorToaster
	}
	// Reached only when there is no response, so the toast shows the error code from the failure
	// itself.
	showToast(
	  ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none")
	)
  }
