/*
 * Sets the app's display name, appid, version name and code, and compiler version as fixed
 * strings, and gives the splash screen a map with one entry, autoClose set to onReady.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uts.Map
import io.dcloud.uts._uM

open class UniAppConfig : AppConfig() {
    override var name: String = "私坊话"
    override var appid: String = "YOUR_UNI_APPID"
    override var versionName: String = "1.0.6"
    override var versionCode: String = "106"
    override var uniCompilerVersion: String = "4.87"
    override var splashScreen: Map<String, Any>? = _uM("autoClose" to "onReady")
}
