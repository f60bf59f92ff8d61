/*
 * Decides whether a finished request counts as successful. A 401 status defers the answer to the
 * token-refresh outcome. A body errCode matching USER_AUTH_INVALID clears the token. Otherwise the
 * answer is true only for status 200, so a 500 gives false.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class GeocoderRefreshResolver(
	private val response: RequestSuccess<APIResponse<AddressParseType>>
) : ((Boolean?) -> Unit, (Any?) -> Unit) -> Unit {
	override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
		// Unauthorized: refresh the token and let the refresh outcome resolve the promise
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().`then`(RefreshTokenResolver(resolve)).`catch`(RefreshTokenFailure(resolve))
			// Returning here stops this case from reaching the token-clearing check and the
			// status-200 result below.
			return
		}
		if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
			console.error("清除token")
			clearToken()
		}
		resolve(numberEquals(response.statusCode, 200))
	}
}
