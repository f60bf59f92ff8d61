// Stand-in for the app's API server: the signed-in user's teen mode and privacy switches.
package server

/**
 * POST /user/ageLimit (auth) {status: 1|0, pwd: 4 digits} -> true. status 1 turns teen mode on
 * and stores the password; status 0 turns it off and needs the stored password.
 */
internal fun updateAgeLimit(req: Req): Boolean {
    val user = req.user
    val status = req.int("status") ?: bad("参数 status 无效")
    val pwd = req.need("pwd")
    if (!Regex("\\d{4}").matches(pwd)) fail(ErrCode.BAD_REQUEST, "请输入4位数字密码")
    when (status) {
        1 -> {
            req.db.teenPasswords[user.uid] = pwd
            user.age_rating = 1
        }
        0 -> {
            val stored = req.db.teenPasswords[user.uid]
            if (user.age_rating == 1 && stored != null && stored != pwd) fail(ErrCode.BAD_REQUEST, "密码错误")
            req.db.teenPasswords.remove(user.uid)
            user.age_rating = 0
        }
        else -> bad("参数 status 无效")
    }
    req.db.log("user ${user.uid} teen mode ${if (status == 1) "on" else "off"}")
    return true
}

/** The privacy switches every user starts with, all open (1). */
internal val PERMISSION_KEYS = listOf("system_notice", "chat_notice", "poster_comment_notice", "poster_love_notice", "person_recommend")

fun Db.permissionsOf(uid: Long): LinkedHashMap<String, Int> =
    permissions.getOrPut(uid) { PERMISSION_KEYS.associateWithTo(LinkedHashMap()) { 1 } }

/** GET /user/permissionList (auth) -> {key: 1|0} for every switch. */
internal fun userPermissionList(req: Req): Map<String, Int> = req.db.permissionsOf(req.user.uid)

/** POST /user/updatePermission (auth) {key, value: 1|0} -> true. */
internal fun updatePermission(req: Req): Boolean {
    val key = req.need("key")
    if (key !in PERMISSION_KEYS) bad("参数 key 无效")
    val value = req.int("value")?.takeIf { it == 0 || it == 1 } ?: bad("参数 value 无效")
    req.db.permissionsOf(req.user.uid)[key] = value
    return true
}
