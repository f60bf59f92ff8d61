/*
 * Decides the onRequestEnd result for Number-typed responses. A 401 starts a token refresh: a
 * successful refresh resolves null so the caller resends, and a failed or rejected refresh
 * resolves false. Any other response resolves true only when the status is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object PosterRequestEnd : (RequestSuccess<APIResponse<Number>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<Number>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response);
        return UTSPromise({ resolve, _reject ->
            if (numberEquals(response.statusCode, 401)) {
                handleRefreshToken().then(fun(success): Any? {
                    if (success == true) {
                        return resolve(null);
                    } else {
                        return resolve(false);
                    }
                }
                ).`catch`(fun(){ resolve(false) } );
                // This early return keeps the 200 check below from settling the promise first; the
                // refresh settles it later.
                return@UTSPromise;
            }
            // The token is cleared when errCode matches USER_AUTH_INVALID, but the result still
            // depends only on statusCode.
            if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token");
                clearToken();
            }
            resolve(numberEquals(response.statusCode, 200));
        }
        );
    }
}
