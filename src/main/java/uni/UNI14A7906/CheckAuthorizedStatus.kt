/*
 * Decides whether a permission request may proceed. It returns true if the system already reports
 * the permission authorized, false if a locally stored status is non-zero, and true otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult

suspend fun checkAuthorizedStatus(name: String): Boolean {
    // 最新授权状态
    val authSetting = getAppAuthorizeSetting() as GetAppAuthorizeSettingResult

    /**
     * 已经授权, 无需再走
     */
    if (authSetting.get(name) == "authorized") {
        return true
    }

    val localStatus = getLocalAuthorize(name) as Number?

    console.log("localStatus", localStatus)

    /**
     * 已经拒绝 不允许弹窗
     */
    if (localStatus != null && !numberEquals(0, localStatus)) {
        return false
    } else if (localStatus == null) {
        // Only a missing local record shows the pre-request tip; a stored 0 returns true without
        // it.
        openBeforeTip(name)
    }
    return true
}
