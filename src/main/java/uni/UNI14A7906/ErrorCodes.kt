package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * The server's errCode values the app reacts to. USER_AUTH_INVALID: the token was revoked (logged
 * out, logged off or replaced) and must be cleared. USER_NOT_REGISTER: a login for an account that
 * has no profile yet; the register page takes it from there.
 */
val errorCodes: UTSJSONObject = _uO(
    "SUCCESS" to 200,
    "USER_AUTH_INVALID" to 40101,
    "USER_NOT_REGISTER" to 40102
)
