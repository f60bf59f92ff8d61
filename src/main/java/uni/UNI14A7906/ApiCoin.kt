package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 金币充值价格列表 */
fun coinPriceList(): UTSPromise<UTSArray<PurchasePriceItemType>> {
    return coinPriceListRequest(XOptions(url = "/coin/priceList", method = "GET"))
}

/** 金币/会员下单：按价格项创建未支付的订单，返回微信支付参数（需登录） */
fun makeUnifiedorder(data: UTSJSONObject): UTSPromise<PurchaseUnifiedOrderResult> {
    return UnifiedOrderRequestWrapper(XOptions(url = "/pay/unifiedOrder", method = "POST", data = data))
}
