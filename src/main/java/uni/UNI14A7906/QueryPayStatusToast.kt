/*
 * Reports a request problem as a toast with no icon. It shows the HTTP status code when a success
 * response exists and the error's errCode otherwise, both in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object QueryPayStatusToast: Function2<IUniError, RequestSuccess<APIResponse<TransactionResultType>>?, Unit>{
    override fun invoke(error: IUniError, success:  RequestSuccess<APIResponse<TransactionResultType>>?){
        // A non-null success means a response arrived, so its status code wins over error.errCode;
        // for example, statusCode 500 gives a title ending in [500].
        if(success  != null){
            showToast(ShowToastOptions(title="请求状态码[" + success.statusCode.toString(10) + "]", icon="none"))
        } else {
            showToast(ShowToastOptions(title="请求错误码[" + error.errCode.toString(10) + "]", icon="none"))
        }
    }
}
