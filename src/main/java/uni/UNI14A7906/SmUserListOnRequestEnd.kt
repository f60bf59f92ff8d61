/*
 * Handles the end of a user-list request. On a 401 it refreshes the token and resolves null,
 * asking for a retry, when the refresh succeeds, or false when it fails or rejects. Otherwise it
 * resolves true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * 对登录授权的拦截器
 */
object SmUserListOnRequestEnd: (RequestSuccess<APIResponse<UTSArray<SmUserListItemType>>>) -> UTSPromise<Boolean?> {
	override fun invoke(response: RequestSuccess<APIResponse<UTSArray<SmUserListItemType>>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd",response)
		return UTSPromise<Boolean?> (fun(resolve, reject){
			if(numberEquals(response.statusCode, 401)){
				handleRefreshToken().then(fun(res: Boolean){
					if(res){
						resolve(null);
					}else{
						resolve(false);
					}
				}).`catch`(fun(){
					resolve(false);
				});
				return;
			}else{
				// An auth-invalid error code clears the stored token, but the result still depends
				// only on the status.
				if(numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])){
					console.error("清除token")
					clearToken()
				}
				resolve(numberEquals(response.statusCode, 200));
			}
		})
	}
}
