// Stand-in for the uni-app x runtime module DCloudUniInstallApk: the types of uni.installApk.
// Nothing is installed; io.dcloud.uniapp.extapi.installApk prints what it would install.
package uts.sdk.modules.DCloudUniInstallApk

import io.dcloud.uniapp.UniError

open class InstallApkOptions(
    open var filePath: String,
    open var success: ((result: InstallApkSuccess) -> Unit)? = null,
    open var fail: ((error: InstallApkFail) -> Unit)? = null,
)

open class InstallApkSuccess

/** errCode 1300002 "installApk:fail file not found" when filePath names no file. */
open class InstallApkFail(errCode: Number, errMsg: String) : UniError("uni-installApk", errCode, errMsg)
