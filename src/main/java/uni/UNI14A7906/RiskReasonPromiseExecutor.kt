/*
 * Promise executor that decides the onRequestEnd outcome. A 401 status starts handleRefreshToken,
 * and both its success and failure paths settle through resolve. Any other status clears the token
 * on the USER_AUTH_INVALID error code, then resolves whether the status equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import io.dcloud.uts.UTSArray

class RiskReasonPromiseExecutor (private val response: RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>): (Function1<Any?, Unit>, Function1<Any?, Unit>) -> Unit {
	override operator fun invoke(resolve: Function1<Any?, Unit>, reject: Function1<Any?, Unit>) {
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken.invoke().then<Unit>(RiskReasonResolveHandler(resolve)).`catch`<Unit>(RiskReasonRejectHandler(resolve))
		} else {
			if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
				console.error("清除token")
				clearToken.invoke()
			}
			resolve.invoke(numberEquals(response.statusCode, 200))
		}
	}
}
