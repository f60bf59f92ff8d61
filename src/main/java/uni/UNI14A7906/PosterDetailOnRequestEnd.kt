/*
 * Decides how a poster detail response ends. After a 401 it resolves null when the token refresh
 * succeeds and false when the refresh fails or rejects. In every other case it resolves whether
 * the status code is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val PosterDetailOnRequestEnd = fun(response: RequestSuccess<APIResponse<PosterDetailInfoType>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
    return UTSPromise<Boolean?>(fun(resolve, _reject) {
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(fun(res: Boolean){
                if (res) {
                    resolve(null);
                } else {
                    resolve(false);
                }
            }).`catch`(fun(){
                resolve(false);
            });
            return;
        } else if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token");
            clearToken();
        }
        resolve(numberEquals(response.statusCode, 200));
    })
}
