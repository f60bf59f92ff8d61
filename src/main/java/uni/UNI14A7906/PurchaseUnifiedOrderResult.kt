package uni.UNI14A7906

import io.dcloud.uts.UTSObject

/**
 * The answer of makeUnifiedorder: the purchase order's number and, for the WeChat channel, the
 * pay parameters for wechatRequestPayment.
 */
open class PurchaseUnifiedOrderResult(
    open var trade_no: String? = null,
    open var wechat_param: WechatPayType? = null
) : UTSObject()
