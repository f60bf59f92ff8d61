/*
 * Shows a short icon-free toast when a request fails, reporting either the HTTP status code or the
 * error's own code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 请求失败
 */
object ArticleDetailOnRequestFail : Function2<IUniError, RequestSuccess<APIResponse<ArticleDetailType>>?, Unit> {
	override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<ArticleDetailType>>?): Unit {
		// A non-null success means the server did answer, so its status code, written in base 10,
		// is shown instead of errCode.
		if (success != null) {
			showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"));
		} else {
			showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"));
		}
	}
}
