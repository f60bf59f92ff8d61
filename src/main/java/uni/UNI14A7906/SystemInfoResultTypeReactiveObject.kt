/*
 * Reactive view of a SystemInfoResultType in which all five nullable properties are overridden.
 * Reads go through _tRG with the wrapper's readonly and shallow flags. Writes pass through
 * __v_canSet, the raw object and then _tRS. Every getter reads from __v_raw rather than from any
 * field of the wrapper itself.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SystemInfoResultTypeReactiveObject : SystemInfoResultType, IUTSReactive<SystemInfoResultType> {
    /**
     * This is the object that all property access is forwarded to; reassigning it retargets every
     * later read and write.
     */
    override var __v_raw: SystemInfoResultType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: SystemInfoResultType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.osName, __v_raw.deviceBrand, __v_raw.appVersionCode, __v_raw.uniPlatform, __v_raw.channel) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change in a clone; a readonly clone of a writable wrapper still sees writes
     * made through the original, because both share one __v_raw.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SystemInfoResultTypeReactiveObject {
        return SystemInfoResultTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var osName: String?
        get() {
            // A null value is passed to _tRG unchanged; whatever the readonly or shallow flags do
            // to the returned value is decided inside _tRG.
            return _tRG(this.__v_raw, "osName", this.__v_raw.osName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If the key is refused, the setter returns early, so __v_raw keeps its value and _tRS
            // is never called.
            if (!__v_canSet("osName")) {
                return
            }
            // The previous value is captured first so that _tRS sees the whole change; for
            // example, setting osName from null to "android" reports null and "android".
            val osName = this.__v_raw.osName
            this.__v_raw.osName = value
            _tRS(this.__v_raw, "osName", osName, value)
        }
    override var deviceBrand: String?
        get() {
            return _tRG(this.__v_raw, "deviceBrand", this.__v_raw.deviceBrand, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("deviceBrand")) {
                return
            }
            val deviceBrand = this.__v_raw.deviceBrand
            this.__v_raw.deviceBrand = value
            _tRS(this.__v_raw, "deviceBrand", deviceBrand, value)
        }
    override var appVersionCode: String?
        get() {
            return _tRG(this.__v_raw, "appVersionCode", this.__v_raw.appVersionCode, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("appVersionCode")) {
                return
            }
            val appVersionCode = this.__v_raw.appVersionCode
            this.__v_raw.appVersionCode = value
            _tRS(this.__v_raw, "appVersionCode", appVersionCode, value)
        }
    override var uniPlatform: String?
        get() {
            return _tRG(this.__v_raw, "uniPlatform", this.__v_raw.uniPlatform, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uniPlatform")) {
                return
            }
            val uniPlatform = this.__v_raw.uniPlatform
            this.__v_raw.uniPlatform = value
            _tRS(this.__v_raw, "uniPlatform", uniPlatform, value)
        }
    override var channel: String?
        get() {
            return _tRG(this.__v_raw, "channel", this.__v_raw.channel, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("channel")) {
                return
            }
            val channel = this.__v_raw.channel
            this.__v_raw.channel = value
            _tRS(this.__v_raw, "channel", channel, value)
        }
}
