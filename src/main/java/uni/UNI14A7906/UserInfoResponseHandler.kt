/*
 * Resolves true or false from a user info response depending on whether the status is 200. On a
 * 401 it refreshes the token and resolves null on success, otherwise false. It never rejects.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class UserInfoResponseHandler: Function2<(Boolean?) -> Unit, (Any?) -> Unit, Unit> {
	private val response: RequestSuccess<APIResponse<UserInfoType>>

	constructor(response: RequestSuccess<APIResponse<UserInfoType>>) {
		this.response = response
	}

	override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
		if (numberEquals(response.statusCode, 401)) {
			// A refresh failure, or a false refresh result, resolves false.
			handleRefreshToken().then<Any?>({ data -> 
				if (data as Boolean) {
					resolve(null)
				} else {
					resolve(false)
				}
			}).`catch`(fun(){
				resolve(false)
			})
		} else {
			val resData: APIResponse<UserInfoType>? = response.data
			// An auth-invalid error code clears the token. The result still depends only on the
			// status code.
			if (numberEquals(resData?.errCode, errorCodes["USER_AUTH_INVALID"])) {
				console.error("清除token")
				clearToken()
			}
			val ok = numberEquals(response.statusCode, 200)
			resolve(ok)
		}
	}
}
