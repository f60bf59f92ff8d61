package uni.UNI14A7906

/**
 * The API server's address; the API_BASE_URL setting points it elsewhere.
 */
@JvmField
var baseUrl: String = System.getenv("API_BASE_URL") ?: "http://127.0.0.1:8080"

/**
 * baseUrl is read on each call, so a later change to it applies to the next request.
 */
fun getBaseUrl(): String {
    return baseUrl
}
