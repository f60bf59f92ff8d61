// Stand-in for the app's API server: the HTTP core. A JDK HttpServer on 127.0.0.1 answers every
// path of the route table (Routes.kt) in the app's envelope {"errCode", "errMsg", "data"}, reads
// query string and JSON/form body as one parameter map, checks tokens for auth routes, serves
// /files/... from a temp dir, and logs one line per request. Tests start it in-process.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** errCode values of the envelope. Everything is sent with HTTP 200, except TOKEN_EXPIRED (HTTP 401). */
object ErrCode {
    const val OK = 200
    const val BAD_REQUEST = 400
    const val TOKEN_EXPIRED = 401
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404
    const val METHOD_NOT_ALLOWED = 405
    const val TOO_MANY = 429
    const val SERVER_ERROR = 500
    /** Revoked, unknown or missing token; the app's error-code map names it USER_AUTH_INVALID. */
    const val USER_AUTH_INVALID = 40101
    /** A login for a phone or openid with no account yet; the app's error-code map names it USER_NOT_REGISTER. */
    const val USER_NOT_REGISTER = 40102
    /** Too few coins for a paid action (a chat greeting). */
    const val COIN_NOT_ENOUGH = 40201
}

/** Thrown by handlers; becomes the envelope {errCode = code, errMsg = message, data = null}. */
class ApiError(val code: Int, message: String, val httpStatus: Int = 200) : RuntimeException(message)

fun fail(code: Int, msg: String): Nothing = throw ApiError(code, msg)
fun bad(msg: String): Nothing = fail(ErrCode.BAD_REQUEST, msg)
fun notFound(msg: String): Nothing = fail(ErrCode.NOT_FOUND, msg)

/** Settings read from the environment. */
object Settings {
    private fun env(name: String): String? = System.getenv(name)?.trim()?.takeIf { it.isNotEmpty() }
    val port: Int get() = env("SERVER_PORT")?.toInt() ?: 8080
    val tokenTtlSeconds: Long get() = env("TOKEN_TTL_SECONDS")?.toLong() ?: 7200L
    /** The IM socket's port (default 8081). */
    val socketPort: Int get() = env("SOCKET_PORT")?.toInt() ?: 8081
    /** Optional: another seed file instead of stubs/server/seed.json. */
    val seedFile: String? get() = env("SEED_FILE")
}

class Route(val method: String, val path: String, val auth: Boolean, val handler: (Req) -> Any?)

/** The route table: filled by allRoutes() in Routes.kt, the one place that lists every path. */
class RouteTable {
    val routes = LinkedHashMap<String, Route>()

    /** Registers a handler; it returns the envelope's data (any Gson-serialisable value) or throws ApiError. */
    fun route(method: String, path: String, auth: Boolean = false, handler: (Req) -> Any?) {
        val key = "${method.uppercase()} $path"
        require(key !in routes) { "duplicate route $key" }
        routes[key] = Route(method.uppercase(), path, auth, handler)
    }

    fun find(method: String, path: String): Route? = routes["$method $path"]
    val paths: Set<String> get() = routes.values.mapTo(LinkedHashSet()) { it.path }
}

/** One request: merged parameters (query, then body over it), headers, the token and its user. */
class Req(
    val db: Db,
    val method: String,
    val path: String,
    val headers: Headers,
    val params: JsonObject,
    val rawBody: ByteArray,
    /** http://host:port as the client reached the server; "{BASE}" in seed strings becomes this. */
    val baseUrl: String,
) {
    val token: String? = headers.getFirst("Authorization")?.trim()
        ?.let { if (it.startsWith("Bearer ", ignoreCase = true)) it.substring(7).trim() else it }
        ?.takeIf { it.isNotEmpty() }
    internal var authUser: User? = null

    /** The signed-in user (auth routes: already checked; elsewhere checked here, throwing as an auth route would). */
    val user: User get() = authUser ?: db.authenticate(token).also { authUser = it }
    /** The user of a valid token, or null (for routes that work signed in or not). */
    val userOrNull: User? get() = authUser ?: token?.let { db.validUser(it) }

    fun header(name: String): String? = headers.getFirst(name)
    fun has(name: String): Boolean = params.has(name) && !params.get(name).isJsonNull
    fun el(name: String): JsonElement? = params.get(name)?.takeIf { !it.isJsonNull }
    fun str(name: String): String? = el(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun need(name: String): String = str(name)?.takeIf { it.isNotBlank() } ?: bad("缺少参数 $name")
    fun long(name: String): Long? = str(name)?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }
    fun int(name: String): Int? = long(name)?.toInt()
    fun double(name: String): Double? = str(name)?.trim()?.toDoubleOrNull()
    fun bool(name: String): Boolean? = when (str(name)?.trim()?.lowercase()) {
        "true", "1" -> true
        "false", "0" -> false
        else -> null
    }
    fun needLong(name: String): Long = long(name) ?: bad("参数 $name 无效")
    fun obj(name: String): JsonObject? = el(name)?.takeIf { it.isJsonObject }?.asJsonObject
    fun arr(name: String): JsonArray? = el(name)?.takeIf { it.isJsonArray }?.asJsonArray
    fun <T> bodyAs(cls: Class<T>): T = ApiServer.gson.fromJson(params, cls)

    /** Paging: `page` from 1 (default 1), `size` (default 10, at most 100). */
    val page: Int get() = (int("page") ?: 1).coerceAtLeast(1)
    val size: Int get() = (int("size") ?: DEFAULT_SIZE).coerceIn(1, MAX_SIZE)
    fun <T> paged(list: List<T>): List<T> = list.drop((page - 1) * size).take(size)

    companion object {
        const val DEFAULT_SIZE = 10
        const val MAX_SIZE = 100
    }
}

/** The running server. Start with ApiServer.start(); everything test-facing is on this class and on db. */
class ApiServer private constructor(
    val db: Db,
    private val http: HttpServer,
    private val pool: ExecutorService,
    private val table: RouteTable,
) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"
    val filesDir: Path get() = db.filesDir

    /** The IM socket's address (ws://127.0.0.1:port/im). */
    val socketUrl: String get() = db.im!!.url

    fun stop() {
        db.im?.stop(100)
        http.stop(0)
        pool.shutdownNow()
        filesDir.toFile().deleteRecursively()
    }

    // ---- test-facing helpers (all under the same lock as the handlers) ----
    fun logLines(): List<String> = db.logLines()
    fun createUser(phone: String? = null, nickname: String? = null): User = synchronized(db) { db.createUser(phone, nickname) }
    fun issueToken(uid: Long): String = synchronized(db) { db.issueToken(uid) }
    /** A new user with a fresh token, as after a login. */
    fun newSession(phone: String? = null, nickname: String? = null): Session = synchronized(db) {
        val u = db.createUser(phone, nickname)
        Session(u, db.issueToken(u.uid))
    }
    fun expireToken(token: String) = synchronized(db) { db.tokens[token]?.expiresAt = db.now() - 1 }
    fun revokeToken(token: String, reason: String = "revoked") = synchronized(db) { db.revoke(token, reason) }
    fun tokenState(token: String): TokenState = synchronized(db) { db.tokenState(token) }
    fun userByToken(token: String): User? = synchronized(db) { db.tokens[token]?.let { db.users[it.uid] } }
    fun smsCode(phone: String): String? = synchronized(db) { db.smsCodes[phone]?.code }
    /** Moves the server's clock forward (token expiry, SMS resend window). */
    fun advanceClock(seconds: Long) = synchronized(db) { db.clockOffsetMs += seconds * 1000 }
    fun fileUrl(name: String): String = "$baseUrl/files/$name"

    private fun handleApi(ex: HttpExchange) {
        val method = ex.requestMethod.uppercase()
        val path = ex.requestURI.path.let { if (it.length > 1) it.trimEnd('/') else it }
        var status = 200
        var code = ErrCode.OK
        var msg = ""
        var data: Any? = null
        try {
            val body = ex.requestBody.readBytes()
            val params = parseParams(ex.requestURI.rawQuery, body, ex.requestHeaders.getFirst("Content-Type"))
            val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            val req = Req(db, method, path, ex.requestHeaders, params, body, "http://$host")
            synchronized(db) {
                val route = table.find(method, path)
                    ?: if (table.paths.contains(path)) fail(ErrCode.METHOD_NOT_ALLOWED, "接口 $path 不支持 $method")
                    else notFound("未知接口 $method $path")
                if (route.auth) req.authUser = db.authenticate(req.token)
                data = route.handler(req)
            }
        } catch (e: ApiError) {
            code = e.code; msg = e.message ?: ""; status = e.httpStatus; data = null
        } catch (e: Exception) {
            code = ErrCode.SERVER_ERROR; msg = "服务器错误: $e"; data = null
            e.printStackTrace()
        }
        val envelope = linkedMapOf("errCode" to code, "errMsg" to msg, "data" to data)
        val bytes = gson.toJson(envelope).toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        db.log("$method $path -> HTTP $status errCode $code" + (if (msg.isNotEmpty()) " $msg" else ""))
    }

    private fun handleFile(ex: HttpExchange) {
        val rel = ex.requestURI.path.removePrefix("/files/")
        val f = filesDir.resolve(rel).normalize()
        val ok = rel.isNotEmpty() && f.startsWith(filesDir) && Files.isRegularFile(f)
        val bytes = if (ok) Files.readAllBytes(f) else "not found".toByteArray()
        ex.responseHeaders.set("Content-Type", if (ok) contentType(f.fileName.toString()) else "text/plain")
        val status = if (ok) 200 else 404
        if (ex.requestMethod.equals("HEAD", true)) ex.sendResponseHeaders(status, -1)
        else {
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
        db.log("${ex.requestMethod} ${ex.requestURI.path} -> HTTP $status")
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        /** Starts on 127.0.0.1:[port] (0 = any free port), seeded from [seedFile] (default: stubs/server/seed.json). */
        fun start(
            port: Int = Settings.port,
            seedFile: File? = null,
            tokenTtlSeconds: Long = Settings.tokenTtlSeconds,
            socketPort: Int = Settings.socketPort,
        ): ApiServer {
            val seed = Seed.load(seedFile ?: Settings.seedFile?.let { File(it) } ?: Seed.locate())
            val db = Db(seed, tokenTtlSeconds, Files.createTempDirectory("api-files"))
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val pool = Executors.newFixedThreadPool(8) { r -> Thread(r, "api-server").apply { isDaemon = true } }
            val s = ApiServer(db, http, pool, routeTable())
            http.createContext("/") { ex -> s.guard(ex) { s.handleApi(it) } }
            http.createContext("/files/") { ex -> s.guard(ex) { s.handleFile(it) } }
            http.executor = pool
            http.start()
            // The IM socket listens beside it: on SOCKET_PORT, or on any free port when port is 0.
            db.im = ImSocket(db, if (port == 0) 0 else socketPort).startAndWait()
            db.log("API server stand-in listening on ${s.baseUrl}, IM socket on ${s.socketUrl}")
            return s
        }

        fun routeTable(): RouteTable = RouteTable().apply { allRoutes() }
        /** Every path the server answers, for checking the app's path table. */
        fun paths(): Set<String> = routeTable().paths
        /** Every route as "METHOD /path". */
        fun routes(): Set<String> = routeTable().routes.keys

        private fun contentType(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
            "html", "htm" -> "text/html; charset=utf-8"
            "json" -> "application/json; charset=utf-8"
            "txt" -> "text/plain; charset=utf-8"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "mp4" -> "video/mp4"
            "apk" -> "application/vnd.android.package-archive"
            else -> "application/octet-stream"
        }

        private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

        private fun parseForm(s: String?, into: JsonObject) {
            if (s.isNullOrEmpty()) return
            for (pair in s.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = decode(if (i < 0) pair else pair.substring(0, i))
                into.add(k, JsonPrimitive(if (i < 0) "" else decode(pair.substring(i + 1))))
            }
        }

        /** Query string, then the body (JSON object or form) over it. */
        internal fun parseParams(query: String?, body: ByteArray, contentType: String?): JsonObject {
            val out = JsonObject()
            parseForm(query, out)
            val text = body.toString(Charsets.UTF_8).trim()
            if (text.isEmpty()) return out
            val ct = contentType?.lowercase() ?: ""
            when {
                ct.contains("multipart/") -> {}
                ct.contains("json") || text.startsWith("{") || text.startsWith("[") -> {
                    val el = try { JsonParser.parseString(text) } catch (e: Exception) { bad("请求体不是合法的 JSON") }
                    if (!el.isJsonObject) bad("请求体应为 JSON 对象")
                    for ((k, v) in el.asJsonObject.entrySet()) out.add(k, v)
                }
                else -> parseForm(text, out)
            }
            return out
        }
    }

    private fun guard(ex: HttpExchange, f: (HttpExchange) -> Unit) {
        try { f(ex) } catch (e: Throwable) { e.printStackTrace(); ex.close() }
    }
}

class Session(val user: User, val token: String)

/** Replaces "{BASE}" in every string of a JSON tree with [base] (seed URLs point at this server). */
fun withBase(el: JsonElement, base: String): JsonElement = when {
    el.isJsonObject -> JsonObject().also { o -> el.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, withBase(v, base)) } }
    el.isJsonArray -> JsonArray().also { a -> el.asJsonArray.forEach { a.add(withBase(it, base)) } }
    el.isJsonPrimitive && el.asJsonPrimitive.isString -> JsonPrimitive(el.asString.replace("{BASE}", base))
    else -> el
}
