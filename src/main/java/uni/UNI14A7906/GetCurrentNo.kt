package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uts.parseInt

/**
 * The installed app's version, from the device: appVersionCode as a number (e.g. 106) and
 * appVersion as its dotted name, one digit a part (e.g. "1.0.6").
 */
val getCurrentNo: () -> CurrentVersionType = fun(): CurrentVersionType {
    val code = getAppBaseInfo(null).appVersionCode ?: "0"
    // Each character becomes one part: code "106" gives "1.0.6" and 106; a missing code gives "0"
    // and 0.
    return CurrentVersionType(appVersion = code.toCharArray().joinToString("."), appVersionCode = parseInt(code))
}
