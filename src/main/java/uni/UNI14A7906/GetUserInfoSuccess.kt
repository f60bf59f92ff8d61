package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Logs the raw response, then wraps it in a promise whose body is built by UserInfoResponseHandler.
 */
object GetUserInfoSuccess : Function1<RequestSuccess<APIResponse<UserInfoType>>, UTSPromise<Boolean?>> {
    override fun invoke(response: RequestSuccess<APIResponse<UserInfoType>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        
        return UTSPromise<Boolean?>(UserInfoResponseHandler(response))
    }
}
