package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

/** The refresh in flight, shared by every request that got 401 meanwhile. */
private var refreshing: UTSPromise<Boolean>? = null

/**
 * Trades the expired token for a new one; resolves true when a new token is stored, false when
 * the refresh is refused (the token is then cleared).
 */
val handleRefreshToken: () -> UTSPromise<Boolean> = fun(): UTSPromise<Boolean> {
    val pending = refreshing
    if (pending != null) {
        return pending
    }
    val promise = refreshToken().then(fun(res: LoginResultType): Boolean {
        // Cleared before the token is stored, so a later 401 starts a fresh refresh instead of
        // reusing this settled one.
        refreshing = null
        setToken(res.token)
        return true
    }).`catch`(fun(err: Any): Boolean {
        // Cleared on failure too, so the next 401 can try again.
        refreshing = null
        console.error("refresh token failed", err)
        clearToken()
        return false
    })
    // Callers arriving before this settles get the same promise, so only one refresh runs at a
    // time.
    refreshing = promise
    return promise
}
