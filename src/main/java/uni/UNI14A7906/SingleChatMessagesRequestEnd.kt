/*
 * Returns the verdict of the request-end hook: a 401 tries a token refresh and resolves null if it
 * succeeds, otherwise false; any other status resolves true only for 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val SingleChatMessagesRequestEnd = fun(response: RequestSuccess<APIResponse<UTSArray<MessageItemType>>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
	return UTSPromise<Boolean?>(fun(resolve, _reject) {
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(fun(res: Boolean){ if (res == true) { resolve(null) } else { resolve(false)} }).`catch`(fun(){ resolve(false)})
		} else {
			// The token is cleared on an auth-invalid error code, and the result still depends
			// only on the status.
			if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
				console.error("清除token")
				clearToken()
			}
			return resolve(numberEquals(response.statusCode, 200))
		}
	})
}
