/*
 * Decides, as a promise executor, whether a poster-list response is acceptable. A 401 status
 * defers to a token refresh. Any other status first clears the stored token when errCode matches
 * USER_AUTH_INVALID, then resolves with whether the status is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class PosterListByChannelExecutor: ((res: Boolean?) -> Unit, (err: Any?) -> Unit) -> Unit {
    var response: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>;
    constructor(response: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>){
        this.response = response;
    }
    override operator fun invoke (resolve: (res: Boolean?) -> Unit, _reject: (err: Any?) -> Unit){
        // The early return skips the USER_AUTH_INVALID check for 401 responses. The refresh
        // callbacks resolve instead.
        if (numberEquals(this.response.statusCode, 401)) {
            handleRefreshToken().then(PosterListByChannelResolveCallback(resolve)).`catch`(PosterListByChannelResolveFalse(resolve));
            return;
        }
        val tokenInvalidCode = errorCodes.get("USER_AUTH_INVALID");
        // With no data, errCode compares as null against the looked-up code.
        if (numberEquals(this.response.data?.errCode ?: null, tokenInvalidCode)) {
            console.error("清除token");
            clearToken();
        }
        // Only status 200 resolves true; for example, 500 or 404 resolves false.
        return resolve(numberEquals(this.response.statusCode, 200));
    }
}
