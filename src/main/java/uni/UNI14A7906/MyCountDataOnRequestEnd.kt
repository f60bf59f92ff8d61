/*
 * Serves as the onRequestEnd step for a request with a JSON payload and resolves to true, false or
 * null. On status 401 it tries a token refresh and resolves null on success, so the caller
 * re-sends. It resolves false on a failed or rejected refresh. For any other status it clears the
 * token on an auth-invalid errCode, then resolves true only for 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val MyCountDataOnRequestEnd = fun(myCountDataRequestSuccess: RequestSuccess<APIResponse<UTSJSONObject>>): UTSPromise<Boolean?> {
    /**
     * onRequestEnd
     * 此处的 return 结果可使最外层调用 xRequest 的时 promise 异常 例如：fail / cancel
     * 此处step:
     *   1. 判断toke是否过期
     *   2. 过期后重新挂载非过期tokem
     *   3. 重新挂在后再执行失败的继续回调
     */
    console.log("onRequestEnd", myCountDataRequestSuccess);
    // reject is never called, so every outcome arrives as a resolved value.
    return UTSPromise { resolve, reject ->
        if (numberEquals(myCountDataRequestSuccess.statusCode, 401)) {
            handleRefreshToken().then(fun(res: Boolean){
                if (res) {
                    return resolve(null);
                }
                return resolve(false);
            }).`catch`(fun(){
                return resolve(false);
            });
        }
        else {
            val responseData = myCountDataRequestSuccess.data;
            // Clearing the token does not change the result: a 200 response carrying the
            // auth-invalid errCode still resolves true.
            if (numberEquals(responseData?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token");
                clearToken();
            }
            resolve(numberEquals(myCountDataRequestSuccess.statusCode, 200));
        }
    }
}
