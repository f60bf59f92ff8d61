/*
 * Settles a request's outcome promise from its response. Status 401 waits on a token refresh,
 * resolving null when the refresh succeeds and false otherwise. Any other status resolves true
 * only for 200, after clearing the token if the body's error code matches USER_AUTH_INVALID.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class TeenAgerResponseExecutor(private val response: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>) : (
    (Boolean?) -> Unit,
    (Any?) -> Unit
) -> Unit {
    override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(RefreshTokenResolver(resolve)).`catch`(RefreshTokenRejecter(resolve));
        } else {
            if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
                console.error("清除token");
                clearToken();
            }
            resolve(numberEquals(response.statusCode, 200));
        }
    }
}
