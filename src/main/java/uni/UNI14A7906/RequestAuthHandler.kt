/*
 * Reports through resolve whether a request passed authentication; reject is never called.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class RequestAuthHandler(private val response: RequestSuccess<*>) : Function2<ValidResolveCallback, (reason: Any?) -> Unit, Unit> {
    override fun invoke(resolve: ValidResolveCallback, reject: (reason: Any?) -> Unit) {
        // On 401 the token refresh decides: success resolves null, while a false outcome or a
        // thrown error resolves false.
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(ResolveBooleanConsumer(resolve)).catch(RejectCallback(resolve))
        } else {
            val data = response.data as APIResponse<Any?>?
            if (numberEquals(data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
        }
    }
}
