/*
 * Checks the location permission before fetching the position; if permission is missing or the
 * fetch fails, it logs, shows an error modal and throws "open" when the modal is confirmed,
 * otherwise "close".
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun didGetLocation(): LocationInfoType {
    val isAuthorized = checkAuthorized(locationAuthorized).await()
    if (!isAuthorized) {
        console.error("位置本地权限出错")
        val isConfirm = showErrorModal__1(locationAuthorized).await()
        throw UTSError(if (isConfirm) "open" else "close")
    }
    try {
        val result = asyncGetLocation().await()
        return result
    } catch (e: Throwable) {
        console.error("位置访问权限出错", e)
        val isConfirm = showErrorModal__1(locationAuthorized).await()
        throw UTSError(if (isConfirm) "open" else "close")
    }
}
