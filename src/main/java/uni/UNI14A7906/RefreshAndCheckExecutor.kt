/*
 * Promise executor that decides whether a response counts as authorised. A 401 status hands the
 * decision to the token refresh. Otherwise, an auth-invalid error code in the body triggers
 * clearToken, and the result is whether statusCode equals 200. The reject callback is never
 * called.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class RefreshAndCheckExecutor(private val response: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>): ((value: Boolean?) -> Unit, (reason: Any?) -> Unit) -> Unit {
    override operator fun invoke(resolve: (value: Boolean?) -> Unit, _reject: (reason: Any?) -> Unit){

        // On 401 the verdict is deferred to the token refresh: RefreshTokenResolver decides on
        // success, RefreshFailed resolves false on failure.
        if(numberEquals(response.statusCode, 401)){    
            val authPromise = handleRefreshToken()
            // The cast lets then and catch be chained, and it throws if handleRefreshToken returns
            // something that is not a UTSPromise.
            authPromise as UTSPromise<Unit>
            authPromise.then(RefreshTokenResolver(resolve))
                       .`catch`(RefreshFailed(resolve))
            // Returning here keeps the 200 check below from resolving before the refresh has
            // decided.
            return
        }
        
        if(numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))){
            console.error("清除token")
            clearToken()
        }
        
        // Every non-401 status reaches this line, even after the token was cleared: status 200
        // with the auth-invalid code still resolves true.
        resolve(numberEquals(response.statusCode, 200))
    }

}
