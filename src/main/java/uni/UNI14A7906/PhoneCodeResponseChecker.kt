/*
 * Promise executor that judges a finished request, resolving true only for HTTP status 200 unless
 * a 401 triggers a token refresh.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class PhoneCodeResponseChecker (
    private val response: RequestSuccess<*>,
) : (((Boolean?) -> Unit, (Any?) -> Unit) -> Unit) {
    override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
        // Unauthorized: refresh the token and resolve with the outcome
        if (numberEquals(response.statusCode, 401)) {
            // A successful refresh resolves null rather than true, while a failed or thrown
            // refresh resolves false, so this promise is never rejected.
            handleRefreshToken().then(RefreshTokenResolver(resolve)).`catch`(RefreshTokenFailure(resolve));
            return;
        }
        // A body errCode equal to USER_AUTH_INVALID clears the token, but the result still follows
        // the status code, so a 200 carrying that code resolves true.
        if (numberEquals((response.data as APIResponse<*>?)?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token");
            clearToken();
        }
        resolve(numberEquals(response.statusCode, 200));
    }
}
