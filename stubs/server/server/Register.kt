// Stand-in for the app's API server: registering a new user with a profile, the avatar upload a
// new user makes before having a token, and the one-time new-user coins.
package server

import java.time.LocalDate
import java.time.Period
import java.util.Base64

private val PHONE_NUMBER = Regex("^1\\d{10}$")
private val WECHAT_CODE = Regex("^wx-[0-9a-fA-F-]{36}\\.(.+)$")
private val UPLOAD_NAME = Regex("^[A-Za-z0-9._-]{1,80}$")

/**
 * POST /auth/register {nickname, birthday (YYYY-MM-DD, 18 or over), gender (1|2), headimgurl,
 * and the login's auth data: auth_code (a WeChat sign-in code, or the phone number with
 * valid_code and auth_uuid)} -> {token}. The account must not exist yet.
 */
internal fun register(req: Req): Map<String, String> {
    val db = req.db
    val nickname = req.need("nickname").trim()
    if (nickname.isEmpty() || nickname.length > 6) bad("昵称最多包含六个字符")
    if (Regex("[@<>/]").containsMatchIn(nickname)) bad("昵称不能包含特殊字符")
    val birthday = req.need("birthday").trim()
    val born = try { LocalDate.parse(birthday) } catch (e: Exception) { bad("生日格式不正确") }
    if (Period.between(born, LocalDate.now()).years < 18) bad("未满18周岁不能注册")
    val gender = req.int("gender") ?: bad("缺少参数 gender")
    if (gender != 1 && gender != 2) bad("性别不正确")
    val headimgurl = req.need("headimgurl").trim()
    val code = req.need("auth_code").trim()
    val wechat = WECHAT_CODE.matchEntire(code)
    val user = if (wechat != null) {
        val openid = wechat.groupValues[1]
        if (db.users.values.any { it.openid == openid }) bad("该账号已注册")
        if (!db.usedWechatCodes.add(code)) bad("授权码已使用")
        db.createUser().also { it.openid = openid }
    } else {
        if (!PHONE_NUMBER.matches(code)) bad("授权码无效")
        val valid = req.need("valid_code").trim()
        val sms = db.smsCodes[code] ?: bad("请先获取验证码")
        if (db.now() > sms.expiresAt) bad("验证码已过期")
        val uuid = req.long("auth_uuid")
        if (uuid != null && uuid != sms.sendId) bad("验证码无效")
        if (valid != sms.code) bad("验证码错误")
        if (db.userByPhone(code) != null) bad("该账号已注册")
        db.smsCodes.remove(code)
        db.createUser(code)
    }
    user.nickname = nickname
    user.birthday = birthday
    user.gender = gender
    user.headimgurl = headimgurl
    user.last_login_at = db.formatTime()
    return mapOf("token" to db.issueToken(user.uid))
}

/** POST /upload/headimgUnAuth {filename, content (base64)} -> the stored file's URL. */
internal fun uploadHeadimgUnAuth(req: Req): String {
    val db = req.db
    val filename = req.need("filename").trim()
    if (!UPLOAD_NAME.matches(filename)) bad("文件名无效")
    val bytes = try { Base64.getDecoder().decode(req.need("content")) } catch (e: IllegalArgumentException) { bad("文件内容无效") }
    if (bytes.isEmpty()) bad("文件内容为空")
    if (bytes.size > 5 * 1024 * 1024) bad("文件过大")
    val name = "headimg-" + db.nextId("upload") + "-" + filename
    db.uploads[name] = bytes
    return req.baseUrl + "/uploads/" + name
}

/**
 * POST /user/sendCoinByRegister (auth) -> the user's coin total after NEW_USER_COIN is added, once
 * per user while SEND_COIN_ENABLE is 1; a second claim, or one while it is off, is refused.
 */
internal fun sendCoinByRegister(req: Req): Long {
    val db = req.db
    val user = req.user
    if (db.config.get("SEND_COIN_ENABLE")?.asInt != 1) bad("活动已结束")
    if (user.registerCoinGiven) bad("金币已领取")
    user.registerCoinGiven = true
    user.coin += db.config.get("NEW_USER_COIN")?.asLong ?: 0
    return user.coin
}
