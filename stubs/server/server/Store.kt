// Stand-in for the app's API server: the in-memory state. Users (profile in the app's UserInfoType
// shape), tokens with expiry and revocation, SMS codes, the config and app version from the seed,
// id counters, the server clock (tests can move it) and the log. Also the generic seed loader.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

/**
 * A user. The serialised fields are exactly the app's UserInfoType, in its order, so the user is
 * the answer of /user/info; server-only fields are @Transient.
 */
class User(
    var mask_id: String,
    var a_id: String,
    var nickname: String? = null,
    var headimgurl: String? = null,
    var gender: Int? = null,
    var uid: Long,
    var birthday: String? = null,
    var height: String? = null,
    var feeling: String? = null,
    var home_province: String? = null,
    var home_city: String? = null,
    var self_text: String? = null,
    var coin: Long = 0,
    var ip_province: String? = null,
    var last_login_at: String,
    var age_rating: Int? = 0,
    var vip_expired_at: String? = null,
) {
    @Transient var phone: String? = null
    /** The WeChat openid of a user who signed in with WeChat. */
    @Transient var openid: String? = null
    @Transient var createdAt: Long = 0
    /** Whether the new-user coins (/user/sendCoinByRegister) were given. */
    @Transient var registerCoinGiven: Boolean = false
}

class TokenRecord(val token: String, val uid: Long, val issuedAt: Long, var expiresAt: Long) {
    /** Why it was revoked ("logout", "logoff", "replaced"), or null while not revoked. */
    var revoked: String? = null
}

class SmsCode(val phone: String, val code: String, val sendId: Long, val sentAt: Long, val expiresAt: Long)

enum class TokenState { VALID, EXPIRED, REVOKED, UNKNOWN }

/** Seed data: one JSON object of named lists and objects (stubs/server/seed.json). */
class Seed(val root: JsonObject) {
    fun has(name: String): Boolean = root.has(name)
    fun obj(name: String): JsonObject = root.get(name)?.takeIf { it.isJsonObject }?.asJsonObject?.deepCopy() ?: JsonObject()
    fun list(name: String): JsonArray = root.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.deepCopy() ?: JsonArray()
    /** A named list as typed objects, e.g. seed.listOf("products", Product::class.java). */
    fun <T> listOf(name: String, cls: Class<T>): MutableList<T> =
        ApiServer.gson.fromJson(list(name), TypeToken.getParameterized(MutableList::class.java, cls).type)
    fun <T> objAs(name: String, cls: Class<T>): T = ApiServer.gson.fromJson(obj(name), cls)

    companion object {
        /** stubs/server/seed.json, looked for from the working directory upwards. */
        fun locate(): File? {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/server/seed.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            return null
        }

        fun load(file: File?): Seed {
            requireNotNull(file) { "seed file stubs/server/seed.json not found (set SEED_FILE)" }
            return Seed(JsonParser.parseString(file.readText()).asJsonObject)
        }
    }
}

class Db(val seed: Seed, val tokenTtlSeconds: Long, val filesDir: Path) {
    val users = LinkedHashMap<Long, User>()
    val tokens = LinkedHashMap<String, TokenRecord>()
    val smsCodes = HashMap<String, SmsCode>()
    /** WeChat authorisation codes already used (each is accepted once). */
    val usedWechatCodes = HashSet<String>()
    /** Uploaded files by name (/upload/headimgUnAuth). */
    val uploads = HashMap<String, ByteArray>()
    /** Comments and replies on posts, by id (PostDetail.kt). */
    val comments = LinkedHashMap<Long, Comment>()
    /** Post images users uploaded, by file name under /files/ (PostWrite.kt /upload/media). */
    val mediaUploads = LinkedHashMap<String, MediaUpload>()
    /** The topics a post can carry, from seed.json "themes" (/poster/themeList). */
    val themes: MutableList<Theme> = seed.listOf("themes", Theme::class.java)
    /** The places near which posts are written, from seed.json "places" (/location/nearPois, /location/geocoder). */
    val places: MutableList<Place> = seed.listOf("places", Place::class.java)
    /** The app config (key -> value); /app/configList adds APP_VERSION from appVersion. */
    val config: JsonObject = seed.obj("config")
    /** The app's AppVersionInfoType: versionName, version, url, info, force. */
    var appVersion: JsonObject = seed.obj("appVersion")
    /** Feedback sent by /user/feedback, oldest first; each entry names its user. */
    val feedback = ArrayList<Feedback>()
    /** Views per article id, counted by /article/addViewCount. */
    val articleViews = HashMap<Long, Long>()
    /** A user's teen-mode password (set when teen mode is turned on), by uid. */
    val teenPasswords = HashMap<Long, String>()
    /** Each user's privacy switches (key -> 1|0), by uid; see permissionsOf. */
    val permissions = HashMap<Long, LinkedHashMap<String, Int>>()
    /** The shop's products, from the seed's "products" (Shop.kt). */
    val products: MutableList<Product> = seed.listOf("products", Product::class.java)
    /** Every user's orders, oldest first, each with its real pay state (Shop.kt). */
    val orders = ArrayList<Order>()
    /** Every user's delivery addresses, oldest first (Shop.kt). */
    val addresses = ArrayList<Address>()
    /** The region tree for delivery addresses, from the seed's "districts" (Shop.kt). */
    val districts: List<District> = seed.listOf("districts", District::class.java)
    /** The coin packages of /coin/priceList (seed coinPrices). */
    val coinPrices: JsonArray = seed.list("coinPrices")
    /** The VIP plans and privileges of /vip/config (seed vipConfig). */
    val vipConfig: JsonObject = seed.obj("vipConfig")
    /** Each user's coin log (CoinLogItemType), newest last, by uid. */
    val coinLogs = HashMap<Long, ArrayList<CoinLog>>()
    /** Coin and VIP purchase orders of /pay/unifiedOrder, by trade_no; paid only through the billing stand-in. */
    val purchases = LinkedHashMap<String, Purchase>()
    /** Follows, oldest first (People.kt): who follows whom since when. */
    val follows = ArrayList<Follow>()
    /** "Want to meet" logs, oldest first (People.kt): who wants to meet whom, and whether it was seen. */
    val loveLogs = ArrayList<LoveLog>()
    /** Each user's interest-circle info (People.kt), by uid; a user without one has the empty info. */
    val smInfos = HashMap<Long, SmInfo>()
    /** When a block was made, by (uid, blocked uid); read by /user/blackList (People.kt). */
    val blockedAt = HashMap<Pair<Long, Long>, String>()
    /** Every post by id, oldest first (Poster.kt); seeded from seed.json "posts". */
    val posts = LinkedHashMap<Long, Post>()
    /** Blocks: uid -> the uids that user blocked (/user/addBlackUser). */
    val blocks = HashMap<Long, LinkedHashSet<Long>>()
    /** Posts a user marked not interested: uid -> post ids (/poster/addHate); they leave its feed. */
    val hates = HashMap<Long, LinkedHashSet<Long>>()
    /** Each user's last known position (/user/listInCity), by uid; seed users start with theirs. */
    val userPlaces = LinkedHashMap<Long, UserPlace>()
    /** Reports sent by /risk/report, oldest first. */
    val reports = ArrayList<RiskReport>()
    /** One-to-one chats (/chat/getChatId), in the order they were opened. */
    val chats = ArrayList<Chat>()
    /** Messages of all chats, oldest first (/chat/send, /chat/messages). */
    val chatMessages = ArrayList<ChatMessage>()
    /** Messages between users and customer service (/concat/send), oldest first. */
    val concatMessages = ArrayList<ConcatMessage>()
    /** The IM socket (ImSocket.kt), set when the server starts. */
    var im: ImSocket? = null
    var clockOffsetMs = 0L
    private val counters = HashMap<String, Long>()
    private val log = ArrayList<String>()
    private val random = SecureRandom()

    init {
        // Seed "files": name -> text, or "base64:..." for binary content; served under /files/.
        for ((name, v) in seed.obj("files").entrySet()) {
            val s = v.asString
            val bytes = if (s.startsWith("base64:")) Base64.getDecoder().decode(s.substring(7)) else s.toByteArray()
            Files.write(filesDir.resolve(name).also { Files.createDirectories(it.parent) }, bytes)
        }
    }

    init {
        // Seed users and their posts (Poster.kt).
        seedFeed()
    }

    fun now(): Long = System.currentTimeMillis() + clockOffsetMs
    fun formatTime(ms: Long = now()): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))

    /** Next id of a kind ("user", "post", ...): start, start+1, ... */
    fun nextId(kind: String, start: Long = 1): Long {
        val n = (counters[kind] ?: (start - 1)) + 1
        counters[kind] = n
        return n
    }

    fun randomHex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun randomDigits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")

    fun log(line: String) {
        synchronized(log) { log.add(line) }
        println("[server] $line")
    }

    fun logLines(): List<String> = synchronized(log) { log.toList() }

    // ---- users ----
    fun createUser(phone: String? = null, nickname: String? = null): User {
        val uid = nextId("user", 10001)
        val t = now()
        val u = User(mask_id = uid.toString(), a_id = randomHex(8), nickname = nickname, uid = uid, last_login_at = formatTime(t))
        u.phone = phone
        u.createdAt = t
        users[uid] = u
        return u
    }

    fun userByPhone(phone: String): User? = users.values.firstOrNull { it.phone == phone }

    // ---- tokens ----
    /** Issues a token for [uid]; the user's earlier tokens are revoked as "replaced" (one session per user). */
    fun issueToken(uid: Long): String {
        revokeAll(uid, "replaced")
        val token = randomHex(24)
        val t = now()
        tokens[token] = TokenRecord(token, uid, t, t + tokenTtlSeconds * 1000)
        return token
    }

    fun revoke(token: String, reason: String) {
        tokens[token]?.let { if (it.revoked == null) it.revoked = reason }
    }

    fun revokeAll(uid: Long, reason: String) {
        tokens.values.filter { it.uid == uid && it.revoked == null }.forEach { it.revoked = reason }
    }

    fun tokenState(token: String?): TokenState {
        val r = token?.let { tokens[it] } ?: return TokenState.UNKNOWN
        return when {
            r.revoked != null || users[r.uid] == null -> TokenState.REVOKED
            r.expiresAt <= now() -> TokenState.EXPIRED
            else -> TokenState.VALID
        }
    }

    /**
     * The user of a token. Missing, unknown or revoked: errCode USER_AUTH_INVALID with HTTP 200;
     * expired: errCode 401 with HTTP status 401 (the app refreshes the token and retries).
     */
    fun authenticate(token: String?): User = when (tokenState(token)) {
        TokenState.VALID -> users.getValue(tokens.getValue(token!!).uid)
        TokenState.EXPIRED -> throw ApiError(ErrCode.TOKEN_EXPIRED, "登录已过期", httpStatus = 401)
        TokenState.REVOKED -> fail(ErrCode.USER_AUTH_INVALID, "登录已失效，请重新登录")
        TokenState.UNKNOWN -> fail(ErrCode.USER_AUTH_INVALID, if (token == null) "请先登录" else "登录已失效，请重新登录")
    }

    fun validUser(token: String): User? = if (tokenState(token) == TokenState.VALID) users[tokens.getValue(token).uid] else null
}

/** One feedback entry: who sent it, the chosen theme, the text, when. */
data class Feedback(val id: Long, val uid: Long, val theme: String, val detail: String, val createdAt: String)
