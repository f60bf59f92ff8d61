/*
 * Decides whether a request should continue. A 401 tries a token refresh and resolves null to ask
 * for a resend, or false if the refresh fails or throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val WechatLoginOnRequestEnd = fun(response: RequestSuccess<*>): UTSPromise<Boolean?> {
	console.log("onRequestEnd", response);
	return UTSPromise(fun(resolve: (value: Boolean?) -> Unit, _reject: (reason: Any?) -> Unit){
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(fun(refreshed: Boolean){
				if (refreshed) {
					// null asks the caller to send the request again
					resolve(null);
				} else {
					resolve(false);
				}
			}).`catch`(fun() {
				resolve(false);
			});
		} else {
			var rawData = response.data as APIResponse<*>?;
			// A missing body makes errCode null, so the token is kept.
			if (numberEquals(rawData?.errCode, errorCodes["USER_AUTH_INVALID"])) {
				console.error("清除token");
				clearToken();
			}
			// Any other status, for example 500, resolves false.
			resolve(numberEquals(response.statusCode, 200));
		}
	});
};
