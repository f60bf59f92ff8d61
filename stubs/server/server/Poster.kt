// Stand-in for the app's API server: the posts store. A post belongs to one user, carries its text,
// images, topics and place, and is answered in the app's post shapes (PosterListItemType for lists,
// the same object with poster_type, role, province and last_login_at for PosterDetailInfoType),
// joined with its author and with what the viewer did (liked it). Also the recommended feed
// (/poster/recommendList) and the seed users and posts (seed.json "users", "posts").
package server

import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** A post's type, the app's MEDIA_TYPE: text only, or text with images. */
object PostType {
    const val TEXT = 1
    const val IMAGE = 2
}

/** Who sees a post, the app's POSTER_VISIBLE: everyone, or its author only. */
object PostVisible {
    const val PUBLIC = 1
    const val PRIVATE = 2
}

/** One image of a post: the uploaded media's id, its detail (e.g. "640x480"), url, and type (image). */
class PostMedia(val pid: Long, val detail: String, val url: String, val type: Int = PostType.IMAGE)

/**
 * A post. [theme] is the topics joined by commas ("a,b"); the place fields are the author's
 * position when posting (nation_code "156" is China). [channelId]: the interest-circle channel it was
 * posted in, if any.
 */
class Post(
    val id: Long,
    val uid: Long,
    var type: Int,
    var content: String?,
    val medias: MutableList<PostMedia> = ArrayList(),
    var visible: Int = PostVisible.PUBLIC,
    var theme: String? = null,
    var createdAt: String,
    var lat: Double? = null,
    var lng: Double? = null,
    var nation: String? = null,
    var nationCode: String? = null,
    var province: String? = null,
    var city: String? = null,
    var location: String? = null,
    var channelId: Long? = null,
) {
    var viewCount: Long = 0
    /** Uids of the users who like this post (love_count is its size, is_love whether the viewer is in it). */
    val lovedBy = LinkedHashSet<Long>()
    /** Comments and replies on this post, kept by the comments store. */
    var commentCount: Long = 0
    /** Set when the post is deleted; a deleted post is in no list and has no detail. */
    var deleted: Boolean = false
}

/** Adds a post by [uid] (id from the "post" counter, created now) to db.posts and returns it. */
fun Db.addPost(uid: Long, type: Int, content: String?, init: Post.() -> Unit = {}): Post {
    val p = Post(nextId("post"), uid, type, content, createdAt = formatTime())
    p.init()
    posts[p.id] = p
    return p
}

/** Whether [viewer] (null: signed out) may see [p]: not deleted, public or the viewer's own. */
fun Db.canSee(p: Post, viewer: Long?): Boolean =
    !p.deleted && users.containsKey(p.uid) && (p.visible == PostVisible.PUBLIC || p.uid == viewer)

/** Whether [a] blocked [b] or [b] blocked [a] (db.blocks). */
fun Db.blockedBetween(a: Long?, b: Long): Boolean =
    a != null && (blocks[a]?.contains(b) == true || blocks[b]?.contains(a) == true)

/** Whether the user is online: it holds a valid token. */
fun Db.isOnline(uid: Long): Boolean = tokens.values.any { it.uid == uid && it.revoked == null && it.expiresAt > now() }

/** Turns a seed-relative "{BASE}/files/x" into this server's url, as the client reached it. */
fun Req.abs(url: String?): String? = url?.replace("{BASE}", baseUrl)

/**
 * A post as the app reads it: the PosterListItemType fields and the PosterDetailInfoType ones
 * (poster_type, role, province, last_login_at), for [viewer] (is_love).
 */
fun Req.postJson(p: Post, viewer: Long? = userOrNull?.uid): Map<String, Any?> {
    val u = db.users[p.uid]
    return linkedMapOf(
        "id" to p.id,
        "uid" to p.uid,
        "gender" to u?.gender,
        "nickname" to u?.nickname,
        "birthday" to u?.birthday,
        "headimgurl" to abs(u?.headimgurl),
        "created_at" to p.createdAt,
        "view_count" to p.viewCount,
        "content" to p.content,
        "type" to p.type,
        "poster_type" to p.type,
        "medias" to p.medias.map { linkedMapOf("pid" to it.pid, "detail" to it.detail, "url" to abs(it.url), "type" to it.type) },
        "media_count" to p.medias.size,
        "comment_count" to p.commentCount,
        "love_count" to p.lovedBy.size,
        "is_love" to if (viewer != null && viewer in p.lovedBy) 1 else 0,
        "theme" to p.theme,
        "visible" to p.visible,
        "user_role" to null,
        "role" to null,
        "nation_code" to p.nationCode,
        "nation" to p.nation,
        "province" to p.province,
        "city" to p.city,
        "location" to p.location,
        "lat" to p.lat,
        "lng" to p.lng,
        "vip_expired_at" to u?.vip_expired_at,
        "last_login_at" to u?.last_login_at,
        "is_online" to if (db.isOnline(p.uid)) 1 else 0,
    )
}

/** Distance in metres between two points (haversine). */
fun distanceMetres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = 6371000.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 2 * r * asin(sqrt(a))
}

/**
 * GET /poster/recommendList {page, size, nation, province, city, lat, lng} -> [post]: the public
 * posts the viewer may see (signed out too; its own public posts as well, so a post just written
 * shows in the feed), less the ones it marked not interested and those of users blocked either
 * way; posts in the asked city first, then the others, each newest first. Paged.
 */
internal fun recommendList(req: Req): List<Map<String, Any?>> {
    val db = req.db
    val viewer = req.userOrNull?.uid
    val city = req.str("city")?.takeIf { it.isNotBlank() }
    val hated = viewer?.let { db.hates[it] }.orEmpty()
    val list = db.posts.values
        .filter { db.canSee(it, viewer) && it.visible == PostVisible.PUBLIC }
        .filter { it.id !in hated && !db.blockedBetween(viewer, it.uid) }
        .sortedWith(compareBy<Post> { if (city != null && it.city == city) 0 else 1 }.thenByDescending { it.id })
    return req.paged(list).map { req.postJson(it, viewer) }
}

/**
 * The seed's users (each: uid, nickname, gender, birthday, headimgurl, optional self_text, feeling,
 * and nation_code, province, city, lat, lng kept as its last position) and their posts (each: uid, type, content, theme,
 * visible, medias [{detail, url}], the place fields, created_at), in seed order.
 */
internal fun Db.seedFeed() {
    for (el in seed.list("users")) {
        val o = el.asJsonObject
        val uid = o.get("uid").asLong
        val u = User(mask_id = uid.toString(), a_id = randomHex(8), nickname = o.s("nickname"), uid = uid, last_login_at = formatTime())
        u.gender = o.get("gender")?.asInt
        u.birthday = o.s("birthday")
        u.headimgurl = o.s("headimgurl")
        u.self_text = o.s("self_text")
        u.feeling = o.s("feeling")
        u.createdAt = now()
        users[uid] = u
        o.s("city")?.let { userPlaces[uid] = UserPlace(o.s("nation_code"), o.s("province"), it, o.get("lat")?.asDouble, o.get("lng")?.asDouble) }
    }
    for (el in seed.list("posts")) {
        val o = el.asJsonObject
        val p = addPost(o.get("uid").asLong, o.get("type")?.asInt ?: PostType.TEXT, o.s("content")) {
            theme = o.s("theme")
            visible = o.get("visible")?.asInt ?: PostVisible.PUBLIC
            o.s("created_at")?.let { createdAt = it }
            lat = o.get("lat")?.asDouble
            lng = o.get("lng")?.asDouble
            nation = o.s("nation")
            nationCode = o.s("nation_code")
            province = o.s("province")
            city = o.s("city")
            location = o.s("location")
        }
        o.getAsJsonArray("medias")?.forEach { m ->
            val mo = m.asJsonObject
            p.medias.add(PostMedia(nextId("media"), mo.s("detail") ?: "", mo.s("url") ?: ""))
        }
    }
}

private fun JsonObject.s(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
