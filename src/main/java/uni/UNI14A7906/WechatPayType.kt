package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The WeChat pay parameters an order answers with: what the pay provider takes as orderInfo
 * (appid, partnerid, prepayid, package, noncestr, sign and timestamp), plus trade_no, the app
 * server's order number, which wechatRequestPayment keeps out of orderInfo.
 */
open class WechatPayType(
    open var appid: String? = null,
    open var partnerid: String? = null,
    open var prepayid: String? = null,
    @JsonNotNull
    open var `package`: String = "Sign=WXPay",
    open var noncestr: String? = null,
    @JsonNotNull
    open var timestamp: String,
    open var sign: String? = null,
    open var trade_no: String? = null
) : UTSObject()
