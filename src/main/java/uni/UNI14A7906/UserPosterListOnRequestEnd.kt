/*
 * Post-response hook for the user poster list that resolves true, false, or null, where null asks
 * the caller to send the request again.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val UserPosterListOnRequestEnd: (
//响应
    response: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>
) -> UTSPromise<Boolean?> = { response ->
    UTSPromise<Boolean?> { resolve, reject ->
        console.log("onRequestEnd", response);

        // On 401, a successful token refresh resolves null; a failed or rejected refresh resolves
        // false.
        if (numberEquals(response.statusCode, 401)) {
            //需要刷新token的情况下
            handleRefreshToken()
                .then(fun(err: Boolean) {
                    if (err) {
                        resolve(null);
                    } else {
                        resolve(false);
                    }
                })
                .`catch`(fun() {
                    resolve(false);
                });

            // Returns so that the status check below does not resolve a second time.
            return@UTSPromise;
        }

        // Clears the token but still resolves by status code below.
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken.invoke();
        }

        // Only status 200 counts as success; 500, for example, resolves false.
        resolve(numberEquals(response.statusCode, 200));
    };
};
