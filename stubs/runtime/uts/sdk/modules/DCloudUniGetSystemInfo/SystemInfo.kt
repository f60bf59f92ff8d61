// Stand-in for the uni-app x runtime module DCloudUniGetSystemInfo: the result types of
// uni.getSystemInfoSync, uni.getWindowInfo, uni.getDeviceInfo and uni.getAppBaseInfo. They describe
// one fixed phone (io.dcloud.uniapp.extapi.Phone). GetSystemInfoResult also carries the fields the
// app's myGetSystemInfo() reads (osName, deviceBrand, appVersionCode, uniPlatform, channel).
package uts.sdk.modules.DCloudUniGetSystemInfo

open class SafeAreaInsets(
    open var top: Number,
    open var bottom: Number,
)

open class GetWindowInfoResult(
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var safeAreaInsets: SafeAreaInsets,
)

open class GetSystemInfoResult(
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var osName: String,
    open var deviceBrand: String,
    open var uniPlatform: String,
    open var appVersionCode: String,
    open var channel: String,
)

open class GetDeviceInfoResult(
    open var deviceBrand: String? = null,
    open var platform: String? = null,
)

open class GetAppBaseInfoResult(
    open var appVersionCode: String? = null,
)
