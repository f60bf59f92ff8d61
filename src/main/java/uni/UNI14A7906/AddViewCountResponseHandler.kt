/*
 * Decides the end-hook value for a view-count response: true, false, or null after a successful
 * token refresh.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class AddViewCountResponseHandler (private val response: RequestSuccess<APIResponse<Boolean>>): ((value: Boolean?) -> Unit, (reason: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (value: Boolean?) -> Unit, _reject: (reason: Any?) -> Unit) {
        // A 401 status defers to handleRefreshToken, whose result (or false if it rejects) settles
        // the promise, and the checks below are skipped.
        if (numberEquals(response.statusCode, 401)) {
            (handleRefreshToken()).then(AddViewCountResolveBoolean(resolve)).catch(AddViewCountRejectFalse(resolve))
            return
        }
        // An errCode matching the USER_AUTH_INVALID entry clears the token, but the status check
        // below still settles the promise.
        if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
            console.error("清除token");
            clearToken();
        }
        // A 200 status resolves true and any other status resolves false.
        resolve(numberEquals(response.statusCode, 200));
    }
}
