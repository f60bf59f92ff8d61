/*
 * Turns a risk-report response into true, null or false for the promise it feeds. A 401 defers to
 * token refresh, which gives null if the refresh succeeds and false otherwise. Other statuses
 * first clear the token when errCode matches USER_AUTH_INVALID, then resolve true only for 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class RiskReportExecutor (private val response: RequestSuccess<APIResponse<Boolean>>) : ((Boolean?) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
        var is401 = numberEquals(response.statusCode, 401)
        if (is401) {

            // 刷新token
            (handleRefreshToken() as UTSPromise<Boolean>)
                    .then(RiskReportTokenRefreshed(resolve))
                    .catch(RiskReportTokenRefreshFailed(resolve))

        } else {
            val errCode = response.data?.errCode
            val USER_AUTH_INVALID = errorCodes["USER_AUTH_INVALID"]
            if (numberEquals(errCode, USER_AUTH_INVALID)) {
                console.error("清除token")
                clearToken()
            }
            // A 500 resolves false and a 200 resolves true.
            resolve(numberEquals(response.statusCode, 200))
        }
    }
}
