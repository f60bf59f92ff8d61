package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/** The running app, as the pages' script reads it (`app.globalData`). */
val app: GenUniApp
    get() = getApp()

/** How the user signs in; kept in app.globalData.authData as `auth`. */
val AUTH_TYPE: UTSJSONObject = _uO(
    "TEL" to "tel",
    "WECHAT" to "wechat"
)

/** A mainland China mobile number: 11 digits starting with 1 and 3-9. */
fun isDomesticPhone(tel: String): Boolean {
    // Example: 13812345678 matches. 12812345678 and any 10- or 12-digit number do not.
    return Regex("^1[3-9]\\d{9}$").matches(tel)
}

/** An SMS code as the server sends it: 4 to 6 digits. */
fun isPhoneCode(code: String): Boolean {
    // Example: "1234" and "123456" match. "123" and "12a4" do not.
    return Regex("^\\d{4,6}$").matches(code)
}
