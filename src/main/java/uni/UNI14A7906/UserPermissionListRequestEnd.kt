/*
 * Returns a promise that decides whether a request continues after its response. A 401 calls
 * handleRefreshToken and resolves null if that yields true, or false otherwise. For any other
 * status, an errCode equal to USER_AUTH_INVALID first calls clearToken, and the promise resolves
 * true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val UserPermissionListRequestEnd = fun(response: RequestSuccess<APIResponse<UTSJSONObject>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
    return UTSPromise(fun(resolve, _reject){
        if (numberEquals(response.statusCode, 401)) {
            (handleRefreshToken() as UTSPromise<Boolean>).then(fun(res: Boolean){
                if (res) {
                    resolve(null)
                } else {
                    resolve(false)
                }
            }
            ).`catch`(fun(){
                resolve(false)
            }
            )
            // Returning here keeps the status check below from resolving false first for the 401.
            return
        }
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken()
        }
        // A 200 carrying the invalid-auth errCode clears the token and still resolves true.
        resolve(numberEquals(response.statusCode, 200))
    }
    )
}
