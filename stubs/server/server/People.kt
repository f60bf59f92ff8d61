// Stand-in for the app's API server: people. Follows (followers, following, follow back and
// unfollow), "want to meet" logs (who wants to meet me, whom I want to meet), each user's
// interest-circle info (role, wanted role, wanted gender) and the circle's matching users, another
// user's page (member info), a user's posts and the posts of the people I follow, and my black
// list (on the feed's db.blocks).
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

/** The user fields every people list shows (uid, nickname, headimgurl, gender: 0 unset, birthday). */
private fun Req.userBrief(u: User): LinkedHashMap<String, Any?> = linkedMapOf(
    "uid" to u.uid,
    "nickname" to u.nickname,
    "headimgurl" to abs(u.headimgurl),
    "gender" to (u.gender ?: 0),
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
        if (req.db.blockedBetween(me, other.uid)) bad("你们已互相拉黑，无法关注")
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

// ---- another user's page ----

/**
 * GET /member/info {uid} -> MemberInfoType: the user's profile, online state, last known place
 * (db.userPlaces), post count (what the viewer may see), follower count, is_follow (the viewer
 * follows it) and interest-circle role. Signed out works too.
 */
internal fun memberInfo(req: Req): Map<String, Any?> {
    val u = req.otherUser("uid")
    val viewer = req.userOrNull?.uid
    val db = req.db
    val place = db.userPlaces[u.uid]
    return req.userBrief(u).apply {
        put("mask_id", u.mask_id)
        put("is_online", if (db.isOnline(u.uid)) 1 else 0)
        put("nation_code", place?.nationCode ?: "")
        put("nation", "")
        put("province", place?.province)
        put("city", place?.city)
        put("lat", place?.lat)
        put("lng", place?.lng)
        put("poster_count", db.posts.values.count { it.uid == u.uid && db.canSee(it, viewer) })
        put("feeling", u.feeling)
        put("height", u.height?.toDoubleOrNull())
        put("self_text", u.self_text)
        put("home_province", u.home_province)
        put("home_city", u.home_city)
        put("follow_count", db.follows.count { it.otherUid == u.uid })
        put("is_follow", if (viewer != null && db.isFollowing(viewer, u.uid)) 1 else 0)
        put("vip_expired_at", u.vip_expired_at)
        put("role", db.smInfoOf(u.uid).role)
    }
}

// ---- posts of a user, of the people I follow, of a circle ----

/** GET /poster/listByUser {uid, page, size} -> [post] of that user the viewer may see (its own private ones too), newest first, paged. */
internal fun posterListByUser(req: Req): List<Map<String, Any?>> {
    val u = req.otherUser("uid")
    val viewer = req.userOrNull?.uid
    if (req.db.blockedBetween(viewer, u.uid)) return emptyList()
    val list = req.db.posts.values.filter { it.uid == u.uid && req.db.canSee(it, viewer) }.sortedByDescending { it.id }
    return req.paged(list).map { req.postJson(it, viewer) }
}

/** GET /poster/count (auth) -> {poster, love}: my posts and the likes they got (user-poster reads these keys). */
internal fun posterCount(req: Req): Map<String, Any?> {
    val mine = req.db.posts.values.filter { it.uid == req.user.uid && !it.deleted }
    return linkedMapOf("poster" to mine.size, "love" to mine.sumOf { it.lovedBy.size })
}

/**
 * GET /poster/listByFollow (auth) {page, size} -> the public posts of the users I follow, newest
 * first, paged, as the follow list's cards (RecommendListItemType): title is the text, thumbnail
 * the first picture; without nation and city, which that type reads as numbers and a post's place
 * names are not.
 */
internal fun posterListByFollow(req: Req): List<Map<String, Any?>> {
    val me = req.user.uid
    val followed = req.db.follows.filter { it.uid == me }.map { it.otherUid }.toSet()
    val list = req.db.posts.values
        .filter { it.uid in followed && req.db.canSee(it, me) && it.visible == PostVisible.PUBLIC && !req.db.blockedBetween(me, it.uid) }
        .sortedByDescending { it.id }
    return req.paged(list).map { p ->
        req.postJson(p, me).toMutableMap().also {
            it["title"] = p.content ?: ""
            it["thumbnail"] = p.medias.firstOrNull()?.let { m -> req.abs(m.url) }
            it.remove("nation")
            it.remove("city")
        }
    }
}

/** GET /poster/listByChannelSm {channel_id, page, size} -> the public posts of an interest circle, newest first, paged; role is the author's circle role. */
internal fun posterListByChannelSm(req: Req): List<Map<String, Any?>> {
    val channel = req.needLong("channel_id")
    val viewer = req.userOrNull?.uid
    val list = req.db.posts.values
        .filter { it.channelId == channel && req.db.canSee(it, viewer) && it.visible == PostVisible.PUBLIC && !req.db.blockedBetween(viewer, it.uid) }
        .sortedByDescending { it.id }
    return req.paged(list).map { p -> req.postJson(p, viewer).toMutableMap().also { it["user_role"] = req.db.smInfoOf(p.uid).role } }
}

/**
 * GET /sm/userList (auth, VIP) {page, size, city?, lat?, lng?} -> [SmUserListItemType]: the users
 * with circle info who match mine (their role is my wanted role, if set; their gender my wanted
 * gender, if set), less me and users blocked either way; nearest first when I give my position.
 * Paged. A user without VIP is refused.
 */
internal fun smUserList(req: Req): List<Map<String, Any?>> {
    val db = req.db
    val me = req.user
    val vip = me.vip_expired_at?.let { runCatching { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it).time }.getOrNull() }
    if (vip == null || vip < db.now()) fail(ErrCode.FORBIDDEN, "开通会员后可查看同好")
    val mine = db.smInfoOf(me.uid)
    val lat = req.double("lat")
    val lng = req.double("lng")
    val list = db.smInfos.entries
        .filter { (uid, info) -> uid != me.uid && !db.blockedBetween(me.uid, uid) && info.role != null }
        .filter { (_, info) -> mine.opposite_role == null || info.role == mine.opposite_role }
        .mapNotNull { (uid, info) -> db.users[uid]?.let { Triple(it, info, db.userPlaces[uid]) } }
        .filter { (u, _, _) -> mine.opposite_gender == 0 || u.gender == mine.opposite_gender }
        .sortedBy { (_, _, p) -> if (lat != null && lng != null && p?.lat != null && p.lng != null) distanceMetres(lat, lng, p.lat, p.lng) else Double.MAX_VALUE }
    return req.paged(list).map { (u, info, p) ->
        req.userBrief(u).apply {
            put("last_login_at", u.last_login_at)
            put("role", info.role)
            put("feeling", u.feeling)
            put("nation_code", p?.nationCode)
            put("province", p?.province)
            put("city", p?.city)
            put("lat", p?.lat)
            put("lng", p?.lng)
            put("is_online", if (db.isOnline(u.uid)) 1 else 0)
            put("height", u.height)
            put("opposite_gender", info.opposite_gender)
            put("opposite_role", info.opposite_role)
            put("vip_expired_at", u.vip_expired_at)
        }
    }
}

// ---- black list ----

/** GET /user/blackList (auth) -> [BlackListItemType] the users I blocked (db.blocks), latest first; created_at is when (db.blockedAt) or, for a block from before that was kept, the user's last login. */
internal fun myBlackList(req: Req): List<Map<String, Any?>> {
    val me = req.user.uid
    return req.db.blocks[me].orEmpty().reversed().mapNotNull { uid ->
        req.db.users[uid]?.let { u ->
            linkedMapOf("uid" to u.uid, "nickname" to (u.nickname ?: ""), "headimgurl" to (req.abs(u.headimgurl) ?: ""),
                "created_at" to (req.db.blockedAt[me to uid] ?: u.last_login_at))
        }
    }
}

/** POST /user/removeBlackUser (auth) {other_uid} -> true: unblocks the user; one I did not block is refused. */
internal fun removeBlackUser(req: Req): Boolean {
    val me = req.user.uid
    val other = req.needLong("other_uid")
    if (req.db.blocks[me]?.remove(other) != true) bad("该用户不在黑名单中")
    req.db.blockedAt.remove(me to other)
    req.db.log("user $me unblocked $other")
    return true
}
