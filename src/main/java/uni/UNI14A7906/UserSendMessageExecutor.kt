/*
 * Decides the onRequestEnd verdict. For status 401 it waits on handleRefreshToken and maps the
 * result through the two callbacks. Otherwise it resolves true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class UserSendMessageExecutor (private val response: RequestSuccess<APIResponse<UTSJSONObject>>) : ((value: Boolean?) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (value: Boolean?) -> Unit, _reject: (Any?) -> Unit) {
        if (numberEquals(response.statusCode, 401)) {
            val res = handleRefreshToken()
            // Both callbacks receive resolve, not _reject, so a failed refresh resolves false
            // instead of rejecting.
            res.then(UserSendMessageResolveCallback(resolve)).`catch`(UserSendMessageRejectCallback(resolve))
        } else {
            // A USER_AUTH_INVALID errCode triggers clearToken, but the verdict still comes from
            // the status alone.
            if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
                console.error("清除token")
                clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
        }
    }
}
