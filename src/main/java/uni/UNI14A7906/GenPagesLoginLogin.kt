/*
 * A login bottom sheet shown as a dialog page. The setup function keeps the agreement flag and a
 * reference to the sheet element, defines the handlers, and returns a render function that draws a
 * dimmed backdrop holding the sheet. The sheet starts below the screen because the "main" style
 * sets translateY(100%). onReady moves it to 0, and close moves it back before closing the dialog.
 * WeChat login runs in this order: handleWechatSign, then validAgree, then signWithWechat, then
 * wechatLoginDo, then wechatLogin, and finally loginSuccess, which stores the token and closes the
 * sheet.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$once`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageSuccess
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.mgWechatSign.AuthResponse
import uts.sdk.modules.mgWechatSign.FunOptionsType
import uts.sdk.modules.mgWechatSign.initWechat
import uts.sdk.modules.mgWechatSign.isWXAppInstalled
import uts.sdk.modules.mgWechatSign.signWithWechat

/**
 * A Page whose behaviour lives entirely in the companion's setup; the constructor only forwards
 * the instance and renderer to Page.
 */
open class GenPagesLoginLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginLogin) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginLogin
            val _cache = __ins.renderCache
            // Starts unchecked. The checkbox toggles it, validAgree reads and overwrites it, and
            // wechatLoginDo sends its current value as "agree".
            val agree = ref(false)
            // Bound to the sheet view through "ref" in the render function; it stays null until
            // that view is mounted, hence the safe calls on it.
            val mainRef = ref<UniElement?>(null)
            // Turned into an inline height by string concatenation, so 400 becomes "400px".
            val height: Number = 400
            // Read a single time when setup runs and never updated, so the WeChat button's
            // visibility is fixed for the life of this page instance.
            val isWechatInstalled: Boolean = isWXAppInstalled()
            // Stopping propagation keeps taps inside the sheet from reaching the backdrop's
            // onClick, which would otherwise call close.
            val onMainClick = fun(e: UniEvent){
                e.stopPropagation();
            }
            // slide the sheet out first, then close the dialog once the transition has run
            val close = fun(){
                console.log("close")
                // Moving the sheet back to translateY(100%) drives the 150ms transform transition
                // declared in the "main" style.
                mainRef.value?.style?.setProperty("transform", "translateY(100%)")
                setTimeout(fun(){
                    // Looks up the dialog by this page's own path and hands the result to
                    // closeDialogPage.
                    val page = getCurrentDialogByName("pages/login/login")
                    closeDialogPage(CloseDialogPageOptions(dialogPage = page))
                }, 100)
            }
            val openAuthPhone = fun(){
                // Opens phone login as a separate dialog sliding in from the bottom; this sheet is
                // not closed first.
                openDialogPage(OpenDialogPageOptions(url = "/pages/login/auth-phone", animationType = "slide-in-bottom"))
            }
            val openAgreement = fun(){
                // The !! throws if configCode has no such key, and the cast throws if the stored
                // value is not a String.
                val url = getConfigValueByKey(configCode.getString("USR_AGREEEMENT")!!) as String
                openWebView(url, "用户协议")
            }
            val openPrivacy = fun(){
                val url = getConfigValueByKey(configCode.getString("USR_PRIV_POLICY")!!) as String
                openWebView(url, "隐私政策")
            }
            // Steps run in sequence inside one suspend block: store the token, run
            // loginCompleteBody, then slide out and close this sheet.
            val loginSuccess = fun(token: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    setToken(token)
                    loginCompleteBody()
                    close()
                })
            }
            // resolves true right away when already agreed, otherwise asks through the before-agree dialog
            val validAgree = fun(): UTSPromise<Boolean> {
                return UTSPromise<Boolean>(fun(resolve, _reject){
                    when {
                        !agree.value -> {
                            // Opens the before-agree page and only subscribes to its answer after
                            // the open succeeds. If opening fails, the error is logged and resolve
                            // is never called.
                            openDialogPage(OpenDialogPageOptions(url = "/pages/login/before-agree", success = fun(_: OpenDialogPageSuccess){
                                // With $once the listener is removed after the first answer, so
                                // repeated prompts do not stack handlers. The answer is also
                                // written to agree, so the checkbox shows the choice.
                                `$once`("agree_action", fun(agreed: Boolean){
                                    agree.value = agreed
                                    resolve(agreed)
                                })
                            }, fail = fun(error: OpenDialogPageFail){
                                console.error("login error ", error)
                            }))
                        }
                        else -> {
                            resolve(true)
                        }
                    }
                })
            }
            // Takes the WeChat authorization code and exchanges it for a login token.
            val wechatLoginDo = fun(code: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val osName: String?
                    val deviceBrand: String?
                    val appVersionCode: String?
                    val platform: String?
                    val channel: String?
                    val systemInfo = myGetSystemInfo()
                    osName = systemInfo.osName
                    deviceBrand = systemInfo.deviceBrand
                    appVersionCode = systemInfo.appVersionCode
                    platform = systemInfo.uniPlatform
                    channel = systemInfo.channel
                    console.log("device info", osName, deviceBrand, appVersionCode, platform)
                    // Snake_case request fields; a device field that myGetSystemInfo leaves null
                    // is sent as null.
                    val authData = _uO("auth_code" to code, "os_name" to osName, "device_brand" to deviceBrand, "app_version_code" to appVersionCode, "platform" to platform, "channel" to channel, "agree" to agree.value)
                    // The same fields plus auth set to AUTH_TYPE["WECHAT"] are kept in
                    // app.globalData.authData, where other code can read them.
                    app.globalData.authData = UTSJSONObject.assign(authData,
                        object : UTSJSONObject() {
                            var auth: Any? = AUTH_TYPE["WECHAT"]
                        }
                    )
                    // A failed exchange is only logged: no toast is shown and the sheet stays
                    // open.
                    try {
                        console.log("wechatlogin authdata", authData)
                        val loginResult = await(wechatLogin(authData))
                        val token = loginResult.token
                        console.log("wechat login token", token)
                        loginSuccess(token)
                    } catch (e: Throwable) {
                        console.error("wechat login error", e)
                    }
                    // Makes Unit the value of the suspend block, matching UTSPromise<Unit>.
                    Unit
                })
            }
            // Entry point for the WeChat button.
            val handleWechatSign = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Suspends until agreement is known; a declined prompt resolves false and ends
                    // the attempt here.
                    val isAgree = await(validAgree())
                    if (!isAgree) {
                        return@w
                    }
                    // The SDK reports through this callback. An errCode of 0 is treated as success
                    // and carries the code; any other value shows errStr in a toast.
                    signWithWechat(FunOptionsType(fun(res: AuthResponse){
                        // The loading indicator is hidden at the end of this same callback.
                        // wechatLoginDo is not awaited here, so hideLoading runs right after the
                        // exchange starts.
                        showLoading(ShowLoadingOptions(title = "登录中..."))
                        console.log("login success", res)
                        if (numberEquals(res.errCode, 0)) {
                            // The cast throws if a success response carries no code.
                            val code: String = res.code as String
                            wechatLoginDo(code)
                        } else {
                            console.error("weixinlogin error", res)
                            // errStr!! throws if the failed response has no error text.
                            showToast(ShowToastOptions(title = res.errStr!!, icon = "none"))
                        }
                        hideLoading()
                    }))
                })
            }
            // The sheet is first laid out at translateY(100%); setting translateY(0) once the page
            // is ready plays the slide-up transition. The WeChat SDK is initialised here, before
            // the button can be used.
            onReady(fun(){
                mainRef.value?.style?.setProperty("transform", "translateY(0)")
                initWechat()
            })
            // Reads agree, so toggling the checkbox re-renders the icon.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // The full-screen translucent container is the backdrop; tapping it closes the
                // sheet.
                return _cE("view", _uM("class" to "flex-fill container", "onClick" to fun(){
                    close()
                }), _uA(
                    _cE("view", _uM("class" to "main", "ref_key" to "mainRef", "ref" to mainRef, "style" to _nS(_uM("height" to (height + "px"))), "onClick" to onMainClick), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("text", _uM("class" to "header-title"), "登录后解锁更多精彩")
                        )),
                        _cE("view", _uM("class" to "flex-fill flex-justify-center"), _uA(
                            _cE("view", _uM("class" to "auth-phone flex-row flex-center", "onClick" to openAuthPhone), _uA(
                                _cV(_component_h_icon, _uM("type" to "shouji3", "size" to 17, "color" to "#fff")),
                                _cE("text", _uM("class" to "auth-phone-text"), "手机快速登录")
                            ))
                        )),
                        _cE("view", _uM("class" to "flex-row flex-center"), _uA(
                            _cE("view", _uM("class" to "line")),
                            _cE("text", _uM("class" to "other-title"), "其他登录方式"),
                            _cE("view", _uM("class" to "line"))
                        )),
                        _cE("view", _uM("class" to "flex-row flex-center", "style" to _nS(_uM("margin-top" to "20px"))), _uA(
                            if (isTrue(unref(isWechatInstalled))) {
                                // The key marks this branch; when WeChat is not installed, a v-if
                                // comment node is rendered in its place.
                                _cE("view", _uM("key" to 0, "class" to "login-action flex-center weixin", "onClick" to handleWechatSign), _uA(
                                    _cV(_component_h_icon, _uM("type" to "weixin", "size" to 26, "color" to "#fff"))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4),
                        _cE("view", _uM("class" to "flex-center agree-wrap flex-row"), _uA(
                            _cE("text", _uM("onClick" to fun(){
                                // Flips the flag; the icon branch below follows on the next
                                // render.
                                agree.value = !unref(agree)
                            }, "style" to _nS(_uM("padding" to "0 1px"))), _uA(
                                if (isTrue(!unref(agree))) {
                                    // Different keys (0 unchecked, 1 checked) make the two icons
                                    // distinct nodes when the state switches.
                                    _cV(_component_h_icon, _uM("key" to 0, "size" to 16, "color" to "#838383", "type" to "weixuanzhongx"))
                                } else {
                                    _cV(_component_h_icon, _uM("key" to 1, "size" to 16, "color" to "#271507", "type" to "xuanzhonggou"))
                                }
                            ), 12, _uA("onClick")),
                            _cE("text", _uM("style" to _nS(_uM("margin-top" to "-1px"))), _uA(
                                _cE("text", _uM("class" to "agree-text"), " 我已阅读并同意"),
                                _cE("text", _uM("class" to "agree-text-file", "onClick" to openAgreement), "《示例应用用户协议》"),
                                _cE("text", _uM("class" to "agree-text-file", "onClick" to openPrivacy), "《隐私权政策》")
                            ), 4)
                        )),
                        _cV(_component_safe_bottom_bar)
                    ), 4)
                ), 8, _uA("onClick"))
            }
        }
        /**
         * Built on first access only: this page's styles0 is combined with the app-wide
         * GenApp.styles through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%")), "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "header" to _uM(".main " to _uM("paddingTop" to 30, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "position" to "relative", "backgroundImage" to "linear-gradient(to top, #fff, #ffddcf)")), "header-title" to _uM(".main " to _uM("fontSize" to 20, "textAlign" to "center", "fontWeight" to "bold")), "auth-phone" to _uM(".main " to _uM("backgroundImage" to "linear-gradient(to right, #e68507, #ff7029)", "marginTop" to 10, "marginRight" to 40, "marginBottom" to 0, "marginLeft" to 40, "height" to 50, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "auth-phone-text" to _uM(".main " to _uM("fontSize" to 17, "color" to "#ffffff", "fontWeight" to "bold"), ".main .disabled" to _uM("color" to "#d2d2d2")), "line" to _uM(".main " to _uM("width" to 30, "height" to 1, "backgroundColor" to "#e2e2e2")), "other-title" to _uM(".main " to _uM("fontSize" to 14, "color" to "#9b9b9b", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)), "login-action" to _uM(".main " to _uM("width" to 44, "height" to 44, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20), ".main .apple" to _uM("backgroundColor" to "#000000"), ".main .weixin" to _uM("backgroundColor" to "#73ae33")), "agree-wrap" to _uM(".main " to _uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "agree-text" to _uM(".main " to _uM("fontSize" to 12, "color" to "#838383")), "agree-text-file" to _uM(".main " to _uM("fontSize" to 12, "color" to "#271507")), "@TRANSITION" to _uM("main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")))
            }
        /**
         * The component declares no props, emits, injections or local components; attributes are
         * inherited.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
