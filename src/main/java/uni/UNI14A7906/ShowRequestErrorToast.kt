/*
 * Shows a toast for a failed request. Given a success object, it reports the HTTP status code;
 * otherwise, it reports the error's errCode. Both numbers are shown in base 10, with no icon.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val ShowRequestErrorToast = { err: IUniError, success: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>? ->
		if(success != null){
			// For example, statusCode 500 gives the title 请求状态码[500]; err is ignored in this
			// branch.
			showToast(ShowToastOptions(
				title = "请求状态码[" + success.statusCode.toString(10) + "]",
				icon = "none"
			))
		}else{
			showToast(ShowToastOptions(
				title = "请求错误码[" + err.errCode.toString(10) + "]",
				icon = "none"
			))
		}
	}
