package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * The server's errCode values the app reacts to. USER_AUTH_INVALID: the token was revoked (logged
 * out, logged off or replaced) and must be cleared.
 */
val errorCodes: UTSJSONObject = _uO(
    "SUCCESS" to 200,
    "USER_AUTH_INVALID" to 40101
)
