/*
 * Promise executor that decides how a chat-user-info response ends. A 401 hands off to
 * handleRefreshToken and settles through the resolve and reject callback classes. Otherwise it
 * clears the token when errCode matches USER_AUTH_INVALID, and it still resolves true only for
 * status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class GetChatUserInfoAuthCheck(private val response: RequestSuccess<APIResponse<CurrentChatUserType>>) : ((res: Boolean?) -> Unit, (error: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (res: Boolean?) -> Unit, _reject: (error: Any?) -> Unit) {
                val isTokenExpired = numberEquals(response.statusCode, 401)
                if (isTokenExpired) {
                handleRefreshToken().then(GetChatUserInfoResolveCallback(resolve)).`catch`(GetChatUserInfoRejectCallback(resolve))
                return
            }
                if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
                resolve(numberEquals(response.statusCode, 200))
    }
}
