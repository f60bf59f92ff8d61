/*
 * Promise executor that turns a finished request into a Boolean-or-null result. A 401 status
 * defers to handleRefreshToken: a successful refresh resolves null, a failed or rejected one
 * resolves false. Any other status resolves true only for 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal open class AddBlackUserPromiseBody (private val response: RequestSuccess<APIResponse<Boolean>>): ((value: Boolean?) -> Unit, (reason: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (value: Boolean?) -> Unit, reject: (reason: Any?) -> Unit): Unit {
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken.invoke().then(AddBlackUserRefreshResolved(resolve)).`catch`(AddBlackUserRefreshFailed(resolve));
            // Returning here stops the status-200 check below from also resolving on a 401.
            return;
        }
        // 清空token
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token");
            clearToken.invoke();
        }
        // For example, status 500 resolves false even after the token was cleared above.
        resolve(numberEquals(response.statusCode, 200));
    }
}
