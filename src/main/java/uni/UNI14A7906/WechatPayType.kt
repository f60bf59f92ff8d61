package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The WeChat app-pay parameters the server returns for a new order: the fields requestPayment
 * sends as orderInfo (timestamp as a number there), and trade_no, the order number to poll.
 */
open class WechatPayType(
    @JsonNotNull
    open var appid: String,
    @JsonNotNull
    open var partnerid: String,
    @JsonNotNull
    open var prepayid: String,
    @JsonNotNull
    open var `package`: String,
    @JsonNotNull
    open var noncestr: String,
    @JsonNotNull
    open var timestamp: String,
    @JsonNotNull
    open var sign: String,
    open var trade_no: String? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WechatPayTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
