package uni.UNI14A7906

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

/**
 * The app's start after onLaunch: the app config from the server, then the logged-in user's info
 * (when a token is stored), then the version check.
 */
val applicationDidLanuch = fun(options: OnLaunchOptions) {
    wrapUTSPromise(suspend w@{
        val configLoaded = _initConfig()
        val logged = await(initUserInfo())
        console.log("launch", options, configLoaded, logged)
        // The socket opens only for a signed-in user. The version check runs only when the config
        // loaded.
        if (logged) {
            connectImSocket()
        }
        if (configLoaded) {
            checkUpgrade()
        }
    })
}
