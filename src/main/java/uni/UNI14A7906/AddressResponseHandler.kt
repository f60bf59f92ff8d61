/*
 * Settles a Boolean? result from an HTTP response: a 401 defers to a token refresh, and any other
 * status resolves true only when it is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class AddressResponseHandler (private val response: RequestSuccess<APIResponse<AddressListItemType>>) : ((requestResult: Boolean?) -> Unit, (reason: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (requestResult: Boolean?) -> Unit, _reject: (reason: Any?) -> Unit) {
        val resolve = resolve
        if (numberEquals(response.statusCode, 401)) {
            // The return keeps the status check below from resolving a second time; the refresh
            // chain resolves null or false instead.
            handleRefreshToken().then(RefreshTokenResolver(resolve)).catch(RefreshTokenFailure(resolve))
            return
        }
        val errCode = response.data?.errCode
        val USER_AUTH_INVALID = errorCodes["USER_AUTH_INVALID"]
        // A matching USER_AUTH_INVALID errCode calls clearToken, but the result is still resolved
        // from the status code.
        if (numberEquals(errCode, USER_AUTH_INVALID)) {
            console.error("清除token")
            clearToken()
        }
        resolve(numberEquals(response.statusCode, 200))
    }
}
