/*
 * Decides the outcome of a finished request for an onRequestEnd promise. A 401 waits on
 * handleRefreshToken and resolves null or false through the two callbacks. Any other status
 * resolves true only for 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class AgeLimitResponseExecutor (private val response: RequestSuccess<*>): Function2<Function1<Boolean?, Unit>, Function1<Any?, Unit>, Unit> {
    override fun invoke(resolve: Function1<Boolean?, Unit>, _reject: Function1<Any?, Unit>) {
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(
                AgeLimitResolveCallback(resolve)
            ).catch(
                AgeLimitRejectCallback(resolve)
            )
        } else {
            val data = response.data as APIResponse<Boolean>?
            if (numberEquals(data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
        }
    }
}
