/*
 * Decides what a finished request means for its caller. A 401 status starts a token refresh, which
 * resolves null on success and false on failure. Otherwise a USER_AUTH_INVALID error code clears
 * the stored token, and the result is whether the status was 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object BlackUserRequestEnd : (RequestSuccess<APIResponse<Boolean>>) -> UTSPromise<Boolean?> {
	override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
				console.log("onRequestEnd", response);
							return UTSPromise({ resolve: (data: Boolean?) -> Unit, _reject ->
					// 监听token过期
		if (numberEquals(response.statusCode, 401)) {
				// 处理token过期逻辑
				handleRefreshToken().then({ result: Boolean ->
					if (result) {
						// Null rather than true tells the caller to send the request again after
						// the refresh.
						resolve(null);
					} else {
						resolve(false);
					}
				} as Function1<Boolean, Unit>)
					.`catch`({
				resolve(false);
			 } as Function0<Unit>);
			return@UTSPromise ;
		}
		if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
			// token失效，清除本地token
			console.error("清除token");
			clearToken();
		}

		resolve(numberEquals(response.statusCode, 200));
			 });
	}
}
