/*
 * Awaits the promise from syncCoinInfo, logs the result, and passes it to updateUserInfo__1
 * wrapped in CoinInfo.
 */
package uni.UNI14A7906

import io.dcloud.uts.await
import io.dcloud.uts.console

/**
 * 同步金币数并更新用户信息，失败时忽略
 */
internal suspend fun updateCoinInfo() {
    try {
        val syncCoinOld = syncCoinInfo
        val syncCoin = syncCoinOld()
        val syncCoinPromise = syncCoin!!.await()
        console.log("updateCoinInfo", syncCoinPromise)
        val userInfoFun = updateUserInfo__1
        userInfoFun(CoinInfo(coin = syncCoinPromise))
    }
     catch (e: Throwable) {
        null
    }
}
