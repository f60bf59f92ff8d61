/*
 * Decides, as an onRequestEnd hook, whether a response may continue. After a 401 it resolves null
 * when handleRefreshToken succeeds, so the caller retries, and false when the refresh fails or
 * throws. Otherwise it clears the token when errCode matches USER_AUTH_INVALID, and resolves true
 * only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object AppConfigListResponseHandler: (RequestSuccess<APIResponse<UTSJSONObject>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSJSONObject>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        
        return UTSPromise { resolve, _reject ->

            if (numberEquals(response.statusCode, 401)) {
                handleRefreshToken().then { success ->
                    if (success) {
                        resolve(null)
                    } else {
                        resolve(false)
                    }
                }.`catch` { ->
                    resolve(false)
                }
                // Returning here stops the status check below from resolving a second time.
                return@UTSPromise
            }

            
            if(numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
                console.error("清除token")
                clearToken()
            }

            resolve(numberEquals(response.statusCode, 200)) 
        }
    }
}
