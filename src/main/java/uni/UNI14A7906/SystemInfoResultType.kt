/*
 * Plain holder for five optional system-info strings, each null unless given. __v_create hands
 * this instance to SystemInfoResultTypeReactiveObject, which forwards reads and writes to it
 * through reactive hooks.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject

open class SystemInfoResultType : UTSReactiveObject {
    open var osName: String? = null
    open var deviceBrand: String? = null
    open var appVersionCode: String? = null
    open var uniPlatform: String? = null
    open var channel: String? = null
    constructor(osName: String? = null, deviceBrand: String? = null, appVersionCode: String? = null, uniPlatform: String? = null, channel: String? = null) : super() {
        this.osName = osName
        this.deviceBrand = deviceBrand
        this.appVersionCode = appVersionCode
        this.uniPlatform = uniPlatform
        this.channel = channel
    }
    /**
     * The returned wrapper keeps this object as its raw target, so changes made through the
     * wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SystemInfoResultTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
