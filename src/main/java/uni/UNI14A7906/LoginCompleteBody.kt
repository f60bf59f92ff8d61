/*
 * Runs the steps that follow a login: it awaits the user info, applies config, connects the IM
 * socket and emits MEMBER_LOGIN_SUCCESS. It also registers a one-time REGISTER_SUCCESS listener
 * and may relaunch to homePage.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

internal suspend fun loginCompleteBody() {
	await(initUserInfo())
	_initConfig()
	connectImSocket()
	`$emit`(eventNames["MEMBER_LOGIN_SUCCESS"] as String, null)
	`$once`(eventNames["REGISTER_SUCCESS"] as String, fun(){
		// The coin modal opens 2000 ms after registration, and only when SEND_COIN_ENABLE equals
		// 1.
		if (numberEquals(1, getConfigValueByKey(configCode["SEND_COIN_ENABLE"] as String) as Number)) {
			setTimeout(fun(){
				showNewCoinModal()
			}
			, 2000)
		}
	}
	)
	// This reads the info loaded by the awaited initUserInfo.
	if (numberEquals(1, userState.info?.age_rating)) {
		reLaunch(ReLaunchOptions(homePage))
	}
}
