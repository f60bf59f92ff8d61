/*
 * Shows a text-only toast that reports why a request did not succeed.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 提示请求状态码或错误码
 */
class MessageListRequestToast: (IUniError, RequestSuccess<APIResponse<UTSArray<SystemNoticeItemType>>>?) -> Unit{
  override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<SystemNoticeItemType>>>?) {
    // A non-null success takes priority and its statusCode is shown in base 10, e.g. 404 gives
    // 请求状态码[404]. Otherwise error.errCode is shown the same way.
    if(success !== null){
      showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"));
    }else{
      showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"));
    }
  }
}
