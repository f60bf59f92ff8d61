/*
 * Reads and changes the user's privacy switches. The list comes back as an untyped key-to-value
 * object, and each update sends a single key with its new value.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 当前用户的隐私开关（key -> 1 开 / 0 关，key 见 permissionCode）（需登录） */
fun userPermissionList(): UTSPromise<UTSJSONObject> {
    return UserPermissionListXRequest(XOptions(url = "/user/permissionList", method = "GET")).invoke()
}

/** 修改一个隐私开关：data 为 {key, value}（需登录） */
fun updatePermission(data: UTSJSONObject): UTSPromise<Boolean> {
    return updatePermissionRequest(XOptions(url = "/user/updatePermission", method = "POST", data = data))
}
