// Stand-in for the uni-app x runtime: the app's metadata (the app's UniAppConfig overrides it).
package io.dcloud.uniapp.appframe

import io.dcloud.uts.Map

open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
    open var splashScreen: Map<String, Any>? = null
}
