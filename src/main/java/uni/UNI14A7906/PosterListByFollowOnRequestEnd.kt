/*
 * Judges each follow-list response and resolves true, false or null. A 401 status triggers a token
 * refresh: success resolves null, and a failed or rejected refresh resolves false. For any other
 * status, an errCode equal to USER_AUTH_INVALID clears the stored token.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object PosterListByFollowOnRequestEnd: (RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>) -> UTSPromise<Boolean?> {
    override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd",response)
        return UTSPromise<Boolean?>(fun(resolve, _reject){
            if (numberEquals(response.statusCode, 401)){
                handleRefreshToken().then(fun(res: Boolean){
                    if(res){
                        resolve(null);
                    }else{
                        resolve(false);
                    }
                }).catch(fun(){
                    resolve(false);
                })
            }else{
                if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
                    console.error("清除token");
                    clearToken();
                }
                // The result is still true only for status 200, so a cleared-token response can
                // pass if its status is 200.
                resolve(numberEquals(response.statusCode, 200));
            }
        })
    }
}
