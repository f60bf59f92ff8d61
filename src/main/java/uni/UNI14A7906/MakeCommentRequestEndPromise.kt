/*
 * Resolves the onRequestEnd verdict without ever calling reject. Status 401 runs
 * handleRefreshToken, which yields null when the refresh resolves true and false otherwise. Any
 * other status first clears the token when errCode equals USER_AUTH_INVALID, then resolves true
 * only for 200; for example, 500 gives false.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class MakeCommentRequestEndPromise (

    private val response:RequestSuccess<APIResponse<Number>>

) : ((Boolean?) -> Unit, (Any?) -> Unit) -> Unit{

    override fun invoke(resolve: (Boolean?) -> Unit, reject: (Any?) -> Unit): Unit {

        if(numberEquals(response.statusCode, 401)){
            handleRefreshToken().then(MakeCommentRequestEndResolve(resolve)).`catch`(MakeCommentRequestEndReject(resolve))
        }else{
            if(numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])){
                console.error("清除token")
                clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
        }


        return
    }

}
