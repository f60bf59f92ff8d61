package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorage
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/**
 * The login token, kept in storage so that it outlives the app's process; an empty value means
 * logged out.
 */
val tokenState = TokenState(getStorageSync("token") as? String)

fun getToken(): String? {
    val token = tokenState.token
    // Logout writes an empty string, so empty and null both mean no token.
    return if (token == null || token == "") null else token
}

fun setToken(token: String) {
    tokenState.token = token
    setStorage(SetStorageOptions(key = "token", data = token))
}

val clearToken: () -> Unit = fun() {
    tokenState.token = null
    // Stored as empty rather than removed from storage.
    setStorage(SetStorageOptions(key = "token", data = ""))
}
