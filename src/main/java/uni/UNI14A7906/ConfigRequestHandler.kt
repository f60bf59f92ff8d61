/*
 * Promise executor that decides whether a finished config request counts as successful. A 401
 * defers the answer to a token refresh. Otherwise the promise resolves true only when the status
 * is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class ConfigRequestHandler: Function2<Function1<Boolean?, Unit>, Function1<Any?, Unit>, Unit> {
	val response: RequestSuccess<APIResponse<ConcatConfigType>>
	constructor(response: RequestSuccess<APIResponse<ConcatConfigType>>) {
		this.response = response
	}
	override operator fun invoke(resolve: Function1<Boolean?, Unit>, _reject: Function1<Any?, Unit>) {
		// Unauthorized: refresh the token and resolve from its outcome
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(RefreshTokenResolver(resolve))
				.`catch`(RefreshTokenFailure(resolve))
			// This return stops the resolve at the end from firing a second time while the refresh
			// is still pending.
			return
		}
		// Clearing the token does not change the result: status 200 with this errCode still
		// resolves true.
		if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
			console.error("清除token")
			clearToken()
		}
		resolve(numberEquals(response.statusCode, 200))
	}
}
