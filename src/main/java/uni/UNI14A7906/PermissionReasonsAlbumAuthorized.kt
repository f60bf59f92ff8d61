/*
 * Album permission texts: tip explains the need, and error adds how to enable it in settings.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class PermissionReasonsAlbumAuthorized: UTSJSONObject() {
    var tip: String = "示例应用需要您开启相册访问权限，以为您提供头像上传、动态发布、分享等图片选择功能";
    var error: String = "示例应用需要您开启相册访问权限，以为您提供头像上传、动态发布、分享等图片选择功能。请您在设置-应用-示例应用-权限中开启相册使用权限。";
}
