// Stand-in for the app's API server: the me area. Coin prices and each user's coin log, coin and
// VIP purchases (unified orders that stay unpaid unless the billing stand-in paid them), the VIP
// config, recent VIP buyers and a user's VIP status, and profile updates.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** One coin log entry, the app's CoinLogItemType: direction 1 in, 2 out; relative 1 recharge, 2 greeting, 3 system gift, 4 register welfare. */
class CoinLog(val id: Long, val amount: Long, val direction: Int, val relative: Int, val created_at: String)

/** A coin or VIP purchase order; [paid] only once the billing stand-in paid it (see payPurchase). */
class Purchase(
    val tradeNo: String,
    val uid: Long,
    val priceId: Long,
    /** "coin" or "vip". */
    val type: String,
    val channel: Int,
    val price: String,
    /** Coins bought, or VIP days. */
    val count: Long,
    val createdAt: String,
) {
    var paid = false
    var paidAt: String? = null
}

/** Adds a coin log entry for [uid]. */
fun Db.addCoinLog(uid: Long, amount: Long, direction: Int, relative: Int) {
    coinLogs.getOrPut(uid) { ArrayList() }.add(CoinLog(nextId("coinLog"), amount, direction, relative, formatTime()))
}

/** GET /coin/priceList -> the coin packages. */
internal fun coinPriceList(req: Req): JsonArray = withBase(req.db.coinPrices, req.baseUrl).asJsonArray

/** GET /coin/logList (auth) {page, size} -> the signed-in user's coin log, newest first, paged. */
internal fun coinLogList(req: Req): List<CoinLog> = req.paged(req.db.coinLogs[req.user.uid].orEmpty().asReversed())

/** GET /vip/config -> {privileges, priceList}. */
internal fun vipConfig(req: Req): JsonObject = withBase(req.db.vipConfig, req.baseUrl).asJsonObject

/** GET /vip/logList -> the 10 latest paid VIP purchases as {uid, nickname, headimgurl}, newest first. */
internal fun vipLogList(req: Req): List<Map<String, Any?>> =
    req.db.purchases.values.filter { it.type == "vip" && it.paid }.asReversed()
        .mapNotNull { p -> req.db.users[p.uid] }.distinctBy { it.uid }.take(10)
        .map { mapOf("uid" to it.uid, "nickname" to it.nickname, "headimgurl" to req.abs(it.headimgurl)) }

/** GET /vip/info (auth) -> {type, expired}: "vip" until vip_expired_at, else "none" (expired empty). */
internal fun vipInfo(req: Req): Map<String, String> {
    val exp = req.user.vip_expired_at
    val active = exp != null && exp > req.db.formatTime()
    return mapOf("type" to if (active) "vip" else "none", "expired" to (exp ?: ""))
}

/**
 * POST /pay/unifiedOrder (auth) {purchase_id, discount_id, channel, type, receipt} -> {wechat_param}:
 * an unpaid order for a coin package or VIP plan; the answer carries the WeChat pay parameters
 * (trade_no names the order).
 */
internal fun unifiedOrder(req: Req): Map<String, Any?> {
    val db = req.db
    val id = req.needLong("purchase_id")
    val channel = req.int("channel") ?: bad("缺少支付渠道")
    if (channel != PAY_CHANNEL_WECHAT) bad("不支持的支付渠道")
    val item = (db.coinPrices.map { it.asJsonObject } + db.vipConfig.getAsJsonArray("priceList")?.map { it.asJsonObject }.orEmpty())
        .firstOrNull { it.get("id").asLong == id } ?: bad("商品不存在")
    val type = item.get("type")?.asString ?: "coin"
    val tradeNo = "P" + db.formatTime().filter { it.isDigit() } + db.nextId("purchase", 1001)
    val p = Purchase(tradeNo, req.user.uid, id, type, channel, item.get("price").asString, item.get("count")?.asLong ?: 0, db.formatTime())
    db.purchases[tradeNo] = p
    db.log("user ${p.uid} ordered $type #$id ($tradeNo, ${p.price}), unpaid")
    // Here the sign is random hex and the appid and partnerid are fixed words, whereas WeChat Pay
    // expects a signature computed over these fields with the merchant key, so a real WeChat pay
    // call would reject these parameters.
    val wechat = linkedMapOf<String, Any?>(
        "appid" to "wx-stand-in",
        "partnerid" to "stand-in",
        "prepayid" to "prepay-$tradeNo",
        "package" to "Sign=WXPay",
        "noncestr" to db.randomHex(8),
        "timestamp" to (db.now() / 1000).toString(),
        "sign" to db.randomHex(16),
        "trade_no" to tradeNo,
    )
    return mapOf("trade_no" to tradeNo, "wechat_param" to wechat)
}

/**
 * Marks a purchase paid, as the payment provider's notice would after the billing stand-in paid:
 * coins are added with a recharge log, or the VIP expiry moves on by the plan's days. Once only.
 */
fun ApiServer.payPurchase(tradeNo: String): Boolean = synchronized(db) {
    val p = db.purchases[tradeNo] ?: return false
    if (p.paid) return false
    val user = db.users[p.uid] ?: return false
    p.paid = true
    p.paidAt = db.formatTime()
    if (p.type == "vip") {
        val now = db.formatTime()
        val from = user.vip_expired_at?.takeIf { it > now }?.let { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it).time } ?: db.now()
        user.vip_expired_at = db.formatTime(from + p.count * 24 * 3600 * 1000)
    } else {
        user.coin += p.count
        db.addCoinLog(user.uid, p.count, 1, 1)
    }
    db.log("purchase $tradeNo paid")
    true
}

/** The purchase orders of a user, oldest first (for tests and the log). */
fun ApiServer.purchasesOf(uid: Long): List<Purchase> = synchronized(db) { db.purchases.values.filter { it.uid == uid } }

/** The pay channel the app's CHANNEL names WECHAT. */
const val PAY_CHANNEL_WECHAT = 1

/**
 * POST /user/updateInfo (auth) {nickname?, birthday?, height?, feeling?, home_province?, home_city?,
 * self_text?, headimgurl?} -> true: only the fields given are saved. A nickname holds 1 to 6
 * characters and none of @<>/; a birthday is YYYY-MM-DD and 18 or over; a self-introduction at
 * most 200 characters; a gender, once set, cannot change.
 */
internal fun updateUserInfo(req: Req): Boolean {
    val user = req.user
    val nickname = req.str("nickname")?.trim()
    if (nickname != null) {
        if (nickname.isEmpty()) bad("请输入有效的昵称")
        if (nickname.codePointCount(0, nickname.length) > 6) bad("昵称最多包含六个字符")
        if (Regex("[@<>/\\\\\\p{Cntrl}]").containsMatchIn(nickname)) bad("昵称不能包含@<>/无效字符")
    }
    val birthday = req.str("birthday")?.trim()
    if (birthday != null) {
        val date = try { java.time.LocalDate.parse(birthday) } catch (e: Exception) { bad("生日格式不正确") }
        val today = java.time.Instant.ofEpochMilli(req.db.now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
        if (date.plusYears(18).isAfter(today)) bad("未满18周岁")
    }
    val height = req.str("height")?.trim()
    if (height != null && (height.toIntOrNull() ?: 0) !in 100..250) bad("身高不正确")
    val selfText = req.str("self_text")?.trim()
    if (selfText != null && selfText.codePointCount(0, selfText.length) > 200) bad("最多包含200个字符")
    val gender = req.int("gender")
    if (gender != null && (user.gender ?: 0) > 0 && gender != user.gender) bad("性别设置后不可修改")
    if (gender != null && gender !in 1..2) bad("性别不正确")
    nickname?.let { user.nickname = it }
    birthday?.let { user.birthday = it }
    height?.let { user.height = it }
    req.str("feeling")?.trim()?.let { user.feeling = it }
    req.str("home_province")?.trim()?.let { user.home_province = it }
    req.str("home_city")?.trim()?.let { user.home_city = it }
    selfText?.let { user.self_text = it }
    req.str("headimgurl")?.trim()?.let { user.headimgurl = it }
    gender?.let { user.gender = it }
    req.db.log("user ${user.uid} updated " + req.params.keySet().joinToString(","))
    return true
}

/** POST /upload/headimg (auth) {filename, content (base64)} -> the stored file's URL, also saved as the user's avatar. */
internal fun uploadHeadimg(req: Req): String {
    val url = uploadHeadimgUnAuth(req)
    req.user.headimgurl = url
    return url
}

/** GET /user/countData (auth) -> {post_count, follow_count, fans_count}: my posts, the users I follow, the users following me. */
internal fun myCountData(req: Req): Map<String, Int> {
    val me = req.user.uid
    val db = req.db
    return linkedMapOf(
        "post_count" to db.posts.values.count { it.uid == me && !it.deleted },
        "follow_count" to db.follows.count { it.uid == me },
        "fans_count" to db.follows.count { it.otherUid == me },
    )
}

/** GET /order/statusCount (auth) -> my orders per status: 1 unpaid, 2 waiting to be sent, 3 waiting to be received, 4 waiting for a comment. */
internal fun orderStatusCount(req: Req): Map<String, Int> {
    val mine = req.db.orders.filter { it.uid == req.user.uid }
    fun count(status: Int) = mine.count { it.status == status }
    return linkedMapOf(
        "wait_count" to count(1),
        "wait_send_count" to count(2),
        "wait_receive_count" to count(3),
        "wait_comment_count" to count(4),
    )
}

/** How many posts of my recommended list come before each product in it. */
private const val POSTS_PER_PRODUCT = 4

/**
 * GET /user/recommendList (auth) {page, size} -> my recommended list (MyRecommendListItemType),
 * paged: the public posts of others I may see, newest first, less the ones I marked not interested
 * and those of blocked users (rec_type "poster"), with a shown product after every
 * [POSTS_PER_PRODUCT] posts, the products taken in turn (rec_type "goods").
 */
internal fun myRecommendList(req: Req): List<Map<String, Any?>> {
    val db = req.db
    val me = req.user.uid
    val hated = db.hates[me].orEmpty()
    val posts = db.posts.values
        .filter { db.canSee(it, me) && it.visible == PostVisible.PUBLIC && it.uid != me && it.id !in hated && !db.blockedBetween(me, it.uid) }
        .sortedByDescending { it.id }
    val products = db.products.filter { it.is_show == 1 }
    val list = ArrayList<Map<String, Any?>>()
    posts.forEachIndexed { i, p ->
        val u = db.users[p.uid]
        list.add(linkedMapOf(
            "id" to p.id,
            "rec_type" to "poster",
            "title" to (p.content ?: ""),
            "thumbnail" to (req.abs(p.medias.firstOrNull()?.url) ?: ""),
            "nickname" to u?.nickname,
            "headimgurl" to req.abs(u?.headimgurl),
            "gender" to u?.gender,
            "vip_expired_at" to u?.vip_expired_at,
            "is_online" to if (db.isOnline(p.uid)) 1 else 0,
            "view_count" to p.viewCount,
            "love_count" to p.lovedBy.size,
            "theme" to p.theme,
            "lat" to p.lat,
            "lng" to p.lng,
            "location" to p.location,
        ))
        if ((i + 1) % POSTS_PER_PRODUCT == 0 && products.isNotEmpty()) {
            val g = products[((i + 1) / POSTS_PER_PRODUCT - 1) % products.size]
            list.add(linkedMapOf("id" to g.goods_id, "rec_type" to "goods", "title" to g.title, "thumbnail" to (req.abs(g.thumbnail) ?: ""), "price" to g.price))
        }
    }
    return req.paged(list)
}
