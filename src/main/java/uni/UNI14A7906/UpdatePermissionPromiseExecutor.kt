/*
 * Promise executor that turns a finished request into a Boolean and never calls reject. On HTTP
 * 401 it waits on the token refresh, and both refresh outcomes go to resolve through wrapper
 * resolvers.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class UpdatePermissionPromiseExecutor(
    val response: RequestSuccess<APIResponse<Boolean>>
) : Function2<(res: Boolean?) -> Unit, (err: Any?) -> Unit, Unit> {
    override fun invoke(
        resolve: (res: Boolean?) -> Unit,
        _reject: (err: Any?) -> Unit
    ): Unit {
        if (numberEquals(response.statusCode, 401)) {
            // 刷新token
            handleRefreshToken.invoke().then(
                PermissionGrantResolver(
                    { res -> resolve(res as Boolean?) }
                )
            ).`catch`(
                PermissionDenyResolver(
                    { res -> resolve(res as Boolean?) }
                )
            )
            // Returning here keeps the 401 path from also resolving false below.
            return
        }
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken.invoke()
        }
        // The errCode check clears the token but does not change the result; status 403 still
        // resolves false.
        resolve(numberEquals(response.statusCode, 200))
    }
}
