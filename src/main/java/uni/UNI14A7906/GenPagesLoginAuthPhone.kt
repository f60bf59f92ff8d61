/*
 * Builds a phone-number login dialog page: the user enters a mainland phone number, requests an
 * SMS code, types it in and submits. It all lives in the companion `setup` function, which keeps
 * the form and countdown state in reactive refs and returns a render function that reads them
 * again on each render. `handleGetCode` must succeed before `onSubmit` will send anything, because
 * it sets `isGetCode` and the `sendId` that submit reports as `auth_uuid`. Submit then makes sure
 * the user has agreed to the terms, sends the login request, stores the token and closes the
 * dialog. The countdown timer is shared by `timerKeeping`, which starts it, and `close`, which
 * stops it.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$once` as uni__once
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageSuccess
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.kuxDayjs.dayjs

open class GenPagesLoginAuthPhone : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds the setup function, styles and component options that the framework reads for this
     * page, so none of them depend on a particular instance.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginAuthPhone) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginAuthPhone
            val _cache = __ins.renderCache
            // `phoneValue` and `phoneCode` are two-way bound to the two inputs by their `onInput`
            // handlers. `agree` is the terms checkbox and can also be set from the agreement
            // dialog.
            val phoneValue = ref("")
            val phoneCode = ref("")
            val agree = ref(false)
            // Sets the length of both the countdown and the app-wide resend throttle, in seconds.
            val maxTime: Number = 60
            val leftCount = ref<Number>(maxTime)
            // `canGetCode` chooses between the send button and the countdown text. `isGetCode`
            // becomes true after the first successful send and stays true, which locks the phone
            // input.
            val canGetCode = ref(true)
            val isGetCode = ref(false)
            val sendId = ref<Number>(0)
            // These are plain variables, not refs, because the view never shows them.
            // `isRequesting` guards against a second submit, and `timer` holds the interval id,
            // with 0 meaning no interval is running.
            var isRequesting = false
            var timer: Number = 0
            val showError = fun(title: String){
                showToast(ShowToastOptions(title = title, icon = "none", position = "top"))
            }
            // Clears any running countdown before closing, so the interval does not keep writing
            // to `leftCount` and `canGetCode` after the dialog is gone.
            val close = fun(){
                if (timer > 0) {
                    clearInterval(timer)
                    timer = 0
                }
                closeDialogPage(CloseDialogPageOptions(animationType = "slide-out-bottom"))
            }
            val onOpenUsrAgreeement = fun(){
                val webviewUrl = getConfigValueByKey(configCode.getString("USR_AGREEEMENT")!!)
                openWebView(webviewUrl as String, "用户协议")
            }
            val onOpenUsrPrivPolicy = fun(){
                val webviewUrl = getConfigValueByKey(configCode.getString("USR_PRIV_POLICY")!!)
                openWebView(webviewUrl as String, "隐私政策")
            }
            // Counts leftCount down once a second; at zero the code button is enabled again
            val timerKeeping = fun(){
                // With `leftCount` at 60, ticks 1 to 60 bring it to 0, and tick 61 sees 0 and
                // re-enables the button. The button therefore comes back about 61 seconds after
                // the send.
                timer = setInterval(fun(){
                    if (numberEquals(leftCount.value, 0)) {
                        clearInterval(timer)
                        timer = 0
                        canGetCode.value = true
                        return
                    }
                    leftCount.value = leftCount.value - 1
                }, 1000)
            }
            val handleGetCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The last send time is kept in app-wide `globalData` as Unix seconds, so the
                    // throttle still applies after this dialog is closed and opened again.
                    val phoneCodeTime = app.globalData.phoneCodeTime
                    // Example: a code sent at 1000 blocks requests at 1059, since 59 < 60, and
                    // allows them from 1060. A stored value of 0 means no code has been sent yet.
                    if (phoneCodeTime > 0 && dayjs().unix() - phoneCodeTime < maxTime) {
                        showError(maxTime + "秒内不能重复获取")
                        return@w
                    }
                    if (!isDomesticPhone(phoneValue.value)) {
                        showError("手机号码不正确")
                        return@w
                    }
                    // If this await throws, the wrapped promise fails before any of the state
                    // below is set, so the button and the throttle stay as they were.
                    val authUuidResult = await(getPhoneCode(phoneValue.value))
                    // Keeps the value resolved by `getPhoneCode` so that `onSubmit` can send it as
                    // `auth_uuid`.
                    sendId.value = authUuidResult
                    app.globalData.phoneCodeTime = dayjs().unix()
                    canGetCode.value = false
                    isGetCode.value = true
                    // Resets the countdown to its full length before starting a new interval. The
                    // old interval has already cleared itself by then, because the button is only
                    // clickable once `canGetCode` is true again.
                    leftCount.value = maxTime
                    timerKeeping()
                })
            }
            // Resolves true at once if already agreed, otherwise asks in the agreement dialog
            val validAgree = fun(): UTSPromise<Boolean> {
                return UTSPromise(fun(resolve, reject){
                    if (!agree.value) {
                        // The `agree_action` listener is added only after the agreement dialog has
                        // opened. `$once` removes it after the first event, so repeated submits do
                        // not stack listeners.
                        openDialogPage(OpenDialogPageOptions(url = "/pages/login/before-agree", success = fun(_: OpenDialogPageSuccess){
                            uni__once("agree_action", fun(result: Boolean){
                                // Copies the dialog's answer into `agree` so the checkbox icon
                                // shows the choice made in the dialog.
                                agree.value = result
                                resolve(result)
                            }
                            )
                        }
                        , fail = fun(err: OpenDialogPageFail){
                            // If the dialog fails to open, only an error is logged and `resolve`
                            // is not called.
                            console.error("login error ", err)
                        }
                        ))
                    } else {
                        resolve(true)
                    }
                })
            }
            val onSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // The checks run in this order: a code was requested, the phone number is
                        // valid, the code is valid. Each failure shows its own toast and stops
                        // before `isRequesting` is set.
                        if (!isGetCode.value) {
                            showError("未获取验证码")
                            return@w
                        }
                        if (!isDomesticPhone(phoneValue.value)) {
                            showError("手机号码不正确")
                            return@w
                        }
                        if (!isPhoneCode(phoneCode.value)) {
                            showError("验证码无效")
                            return@w
                        }
                        // Set before the first await, so a tap while the agreement dialog or the
                        // login request is pending returns at once and no second request is sent.
                        if (isRequesting) {
                            return@w
                        }
                        isRequesting = true
                        val permission_ = await(validAgree())
                        if (!permission_) {
                            // Cleared when the user declines, so the form can be submitted again
                            // later.
                            isRequesting = false
                            return@w
                        }
                        val info = myGetSystemInfo()
                        val osName = info.osName
                        val deviceBrand = info.deviceBrand
                        val appVersionCode = info.appVersionCode
                        val uniPlatform = info.uniPlatform
                        val channel = info.channel
                        // Sends the typed phone number as `auth_code`, the typed code as
                        // `valid_code`, and the stored `sendId` as `auth_uuid`, together with
                        // device fields from `myGetSystemInfo` and the agreement flag.
                        val authData = _uO("auth_code" to phoneValue.value, "valid_code" to phoneCode.value, "auth_uuid" to sendId.value, "os_name" to osName, "device_brand" to deviceBrand, "app_version_code" to appVersionCode, "platform" to uniPlatform, "channel" to channel, "agree" to agree.value)
                        // Saves the request data to `globalData` with an added `auth` entry taken
                        // from `AUTH_TYPE` under the key "TEL".
                        app.globalData.authData = UTSJSONObject.assign(authData, object : UTSJSONObject() {
                            var auth = AUTH_TYPE.get("TEL")
                        })
                        val tokenInfo = await(loginAuthByTel(authData))
                        val token = tokenInfo.token
                        console.log("token", token)
                        // The token is stored before `loginCompleteBody` runs, and the dialog
                        // closes only after both have returned.
                        setToken(token)
                        loginCompleteBody()
                        close()
                    }
                     catch (e: Throwable) {
                        isRequesting = false
                    }
                })
            }
            // The render closure reads each ref through `unref`, so any change to those refs
            // causes a re-render.
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "flex-fill page"), _uA(
                    _cV(_component_status_bar),
                    _cE("view", _uM("class" to "header"), _uA(
                        _cE("view", _uM("class" to "close", "onClick" to close), _uA(
                            _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 16, "color" to "#494949"))
                        ))
                    )),
                    _cE("text", _uM("class" to "title"), "手机快速登录"),
                    _cE("view", _uM("class" to "container"), _uA(
                        _cE("view", _uM("class" to "row-item flex-row flex-items-center"), _uA(
                            _cE("text", _uM("class" to "row-item-label"), "+86"),
                            _cE("view", _uM("class" to "row-item-divider")),
                            _cE("input", _uM("type" to "tel", "modelValue" to unref(phoneValue), "onInput" to fun(`$event`: UniInputEvent){
                                trySetRefValue(phoneValue, `$event`.detail.value)
                            }
                            , "disabled" to unref(isGetCode), "class" to "flex-fill row-item-input", "placeholder-style" to "font-size:15px", "placeholder" to "仅支持中国大陆手机号码", "maxlength" to 11), null, 40, _uA(
                                "modelValue",
                                "disabled"
                            )/* PROPS, NEED_HYDRATION */),
                            if (isTrue(!unref(isGetCode) && unref(phoneValue).length > 0)) {
                                _cE("view", _uM("key" to 0, "class" to "row-item-clear", "onClick" to fun(){
                                    phoneValue.value = ""
                                }
                                ), _uA(
                                    _cV(_component_h_icon, _uM("type" to "chacha", "size" to 16, "color" to "#b2b2b2"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "row-item flex-row flex-items-center flex-justify-between"), _uA(
                            _cE("input", _uM("type" to "number", "modelValue" to unref(phoneCode), "onInput" to fun(`$event`: UniInputEvent){
                                trySetRefValue(phoneCode, `$event`.detail.value)
                            }
                            , "maxlength" to 6, "placeholder" to "输入验证码", "class" to "row-item-input row-item-code flex-fill"), null, 40, _uA(
                                "modelValue"
                            )/* PROPS, NEED_HYDRATION */),
                            if (isTrue(unref(canGetCode))) {
                                _cE("text", _uM("key" to 0, "class" to "row-item-btn", "onClick" to handleGetCode), _tD(if (unref(isGetCode)) {
                                    "重新获取"
                                } else {
                                    "获取验证码"
                                }), 1)
                            } else {
                                // For example, with `leftCount` at 42 this text starts with "42s".
                                // It carries the `disabled` class, which the styles below make
                                // greyer and smaller.
                                _cE("text", _uM("key" to 1, "class" to "row-item-btn disabled"), _tD(unref(leftCount)) + "s后重新获取", 1)
                            }
                        )),
                        _cE("view", _uM("class" to "action-button flex-center", "onClick" to onSubmit), _uA(
                            _cE("text", _uM("class" to "action-button-text"), "登录")
                        )),
                        _cE("view", _uM("class" to "flex-center agree-wrap flex-row"), _uA(
                            _cE("text", _uM("onClick" to fun(){
                                agree.value = !unref(agree)
                            }
                            , "style" to _nS(_uM("padding" to "0 1px"))), _uA(
                                if (isTrue(!unref(agree))) {
                                    _cV(_component_h_icon, _uM("key" to 0, "size" to 16, "color" to "#838383", "type" to "weixuanzhongx"))
                                } else {
                                    _cV(_component_h_icon, _uM("key" to 1, "size" to 16, "color" to "rgba(255, 112, 41, 1)", "type" to "xuanzhonggou"))
                                }
                            ), 12, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("style" to _nS(_uM("margin-top" to "-1px"))), _uA(
                                _cE("text", _uM("class" to "agree-text"), " 我已阅读并同意"),
                                _cE("text", _uM("class" to "agree-text-file", "onClick" to onOpenUsrAgreeement), "《青柚用户协议》"),
                                _cE("text", _uM("class" to "agree-text-file", "onClick" to onOpenUsrPrivPolicy), "《隐私权政策》")
                            ), 4)
                        ))
                    ))
                ))
            }
        }
        /**
         * Built once on first access. It combines this page's `styles0` with the app-wide
         * `GenApp.styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Each top-level key is a class name. Each inner key is the selector context that class
         * must appear in, such as `.page .container `, and maps to its style properties.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `row-item-btn` has a second entry for `.disabled` that overrides the font size
                // and colour for the countdown state. `page` is wrapped by `_pS`, unlike the other
                // entries.
                return _uM("page" to _pS(_uM("backgroundImage" to "linear-gradient(to top, #fff, #ffddcf)")), "header" to _uM(".page " to _uM("height" to 44)), "close" to _uM(".page .header " to _uM("paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20)), "title" to _uM(".page " to _uM("marginTop" to 20, "marginRight" to 30, "marginBottom" to 20, "marginLeft" to 30, "fontSize" to 24, "color" to "#000000", "fontWeight" to "bold")), "container" to _uM(".page " to _uM("marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30)), "row-item" to _uM(".page .container " to _uM("backgroundColor" to "#ffffff", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "height" to 48, "borderTopLeftRadius" to 48, "borderTopRightRadius" to 48, "borderBottomRightRadius" to 48, "borderBottomLeftRadius" to 48)), "row-item-label" to _uM(".page .container " to _uM("fontSize" to 17, "color" to "#000000", "width" to 64, "height" to 48, "lineHeight" to "48px", "textAlign" to "center", "fontWeight" to "bold")), "row-item-input" to _uM(".page .container " to _uM("height" to 48, "lineHeight" to "48px", "fontSize" to 18, "fontWeight" to "bold", "color" to "#000000")), "row-item-clear" to _uM(".page .container " to _uM("paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20)), "row-item-code" to _uM(".page .container " to _uM("marginLeft" to 20, "width" to 100)), "row-item-divider" to _uM(".page .container " to _uM("width" to 1, "height" to 14, "backgroundColor" to "#efefef", "marginRight" to 16)), "row-item-btn" to _uM(".page .container " to _uM("height" to 40, "lineHeight" to "40px", "fontSize" to 16, "color" to "#fe7624", "width" to 120, "textAlign" to "center"), ".page .container .disabled" to _uM("fontSize" to 15, "color" to "#ababab")), "action-button" to _uM(".page " to _uM("backgroundImage" to "linear-gradient(to right, #e68507, #ff7029)", "height" to 48, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginTop" to 40)), "action-button-text" to _uM(".page " to _uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to "bold"), ".page .disabled" to _uM("color" to "#d2d2d2")), "agree-wrap" to _uM(".page " to _uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0)), "agree-text" to _uM(".page " to _uM("fontSize" to 12, "color" to "#838383")), "agree-text-file" to _uM(".page " to _uM("fontSize" to 12, "color" to "#271507")))
            }
        /**
         * The page declares no props, no emitted events, no injections and no locally registered
         * components. `status-bar` and `h-icon` are resolved by name inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
