/*
 * UTSJSONObject payload carrying a coin count, sent on by updateCoinInfo.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject

class CoinInfo : UTSJSONObject {
    var coin: Number
    constructor(coin: Number) : super() {
        this.coin = coin
    }
}
