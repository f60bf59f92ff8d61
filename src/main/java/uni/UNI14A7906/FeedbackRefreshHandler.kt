/*
 * Settles the promise from FeedbackRequestEnd. A 401 attempts a token refresh and resolves null,
 * which asks for a resend, when the refresh is confirmed, and false otherwise. For any other
 * status, an auth-invalid error code first clears the token, and the promise then resolves true
 * only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class FeedbackRefreshHandler(private val response: RequestSuccess<APIResponse<Boolean>>) : ((Boolean?) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(FeedbackResolveBoolean(resolve)).`catch`(FeedbackResolveFalse(resolve))
            return
        }
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken()
        }
        resolve(numberEquals(response.statusCode, 200))
    }
}
