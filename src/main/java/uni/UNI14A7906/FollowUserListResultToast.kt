/*
 * Shows a toast about how a follow-user-list request ended. It shows the HTTP status code when a
 * success is given, and otherwise the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val FollowUserListResultToast = {
    error: IUniError, success: RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>? ->
          if(success != null){
            showToast(
                ShowToastOptions("请求状态码[${success.statusCode.toString(10)}]",
                "none"
                )
            )
          }else{
            showToast(
                ShowToastOptions("请求错误码[${error.errCode.toString(10)}]",
                "none"
                )
            )
          }
        }
