// Stand-in for the uni-app x runtime: the device. One fixed phone (Phone) answers the system,
// window, device and app info; getLocation answers the DEVICE_LAT/DEVICE_LNG settings (fails when
// either is unset); location is authorized exactly when that position is set; installApk prints
// what it would install; exit prints; there is no keyboard to hide. Settings are read by
// DeviceSettings: a JVM system property of that name first (tests), then the environment.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UIThread
import io.dcloud.uts.jsNumber
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniLocation.GetLocationFailImpl
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import java.io.File

object DeviceSettings {
    /** The setting `name`: a system property, else an environment variable; null when unset or blank. */
    fun get(name: String): String? = (System.getProperty(name) ?: System.getenv(name))?.takeIf { it.isNotBlank() }

    /** The phone's position from DEVICE_LAT/DEVICE_LNG, or null. */
    val position: Pair<Double, Double>?
        get() {
            val lat = get("DEVICE_LAT")?.toDoubleOrNull() ?: return null
            val lng = get("DEVICE_LNG")?.toDoubleOrNull() ?: return null
            return lat to lng
        }
}

/** The one phone the app runs on (the app's own version, as in its UniAppConfig). */
object Phone {
    const val brand = "google"
    const val platform = "android"
    const val osName = "android"
    const val uniPlatform = "app"
    const val appVersionCode = "106"
    const val channel = ""
    const val windowWidth = 393
    const val windowHeight = 852
    const val safeTop = 44
    const val safeBottom = 34
}

val getSystemInfoSync: () -> GetSystemInfoResult = {
    GetSystemInfoResult(Phone.windowWidth, Phone.windowHeight, Phone.osName, Phone.brand, Phone.uniPlatform, Phone.appVersionCode, Phone.channel)
}

val getWindowInfo: () -> GetWindowInfoResult = {
    GetWindowInfoResult(Phone.windowWidth, Phone.windowHeight, SafeAreaInsets(Phone.safeTop, Phone.safeBottom))
}

val getDeviceInfo: (options: Any?) -> GetDeviceInfoResult = { GetDeviceInfoResult(Phone.brand, Phone.platform) }

val getAppBaseInfo: (options: Any?) -> GetAppBaseInfoResult = { GetAppBaseInfoResult(Phone.appVersionCode) }

val getAppAuthorizeSetting: () -> GetAppAuthorizeSettingResult = {
    GetAppAuthorizeSettingResult("authorized", if (DeviceSettings.position != null) "authorized" else "denied")
}

val getLocation: (options: GetLocationOptions) -> Unit = { options ->
    val position = DeviceSettings.position
    UIThread.post {
        if (position != null) options.success?.invoke(GetLocationSuccess(jsNumber(position.first), jsNumber(position.second)))
        else options.fail?.invoke(GetLocationFailImpl(1505600, "getLocation:fail position unavailable"))
    }
}

/**
 * This does nothing in this stub, unlike uni.hideKeyboard, which hides the soft keyboard.
 */
val hideKeyboard: (options: Any?) -> Unit = {}

/**
 * This only prints here, while uni.exit closes the app.
 */
val exit: (options: Any?) -> Unit = { Screen.show("app", "exit: the app would close") }

val installApk: (options: InstallApkOptions) -> Unit = { options ->
    val file = File(options.filePath.removePrefix("file://"))
    if (file.isFile) Screen.show("install", "would install ${file.path} (${file.length()} bytes)")
    UIThread.post {
        if (file.isFile) options.success?.invoke(InstallApkSuccess())
        else options.fail?.invoke(InstallApkFail(1300002, "installApk:fail file not found"))
    }
}
