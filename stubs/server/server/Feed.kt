// Stand-in for the app's API server: the community tab's other content. Channels and hot words
// from the seed, articles (list, teen list, detail with its view count), reverse geocoding of a
// position to the nearest seeded city and the places near it, users near a city (each user's last
// position is kept when it asks), not-interested marks, blocks, report reasons and reports.
package server

import com.google.gson.JsonObject

/** A seeded article: RecommendListItemType fields for lists, ArticleDetailType for the detail. */
class Article(val id: Long, val title: String, val thumbnail: String?, val content: String, val createdAt: String, val teen: Boolean)

/** A seeded city: where the geocoder places a position (its nearest city). */
class City(val nation: String, val nationCode: String, val province: String, val city: String, val district: String, val lat: Double, val lng: Double)

/** A user's last known position, sent with /user/listInCity. */
class UserPlace(val nationCode: String?, val province: String?, val city: String?, val lat: Double?, val lng: Double?)

/** A report: who reported whom (and which post), why, and when. */
class RiskReport(val id: Long, val uid: Long, val otherUid: Long, val pid: Long?, val reason: String, val desc: String?, val createdAt: String)

fun Db.articles(): List<Article> = seed.list("articles").map {
    val o = it.asJsonObject
    Article(o.get("id").asLong, o.get("title").asString, o.get("thumbnail")?.asString, o.get("content").asString, o.get("created_at").asString, o.get("teen")?.asBoolean ?: false)
}

fun Db.cities(): List<City> = seed.list("cities").map {
    val o = it.asJsonObject
    City(o.get("nation").asString, o.get("nation_code").asString, o.get("province").asString, o.get("city").asString, o.get("district").asString, o.get("lat").asDouble, o.get("lng").asDouble)
}

/** GET /channel/list -> [{id, required_vip, icon, name, page}] from the seed. */
internal fun channelList(req: Req): Any = withBase(req.db.seed.list("channels"), req.baseUrl)

/** GET /search/hotWords -> [word] from the seed. */
internal fun hotWords(req: Req): Any = req.db.seed.list("hotWords")

private fun Req.articleItem(a: Article): Map<String, Any?> = linkedMapOf(
    "id" to a.id,
    "rec_type" to "article",
    "title" to a.title,
    "thumbnail" to abs(a.thumbnail),
    "view_count" to (db.articleViews[a.id] ?: 0L),
    "created_at" to a.createdAt,
)

/** GET /article/list {page, size} -> articles newest first, paged. */
internal fun articleList(req: Req): List<Map<String, Any?>> =
    req.paged(req.db.articles().sortedByDescending { it.id }).map { req.articleItem(it) }

/** GET /article/teenagerList {page, size} -> the articles meant for teen mode, newest first, paged. */
internal fun teenagerArticleList(req: Req): List<Map<String, Any?>> =
    req.paged(req.db.articles().filter { it.teen }.sortedByDescending { it.id }).map { req.articleItem(it) }

/** GET /article/detail {id} -> {id, title, content, created_at, view}; an unknown id is refused. */
internal fun articleDetail(req: Req): Map<String, Any?> {
    val id = req.needLong("id")
    val a = req.db.articles().firstOrNull { it.id == id } ?: notFound("文章不存在")
    return linkedMapOf("id" to a.id, "title" to a.title, "content" to a.content, "created_at" to a.createdAt, "view" to (req.db.articleViews[a.id] ?: 0L))
}

/** GET /location/geocoder {lat, lng} -> the nearest seeded city as AddressParseType, with the places near the position as pois. */
internal fun geocoder(req: Req): Map<String, Any?> {
    val lat = req.double("lat") ?: bad("参数 lat 无效")
    val lng = req.double("lng") ?: bad("参数 lng 无效")
    if (lat !in -90.0..90.0 || lng !in -180.0..180.0) bad("坐标无效")
    val c = req.db.cities().minByOrNull { distanceMetres(lat, lng, it.lat, it.lng) } ?: notFound("无法解析位置")
    return linkedMapOf("nation" to c.nation, "nation_code" to c.nationCode, "province" to c.province, "city" to c.city, "district" to c.district, "lat" to lat, "lng" to lng, "pois" to req.db.poisNear(lat, lng))
}

/**
 * GET /user/listInCity (auth) {nation, province, city, lat, lng, gender (0 all, 1, 2), page, size}
 * -> the users last seen in that city, nearest first, less the asker and users blocked either
 * way. The asker's own position is kept as its last one.
 */
internal fun userListInCity(req: Req): List<Map<String, Any?>> {
    val db = req.db
    val me = req.user
    val city = req.need("city")
    val lat = req.double("lat")
    val lng = req.double("lng")
    db.userPlaces[me.uid] = UserPlace(req.str("nation"), req.str("province"), city, lat, lng)
    val gender = req.int("gender") ?: 0
    val list = db.userPlaces.entries
        .filter { it.key != me.uid && it.value.city == city && !db.blockedBetween(me.uid, it.key) }
        .mapNotNull { e -> db.users[e.key]?.let { it to e.value } }
        .filter { (u, _) -> gender == 0 || u.gender == gender }
        .sortedBy { (_, p) -> if (lat != null && lng != null && p.lat != null && p.lng != null) distanceMetres(lat, lng, p.lat, p.lng) else Double.MAX_VALUE }
    return req.paged(list).map { (u, p) ->
        linkedMapOf(
            "uid" to u.uid, "nickname" to u.nickname, "birthday" to u.birthday, "headimgurl" to req.abs(u.headimgurl),
            "gender" to u.gender, "is_online" to if (db.isOnline(u.uid)) 1 else 0, "role" to null,
            "lat" to p.lat, "lng" to p.lng, "feeling" to u.feeling, "vip_expired_at" to u.vip_expired_at,
        )
    }
}

/** POST /poster/addHate (auth) {pid} -> true: the post leaves the user's recommended feed. */
internal fun addHatePoster(req: Req): Boolean {
    val pid = req.needLong("pid")
    val p = req.db.posts[pid]?.takeIf { req.db.canSee(it, req.user.uid) } ?: notFound("动态不存在")
    if (p.uid == req.user.uid) bad("不能屏蔽自己的动态")
    req.db.hates.getOrPut(req.user.uid) { LinkedHashSet() }.add(pid)
    return true
}

/** POST /user/addBlackUser (auth) {other_uid} -> true: the other user is blocked (db.blocks), since now (db.blockedAt; a repeat keeps the first time). */
internal fun addBlackUser(req: Req): Boolean {
    val other = req.needLong("other_uid")
    if (other == req.user.uid) bad("不能拉黑自己")
    if (!req.db.users.containsKey(other)) notFound("用户不存在")
    req.db.blocks.getOrPut(req.user.uid) { LinkedHashSet() }.add(other)
    req.db.blockedAt.putIfAbsent(req.user.uid to other, req.db.formatTime())
    req.db.log("user ${req.user.uid} blocked $other")
    return true
}

/** GET /risk/reasons -> [{id, name}] from the seed. */
internal fun riskReasons(req: Req): Any = req.db.seed.list("riskReasons")

/**
 * POST /risk/report (auth) {other_uid, reason (one of the seed's reasons), pid?, desc?} -> true.
 * A missing or unknown reason is refused.
 */
internal fun riskReport(req: Req): Boolean {
    val db = req.db
    val other = req.needLong("other_uid")
    if (!db.users.containsKey(other)) notFound("用户不存在")
    val reason = req.str("reason")?.trim().orEmpty()
    if (reason.isEmpty()) bad("请选择举报原因")
    if (db.seed.list("riskReasons").none { (it as JsonObject).get("name").asString == reason }) bad("举报原因无效")
    val pid = req.long("pid")
    if (pid != null && db.posts[pid]?.uid != other) notFound("动态不存在")
    val r = RiskReport(db.nextId("report"), req.user.uid, other, pid, reason, req.str("desc")?.trim()?.takeIf { it.isNotEmpty() }, db.formatTime())
    db.reports.add(r)
    db.log("user ${r.uid} reported $other ($reason)")
    return true
}
