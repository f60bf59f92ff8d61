/*
 * Decides whether a VIP response may continue. A 401 hands the decision to the token refresh;
 * otherwise the result is true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class VipResponseHandler (
    private val response: RequestSuccess<APIResponse<UserVipItem>>
) : ((Boolean?) -> Unit, (Any?) -> Unit) -> Unit {
    
    override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
        val statusCode = response.statusCode;
        val data = response.data;
        var can = false;
        if (numberEquals(statusCode, 401)) {
            // Returns early so that resolve is called once, later, by the refresh callbacks.
            handleRefreshToken().then(VipRefreshResolver(resolve)).`catch`(VipRefreshRejector(resolve));
            return;
        }
        val errCode = data?.errCode;
        // An auth-invalid error code clears the token, but a 200 status still resolves true.
        if (numberEquals(errCode, errorCodes.get("USER_AUTH_INVALID"))) {
            console.error("清除token");
            clearToken();
        }
        if (numberEquals(statusCode, 200)) {
            can = true;
        }
        resolve(can);
    }
}
