package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 金币充值价格列表 */
fun coinPriceList(): UTSPromise<UTSArray<PurchasePriceItemType>> {
    return coinPriceListRequest(XOptions(url = "/coin/priceList", method = "GET"))
}
