/*
 * Decides the three-way onRequestEnd result for string-array responses. A 401 status starts
 * handleRefreshToken and resolves null (a resend) if the refresh succeeds, and false if it fails
 * or rejects. Any other status clears the token when errCode matches the USER_AUTH_INVALID entry,
 * then resolves true only for 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object SearchKeyWordsOnRequestEnd: (RequestSuccess<APIResponse<UTSArray<String>>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<String>>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise { resolve, _reject ->
            if (numberEquals(response.statusCode, 401)) {
                val res = handleRefreshToken()
                (res as UTSPromise<Boolean>).then(fun(isSuccess: Boolean){
                    if (isSuccess){
                        resolve(null)
                    } else {
                        resolve(false)
                    }
                }).`catch`(fun(){
                    resolve(false)
                })
                // Returning here stops the 401 case from also reaching the final resolve.
                return@UTSPromise
            }
            val errCode = (response.data as APIResponse<Any?>?)?.errCode
            if (numberEquals(errCode, errorCodes.get("USER_AUTH_INVALID"))) {
                console.error("清除token")
                clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
        }
    }
}
