/*
 * Shows a toast for a failed request, using the HTTP status code when a success result exists and
 * otherwise the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val ThemeListErrorToast = fun (error: IUniError, success: RequestSuccess<APIResponse<UTSArray<ThemeItemType>>>?) {
	// A non-null success means the server answered, so status 500 shows as the decimal 500 in
	// brackets.
	if (success != null) {
		showToast(ShowToastOptions(title = "请求状态码[" + (success.statusCode).toString(10) + "]", icon = "none"));
	} else {
		showToast(ShowToastOptions(title = "请求错误码[" + (error.errCode).toString(10) + "]", icon = "none"));
	}
}
