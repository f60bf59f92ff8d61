/*
 * Logs a response and resolves it to the value that updatePermissionRequest branches on: null to
 * retry, false to fail, or true to continue.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val UpdateUserInfoRequestEnd = fun(response: RequestSuccess<APIResponse<UpdateUserInfoResultType>>): UTSPromise<UpdateUserInfoResultType?> {
    console.log("onRequestEnd", response);
    return UTSPromise<UpdateUserInfoResultType?>(fun(resolve, _reject){
        // On a 401 it resolves null only if the token refresh resolves true. A false or rejected
        // refresh resolves false.
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(fun(success: Boolean){
                if (success) {
                    resolve(null);
                } else {
                    resolve(false);
                }
            }).`catch`(fun(){
                resolve(false);
            });
        } else {
            // Any other status resolves true only for 200. An auth-invalid errCode also clears the
            // token.
            if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token");
                clearToken();
            };
            resolve(numberEquals(response.statusCode, 200));
        };
    }
    );
}
