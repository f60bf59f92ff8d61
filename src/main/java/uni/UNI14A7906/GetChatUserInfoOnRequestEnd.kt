/*
 * onRequestEnd hook for the chat-user-info request: it logs the response and returns a promise
 * whose outcome GetChatUserInfoAuthCheck decides from the status code and errCode.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object GetChatUserInfoOnRequestEnd : (RequestSuccess<APIResponse<CurrentChatUserType>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<CurrentChatUserType>>): UTSPromise<Boolean?> {
                console.log("onRequestEnd", response)
                return UTSPromise(GetChatUserInfoAuthCheck(response))
    }
}
