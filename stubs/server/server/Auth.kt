// Stand-in for the app's API server: app config, SMS-code login, token refresh and logout.
// The SMS gateway is a stand-in: a code is printed to the server's log instead of being sent.
package server

import com.google.gson.JsonObject

const val SMS_RESEND_SECONDS = 60L
const val SMS_CODE_TTL_SECONDS = 300L
private val PHONE = Regex("^1\\d{10}$")

/** GET /app/configList {brand, platform} -> the config object, with APP_VERSION; "{BASE}" -> this server. */
internal fun appConfigList(req: Req): JsonObject {
    val out = req.db.config.deepCopy()
    out.add("APP_VERSION", req.db.appVersion.deepCopy())
    return withBase(out, req.baseUrl).asJsonObject
}

/** POST /auth/phoneCode {phone} -> the send id (a number; the app sends it back as auth_uuid). */
internal fun phoneCode(req: Req): Long {
    val db = req.db
    val phone = req.need("phone").trim()
    if (!PHONE.matches(phone)) bad("手机号码不正确")
    val last = db.smsCodes[phone]
    if (last != null && db.now() - last.sentAt < SMS_RESEND_SECONDS * 1000) {
        fail(ErrCode.TOO_MANY, "${SMS_RESEND_SECONDS}秒内不能重复获取")
    }
    val code = db.randomDigits(6)
    val sendId = db.nextId("sms")
    db.smsCodes[phone] = SmsCode(phone, code, sendId, db.now(), db.now() + SMS_CODE_TTL_SECONDS * 1000)
    db.log("SMS to $phone: code $code (auth_uuid $sendId)")
    return sendId
}

/**
 * POST /auth/loginByTel {phone, code} (the app's names auth_code and valid_code are read too;
 * auth_uuid, if sent, must be the send id) -> {token}. A phone number with no account is answered
 * USER_NOT_REGISTER, and its code stays good for /auth/register.
 */
internal fun loginByTel(req: Req): Map<String, String> {
    val db = req.db
    val phone = (req.str("phone") ?: req.str("auth_code"))?.trim()?.takeIf { it.isNotEmpty() } ?: bad("缺少参数 phone")
    val code = (req.str("code") ?: req.str("valid_code"))?.trim()?.takeIf { it.isNotEmpty() } ?: bad("缺少参数 code")
    val sms = db.smsCodes[phone] ?: bad("请先获取验证码")
    if (db.now() > sms.expiresAt) bad("验证码已过期")
    val uuid = req.long("auth_uuid")
    if (uuid != null && uuid != sms.sendId) bad("验证码无效")
    if (code != sms.code) bad("验证码错误")
    val user = db.userByPhone(phone) ?: fail(ErrCode.USER_NOT_REGISTER, "请先完善资料")
    db.smsCodes.remove(phone)
    user.last_login_at = db.formatTime()
    return mapOf("token" to db.issueToken(user.uid))
}

/**
 * POST /auth/wechatLogin {auth_code} -> {token}. The code is the sign-in stand-in's
 * "wx-<uuid>.<openid>", accepted once; an openid with no account is answered USER_NOT_REGISTER,
 * and the code stays good for /auth/register.
 */
internal fun wechatLogin(req: Req): Map<String, String> {
    val db = req.db
    val code = req.need("auth_code").trim()
    val openid = Regex("^wx-[0-9a-fA-F-]{36}\\.(.+)$").matchEntire(code)?.groupValues?.get(1) ?: bad("授权码无效")
    if (code in db.usedWechatCodes) bad("授权码已使用")
    val user = db.users.values.firstOrNull { it.openid == openid } ?: fail(ErrCode.USER_NOT_REGISTER, "请先完善资料")
    db.usedWechatCodes.add(code)
    user.last_login_at = db.formatTime()
    return mapOf("token" to db.issueToken(user.uid))
}

/**
 * POST /auth/refreshToken, the (valid or expired, not revoked) token in Authorization -> {token}.
 * The old token is revoked. A revoked or unknown token gets USER_AUTH_INVALID.
 */
internal fun refreshToken(req: Req): Map<String, String> {
    val db = req.db
    val state = db.tokenState(req.token)
    if (state == TokenState.REVOKED || state == TokenState.UNKNOWN) db.authenticate(req.token)
    val old = db.tokens.getValue(req.token!!)
    return mapOf("token" to db.issueToken(old.uid))
}

/** POST /auth/logout (auth) -> true; the token is revoked. */
internal fun logout(req: Req): Boolean {
    req.db.revoke(req.token!!, "logout")
    return true
}
