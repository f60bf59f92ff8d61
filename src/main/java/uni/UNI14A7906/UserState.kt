package uni.UNI14A7906

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

/**
 * The user store: the signed-in user's info, shared by every page. It is reactive, so a page that
 * reads userState.info re-renders when setUserInfo changes it. A field, so its JVM getter does not
 * clash with getUserState().
 */
@JvmField
val userState: UserStateType = UserStateType(info = null).__v_create(false, false, false) as UserStateType

fun getUserState(): UserStateType {
    return userState
}

/**
 * Replaces the stored user info; null clears it (logout).
 */
fun setUserInfo(info: UserInfoType?) {
    userState.info = info
}

/**
 * Writes some fields (coin, ...) into the stored user info, keeping the rest; nothing is stored
 * while logged out.
 */
val updateUserInfo__1 = fun(fields: UTSJSONObject) {
    val info = userState.info ?: return
    // The merge goes through JSON: info is copied into a plain object, fields overwrite matching
    // keys, and the result is parsed back into a new UserInfoType.
    val merged = UTSJSONObject.assign(JSON.parseObject(JSON.stringify(info))!!, fields)
    // A new object replaces info as a whole instead of editing the stored one.
    setUserInfo(JSON.parse<UserInfoType>(JSON.stringify(merged)))
}
