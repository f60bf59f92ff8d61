/*
 * Location permission texts: tip explains the need, and error adds how to enable it in settings.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class PermissionReasonsLocationAuthorized: UTSJSONObject() {
    var tip: String = "示例应用需要您开启位置访问权限，以为您提供附近动态、附近用户等内容推荐功能";
    var error: String = "示例应用需要您开启位置访问权限，以为您提供附近动态、附近用户等内容推荐功能。请您在设置-应用-示例应用-权限中开启位置访问权限。";
}
