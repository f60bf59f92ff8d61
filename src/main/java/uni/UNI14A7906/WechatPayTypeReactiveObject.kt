package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/** Reactive proxy over a WechatPayType; every property reads and writes __v_raw. */
@Suppress("NO_TRAILING_COMMA_IN_CLASS_FIELDS")
class WechatPayTypeReactiveObject(override var __v_raw: WechatPayType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : WechatPayType(
__v_raw.appid,
__v_raw.partnerid,
__v_raw.prepayid,
__v_raw.`package`,
__v_raw.noncestr,
__v_raw.timestamp,
__v_raw.sign,
__v_raw.trade_no
), IUTSReactive<WechatPayType> {
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WechatPayTypeReactiveObject {
        return WechatPayTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var appid: String
        get() {
            return _tRG(__v_raw, "appid", __v_raw.appid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("appid")) {
                return
            }
            val oldValue = __v_raw.appid
            __v_raw.appid = value
            _tRS(__v_raw, "appid", oldValue, value)
        }
    override var partnerid: String
        get() {
            return _tRG(__v_raw, "partnerid", __v_raw.partnerid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("partnerid")) {
                return
            }
            val oldValue = __v_raw.partnerid
            __v_raw.partnerid = value
            _tRS(__v_raw, "partnerid", oldValue, value)
        }
    override var prepayid: String
        get() {
            return _tRG(__v_raw, "prepayid", __v_raw.prepayid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("prepayid")) {
                return
            }
            val oldValue = __v_raw.prepayid
            __v_raw.prepayid = value
            _tRS(__v_raw, "prepayid", oldValue, value)
        }
    override var `package`: String
        get() {
            return _tRG(__v_raw, "package", __v_raw.`package`, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("package")) {
                return
            }
            val oldValue = __v_raw.`package`
            __v_raw.`package` = value
            _tRS(__v_raw, "package", oldValue, value)
        }
    override var noncestr: String
        get() {
            return _tRG(__v_raw, "noncestr", __v_raw.noncestr, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("noncestr")) {
                return
            }
            val oldValue = __v_raw.noncestr
            __v_raw.noncestr = value
            _tRS(__v_raw, "noncestr", oldValue, value)
        }
    override var timestamp: String
        get() {
            return _tRG(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timestamp")) {
                return
            }
            val oldValue = __v_raw.timestamp
            __v_raw.timestamp = value
            _tRS(__v_raw, "timestamp", oldValue, value)
        }
    override var sign: String
        get() {
            return _tRG(__v_raw, "sign", __v_raw.sign, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sign")) {
                return
            }
            val oldValue = __v_raw.sign
            __v_raw.sign = value
            _tRS(__v_raw, "sign", oldValue, value)
        }
    override var trade_no: String?
        get() {
            return _tRG(__v_raw, "trade_no", __v_raw.trade_no, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("trade_no")) {
                return
            }
            val oldValue = __v_raw.trade_no
            __v_raw.trade_no = value
            _tRS(__v_raw, "trade_no", oldValue, value)
        }
}
