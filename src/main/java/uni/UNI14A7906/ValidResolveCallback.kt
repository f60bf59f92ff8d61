package uni.UNI14A7906

/**
 * The resolve of an onRequestEnd promise: true goes on with the response, false fails the request,
 * null sends it once more (after a token refresh).
 */
typealias ValidResolveCallback = (Boolean?) -> Unit
