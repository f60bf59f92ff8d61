/*
 * Calls the coin and VIP endpoints: price lists, placing an order, coin history, VIP
 * configuration, recent VIP buyers and the user's VIP status. Each function wraps its path and
 * method in XOptions and returns a typed promise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/** 金币充值价格列表 */
fun coinPriceList(): UTSPromise<UTSArray<PurchasePriceItemType>> {
    return coinPriceListRequest(XOptions(url = "/coin/priceList", method = "GET"))
}

/** 金币/会员下单：按价格项创建未支付的订单，返回微信支付参数（需登录） */
fun makeUnifiedorder(data: UTSJSONObject): UTSPromise<PurchaseUnifiedOrderResult> {
    return UnifiedOrderRequestWrapper(XOptions(url = "/pay/unifiedOrder", method = "POST", data = data))
}

/** 我的金币明细（分页，最新在前，需登录） */
fun coinLogList(params: CoinLogListParams): UTSPromise<UTSArray<CoinLogItemType>> {
    return CoinLogListRequest(XOptions(url = "/coin/logList", method = "GET", data = params)).invoke()
}

/** 会员价格与权益配置 */
fun initPurchaseVip(deviceBrand: String): UTSPromise<VipConfigType?> {
    // The device brand is sent as brand. The promise is typed VipConfigType?, so it may resolve to
    // null, and callers must handle that.
    return xRequestVipConfig(XOptions(url = "/vip/config", method = "GET", data = _uO("brand" to deviceBrand)))
}

/** 最近开通会员的用户 */
fun vipLogList(): UTSPromise<UTSArray<VipLogItemType>> {
    // This zero-argument vipLogList calls the overload that takes an XOptions, so it does not call
    // itself.
    return vipLogList(XOptions(url = "/vip/logList", method = "GET"))
}

/** 当前用户的会员状态（到期时间），需登录 */
fun syncVipInfo(): UTSPromise<UserVipItem> {
    return vipInfoRequest(XOptions(url = "/vip/info", method = "GET"))
}
