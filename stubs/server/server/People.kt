// Stand-in for the app's API server: people. Follows (followers, following, follow back and
// unfollow), "want to meet" logs (who wants to meet me, whom I want to meet), each user's
// interest-circle info (role, wanted role, wanted gender) and another user's page (member info).
package server

/** One follow: [uid] follows [otherUid] since [createdAt]. */
class Follow(val uid: Long, val otherUid: Long, val createdAt: String)

/** One "want to meet": [uid] wants to meet [otherUid]; [read] once [otherUid] saw it in its list. */
class LoveLog(val id: Long, val uid: Long, val otherUid: Long, val createdAt: String) {
    var read: Boolean = false
}

/** A user's interest-circle info, the app's MemberSmInfoType; opposite_gender 0 means any. */
class SmInfo(var role: String? = null, var opposite_role: String? = null, var opposite_gender: Int = 0)

/** The roles a user may pick in the interest circle (edit-info). */
val SM_ROLES = listOf("Sado", "Maso", "Switch")

fun Db.isFollowing(uid: Long, other: Long): Boolean = follows.any { it.uid == uid && it.otherUid == other }

/** The signed-in user's interest-circle info, or the empty one. */
fun Db.smInfoOf(uid: Long): SmInfo = smInfos[uid] ?: SmInfo()

private fun Req.otherUser(name: String = "other_uid"): User {
    val other = needLong(name)
    return db.users[other] ?: notFound("用户不存在")
}

/** The user fields every people list shows (uid, nickname, headimgurl, gender, birthday). */
private fun Req.userBrief(u: User): LinkedHashMap<String, Any?> = linkedMapOf(
    "uid" to u.uid,
    "nickname" to u.nickname,
    "headimgurl" to u.headimgurl,
    "gender" to u.gender,
    "birthday" to u.birthday,
)

// ---- follows ----

/**
 * POST /follow/updateState (auth) {other_uid} -> true: follows the user, or unfollows it when
 * already followed. Oneself cannot be followed; nor a user blocked either way.
 */
internal fun updateFollowState(req: Req): Boolean {
    val me = req.user.uid
    val other = req.otherUser()
    if (other.uid == me) bad("不能关注自己")
    val existing = req.db.follows.firstOrNull { it.uid == me && it.otherUid == other.uid }
    if (existing != null) {
        req.db.follows.remove(existing)
        req.db.log("user $me unfollowed ${other.uid}")
    } else {
        req.db.follows.add(Follow(me, other.uid, req.db.formatTime()))
        req.db.log("user $me followed ${other.uid}")
    }
    return true
}

/** A follow list row (FollowUserItemType): the user, when the follow began, and is_follow 1 when both follow each other. */
private fun Req.followRow(u: User, createdAt: String, mutual: Boolean): Map<String, Any?> =
    userBrief(u).apply {
        put("created_at", createdAt)
        put("is_follow", if (mutual) 1 else 0)
    }

/** GET /follow/followMeList (auth) -> the users who follow me, newest first; is_follow 1 where I follow back. */
internal fun followMeList(req: Req): List<Map<String, Any?>> {
    val me = req.user.uid
    return req.db.follows.filter { it.otherUid == me }.reversed().mapNotNull { f ->
        req.db.users[f.uid]?.let { req.followRow(it, f.createdAt, req.db.isFollowing(me, f.uid)) }
    }
}

/** GET /follow/myFollowList (auth) -> the users I follow, newest first; is_follow 1 where they follow me too. */
internal fun myFollowList(req: Req): List<Map<String, Any?>> {
    val me = req.user.uid
    return req.db.follows.filter { it.uid == me }.reversed().mapNotNull { f ->
        req.db.users[f.otherUid]?.let { req.followRow(it, f.createdAt, req.db.isFollowing(f.otherUid, me)) }
    }
}

// ---- want to meet ----

/**
 * POST /love/makeLog (auth) {other_uid} -> the log's id: I want to meet the user. Asking again for
 * the same user keeps the first log; oneself is refused.
 */
internal fun makeLoveLog(req: Req): Long {
    val me = req.user.uid
    val other = req.otherUser()
    if (other.uid == me) bad("不能对自己操作")
    req.db.loveLogs.firstOrNull { it.uid == me && it.otherUid == other.uid }?.let { return it.id }
    val log = LoveLog(req.db.nextId("love"), me, other.uid, req.db.formatTime())
    req.db.loveLogs.add(log)
    req.db.log("user $me wants to meet ${other.uid}")
    return log.id
}

/**
 * GET /love/userLog (auth) {type, page, size} -> [LoveUserItemType], newest first, paged. type 0:
 * who wants to meet me (is_read as it was; the page answered is then marked read); type 1: whom I
 * want to meet. role is the user's interest-circle role.
 */
internal fun loveUserLog(req: Req): List<Map<String, Any?>> {
    val me = req.user.uid
    val type = req.int("type") ?: bad("参数 type 无效")
    if (type != 0 && type != 1) bad("参数 type 无效")
    val logs = req.db.loveLogs.filter { if (type == 0) it.otherUid == me else it.uid == me }.reversed()
    val page = req.paged(logs)
    val rows = page.mapNotNull { l ->
        val u = req.db.users[if (type == 0) l.uid else l.otherUid] ?: return@mapNotNull null
        req.userBrief(u).apply {
            put("is_read", if (l.read) 1 else 0)
            put("role", req.db.smInfoOf(u.uid).role)
            put("created_at", l.createdAt)
        }
    }
    if (type == 0) page.forEach { it.read = true }
    return rows
}

// ---- interest circle ----

/** GET /sm/info (auth) -> my MemberSmInfoType {role, opposite_role, opposite_gender}. */
internal fun smInfo(req: Req): SmInfo = req.db.smInfoOf(req.user.uid)

/**
 * POST /sm/save (auth) {opposite_gender, role?, opposite_role?} -> true. opposite_gender is 0 (any),
 * 1 or 2; a role must be one of SM_ROLES; a role left out keeps its stored value.
 */
internal fun saveSmInfo(req: Req): Boolean {
    val gender = req.int("opposite_gender") ?: bad("请选择想找的性别")
    if (gender !in 0..2) bad("性别无效")
    val role = req.str("role")?.takeIf { it.isNotBlank() }
    val oppositeRole = req.str("opposite_role")?.takeIf { it.isNotBlank() }
    if (role != null && role !in SM_ROLES) bad("角色无效")
    if (oppositeRole != null && oppositeRole !in SM_ROLES) bad("角色无效")
    val info = req.db.smInfos.getOrPut(req.user.uid) { SmInfo() }
    info.opposite_gender = gender
    if (role != null) info.role = role
    if (oppositeRole != null) info.opposite_role = oppositeRole
    req.db.log("user ${req.user.uid} sm info ${info.role}/${info.opposite_role}/${info.opposite_gender}")
    return true
}
