/*
 * Resolves a clear-unread response to a Boolean-or-null verdict as a promise executor; reject is
 * never called.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class ClearUnreadStatusResponseHandler (
    private val response: RequestSuccess<*>
) : Function2<(Boolean?) -> Unit, (Any?) -> Unit, Unit> {

    override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
        // On 401, a successful token refresh resolves null, while a failed or thrown refresh
        // resolves false.
        if (numberEquals(response.statusCode, 401)) {
            // 检查 token 是否过期
            handleRefreshToken().then { it: Boolean ->
                if (it) {
                    resolve(null)
                } else {
                    resolve(false)
                }
            }.`catch` { ->
                resolve(false)
            }
            return
        }

        val errCode = (response.data as APIResponse<*>?)?.errCode
        // An auth-invalid errCode clears the token, but the result still follows status 200, so a
        // 200 carrying that code resolves true.
        if (numberEquals(errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken()
        }
        resolve(numberEquals(response.statusCode, 200))
    }
}
