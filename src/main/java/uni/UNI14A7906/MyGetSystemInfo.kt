package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getSystemInfoSync

/**
 * The device facts sent with every request (platform, os, channel, brand, app version).
 */
fun myGetSystemInfo(): SystemInfoResultType {
    val info = getSystemInfoSync()
    // Only these five fields are kept; the rest of the system info is dropped.
    return SystemInfoResultType(osName = info.osName, deviceBrand = info.deviceBrand, appVersionCode = info.appVersionCode, uniPlatform = info.uniPlatform, channel = info.channel)
}
