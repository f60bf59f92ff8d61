/*
 * Restores login state: with a non-empty token it awaits the user info, stores it, sets the state
 * to true and resolves true.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun initUserInfo(): UTSPromise<Boolean> {
	try {
		val token = getToken()
		if (token == null || token.length <= 0) {
			return UTSPromise.resolve(false)
		}
		var userInfo = await(getUserInfo());
		console.log("userInfo", userInfo)
		setUserInfo(userInfo)
		setState(true)
		return UTSPromise.resolve(true)
	} catch(e:Throwable) {
		console.error("error", e)
		return UTSPromise.resolve(false);
	}
}
