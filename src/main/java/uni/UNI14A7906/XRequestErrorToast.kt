/*
 * Shows a plain toast for a failed request: the HTTP status code when a response arrived,
 * otherwise the error code taken from the error object.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val XRequestErrorToast = fun(result: IUniError, response: RequestSuccess<*>?) {
	if (response != null) {
		showToast(ShowToastOptions("请求状态码[" + toString(response.statusCode, 10) + "]", "none"))
	}
	else {
		showToast(ShowToastOptions("请求错误码[" + toString(result.errCode, 10) + "]", "none"))
	}
}
