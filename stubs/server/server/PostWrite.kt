// Stand-in for the app's API server: writing a post. The topics (seed "themes"), the user's image
// uploads (stored as files, served under /files/, deleted again before publishing), the places near
// a position (seed "places", nearest first), and publishing a post into the posts store.
package server

import java.nio.file.Files
import java.util.Base64

/** A topic a post can carry (ThemeItemType). */
class Theme(val id: Long, val name: String, val is_hot: Int = 0)

/** A place near which a post can be written: its name, address, position and region (seed "places"). */
class Place(
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    val nation: String,
    val nation_code: String,
    val province: String,
    val city: String,
    val district: String,
)

/** An image a user uploaded for a post: its file under /files/ and its uploader. */
class MediaUpload(val name: String, val uid: Long)

private val MEDIA_NAME = Regex("^[A-Za-z0-9._-]{1,80}$")
private const val MAX_IMAGES = 9
private const val MAX_THEMES = 3
private const val MAX_POST_LENGTH = 1000
/** How far a place may be to count as near, in metres. */
private const val NEAR_METRES = 3000.0
private const val MAX_POIS = 10

/** GET /poster/themeList -> every topic, in seed order. */
internal fun themeList(req: Req): List<Theme> = req.db.themes

/** POST /upload/media (auth) {filename, content (base64)} -> the image's URL, kept as the user's upload. */
internal fun uploadMedia(req: Req): String {
    val db = req.db
    val uid = req.user.uid
    val filename = req.need("filename").trim()
    if (!MEDIA_NAME.matches(filename)) bad("文件名无效")
    val bytes = try { Base64.getDecoder().decode(req.need("content")) } catch (e: IllegalArgumentException) { bad("文件内容无效") }
    if (bytes.isEmpty()) bad("文件内容为空")
    if (bytes.size > 10 * 1024 * 1024) bad("文件过大")
    val name = "media/" + db.nextId("upload") + "-" + filename
    Files.write(db.filesDir.resolve(name).also { Files.createDirectories(it.parent) }, bytes)
    db.mediaUploads[name] = MediaUpload(name, uid)
    db.log("user $uid uploaded $name")
    return req.baseUrl + "/files/" + name
}

/** The user's own upload named by [url] (an address /upload/media answered), or null. */
private fun Req.ownUpload(url: String?, uid: Long): MediaUpload? {
    val name = url?.substringAfter("/files/", "")?.takeIf { it.isNotEmpty() } ?: return null
    return db.mediaUploads[name]?.takeIf { it.uid == uid }
}

/** POST /upload/destroyMedia (auth) {url} -> true; the user's upload is deleted (someone else's is refused). */
internal fun destroyMedia(req: Req): Boolean {
    val db = req.db
    val uid = req.user.uid
    val upload = req.ownUpload(req.need("url"), uid) ?: bad("图片不存在")
    db.mediaUploads.remove(upload.name)
    Files.deleteIfExists(db.filesDir.resolve(upload.name))
    db.log("user $uid deleted ${upload.name}")
    return true
}

/**
 * GET /location/nearPois {lat, lng} -> AddressParseType: the position's region and places as
 * GET /location/geocoder answers them (the nearest seeded city and poisNear).
 */
internal fun nearPois(req: Req): Map<String, Any?> {
    req.double("lat") ?: bad("缺少参数 lat")
    req.double("lng") ?: bad("缺少参数 lng")
    return geocoder(req)
}

/** The places within NEAR_METRES of the position as AddressParseType pois, nearest first (at most MAX_POIS). */
internal fun Db.poisNear(lat: Double, lng: Double): List<Map<String, Any?>> =
    places.map { it to distanceMetres(lat, lng, it.lat, it.lng) }.sortedBy { it.second }
        .filter { it.second <= NEAR_METRES }.take(MAX_POIS).map { (p, _) ->
            linkedMapOf("name" to p.name, "location" to linkedMapOf("lng" to p.lng, "lat" to p.lat), "address" to p.address)
        }

/**
 * POST /poster/create (auth) {content, medias: [{url, detail}] (the user's uploads, at most 9),
 * visible (PUBLIC|PRIVATE), theme: [topic names] (at most 3), and the place: location, nation,
 * nation_code, province, city, lat, lng} -> the new post's id. A post with neither text nor images
 * is refused.
 */
internal fun createPoster(req: Req): Long {
    val db = req.db
    val uid = req.user.uid
    val content = req.str("content")?.trim().orEmpty()
    if (content.length > MAX_POST_LENGTH) bad("动态最多${MAX_POST_LENGTH}字")
    val medias = req.arr("medias")?.map { it.asJsonObject } ?: emptyList()
    if (content.isEmpty() && medias.isEmpty()) bad("动态内容不能为空")
    if (medias.size > MAX_IMAGES) bad("最多${MAX_IMAGES}张图片")
    val uploads = medias.map { m ->
        val url = m.get("url")?.takeIf { !it.isJsonNull }?.asString
        val upload = req.ownUpload(url, uid) ?: bad("图片不存在")
        upload to (m.get("detail")?.takeIf { !it.isJsonNull }?.asString ?: "")
    }
    val visible = req.int("visible") ?: PostVisible.PUBLIC
    if (visible != PostVisible.PUBLIC && visible != PostVisible.PRIVATE) bad("可见范围不正确")
    val themes = req.arr("theme")?.map { it.asString.trim() }?.filter { it.isNotEmpty() }?.distinct() ?: emptyList()
    if (themes.size > MAX_THEMES) bad("最多选择${MAX_THEMES}个话题")
    val p = db.addPost(uid, if (uploads.isEmpty()) PostType.TEXT else PostType.IMAGE, content.ifEmpty { null }) {
        this.visible = visible
        theme = themes.joinToString(",").ifEmpty { null }
        location = req.str("location")?.takeIf { it.isNotBlank() }
        nation = req.str("nation")
        nationCode = req.str("nation_code")
        province = req.str("province")
        city = req.str("city")
        lat = req.double("lat")
        lng = req.double("lng")
    }
    for ((upload, detail) in uploads) {
        p.medias.add(PostMedia(db.nextId("media"), detail, "{BASE}/files/" + upload.name))
    }
    db.log("user $uid published post ${p.id} (${uploads.size} images, visible $visible)")
    return p.id
}
