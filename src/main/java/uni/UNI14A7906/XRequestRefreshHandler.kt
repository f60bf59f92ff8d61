/*
 * Acts as the executor for the promise from XRequestOnRequestEnd and decides how the request flow
 * continues. Status 401 starts a token refresh whose outcome resolves null, which asks for a
 * retry, or false. An auth-invalid error code clears the token. Otherwise it resolves whether the
 * status equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class XRequestRefreshHandler (private val response: RequestSuccess<*>): ((value: Boolean?)->Unit, ((Any?)->Unit))->Unit {
	override fun invoke(resolve: (value: Boolean?)->Unit, _reject: ((Any?)->Unit)) {
		// 状态码 401 时刷新 token，刷新成功则返回 null 以触发二次请求
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(XRequestRefreshResolver(resolve)).`catch`(XRequestRefreshRejecter(resolve))
		}
		else if (
			//token 失效时清除 token
			numberEquals((response.data as APIResponse<*>?)?.errCode,
				errorCodes.get("USER_AUTH_INVALID")
			)
		) {
			console.error("清除token")
			clearToken();
			resolve(numberEquals(response.statusCode, 200))
		} else {
			//状态码为 200 时视为成功
			resolve(numberEquals(response.statusCode, 200))
		}
	}
}
