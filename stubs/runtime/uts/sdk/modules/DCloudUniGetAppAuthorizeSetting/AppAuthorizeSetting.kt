// Stand-in for the uni-app x runtime module DCloudUniGetAppAuthorizeSetting: the result of
// uni.getAppAuthorizeSetting. Location counts as authorized when the device has a position (the
// DEVICE_LAT/DEVICE_LNG settings); the album is always authorized. `get(name)` reads a field by name.
package uts.sdk.modules.DCloudUniGetAppAuthorizeSetting

import io.dcloud.uts.UTSObject

open class GetAppAuthorizeSettingResult(
    open var albumAuthorized: String,
    open var locationAuthorized: String,
) : UTSObject()
