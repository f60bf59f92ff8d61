/*
 * Decides whether a chat-id response is accepted. On a 401 it resolves null after a successful
 * token refresh, so the request is resent, and false when the refresh fails or errors. For any
 * other status it clears the token if errCode matches USER_AUTH_INVALID, and resolves true only
 * for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object GetChatIdXRequestOnRequestEnd : (RequestSuccess<APIResponse<Number>>) -> UTSPromise<Boolean?> {
	override fun invoke(response: RequestSuccess<APIResponse<Number>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response)
		return UTSPromise<Boolean?>({ resolve, reject ->
			if (numberEquals(response.statusCode, 401)) {
				handleRefreshToken().`then`(fun(res){
					if (res){
						//重新执行
						resolve(null)
					}else{
						resolve(false)
					}
				}).`catch`(fun(){
					// 刷新token失败
					resolve(false)
				});
			}else{
				if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])){
					console.error("清除token")
					clearToken();
				}
				resolve(numberEquals(response.statusCode, 200));
			}
		});
	}
}
