/*
 * Settles a finished request as success or not, refreshing the token on HTTP 401 and clearing it
 * on the auth-invalid business code.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Promise 的执行器
 */
class ArticleDetailPromiseExecutor(
	private val response: RequestSuccess<APIResponse<ArticleDetailType>>
) : Function2<(Boolean?) -> Unit, (Any?) -> Unit, Unit> {
	override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit): Unit {
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(RefreshTokenResolver(resolve)).catch(RefreshTokenFailure(resolve))
		}
		else {
			if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
				console.error("清除token")
				clearToken()
			}
			// Resolves true only for status 200; a 500, for example, resolves false, and _reject
			// is never called here.
			resolve(numberEquals(response.statusCode, 200))
		}
	}
}
