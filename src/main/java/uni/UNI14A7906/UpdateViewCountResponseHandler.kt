/*
 * Decides how a finished request ends and resolves a nullable Boolean for an onRequestEnd step. A
 * 401 starts a token refresh and resolves null to resend when the refresh succeeds, or false when
 * it fails or rejects. Other responses resolve true only for status 200, and a USER_AUTH_INVALID
 * errCode clears the token first.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val UpdateViewCountResponseHandler = fun(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response);
    return UTSPromise<Boolean?>(fun(resolve: ((value: Boolean?) -> Unit), _reject: ((error: Any?) -> Unit)){
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(fun(value: Boolean){
                if (value) {
                    // null asks the caller to send the request again
                    resolve(null);
                } else {
                    resolve(false);
                }
            }).`catch`(fun(){
                resolve(false);
            });
            // Returning here keeps the token check and status resolve below from running.
            return
        }
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token");
            clearToken();
        }
        // A status 200 whose errCode is USER_AUTH_INVALID still resolves true after the token is
        // cleared.
        resolve(numberEquals(response.statusCode, 200));
    })
}
