/*
 * Shows a login prompt bar fixed to the bottom of the screen, but only while the user is logged
 * out. Setup builds four computed values: the login flag from state, the loaded flag from
 * state__1, and the app name and logo looked up through getConfigValueByKey. It returns a render
 * function that unwraps these values on every render. Tapping the button calls toLogin. The bar's
 * styles come from styles0 and are nested under the login-bar class.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsLoginBarLoginBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Setup runs once per instance. Each computed re-evaluates only when a reactive source it
        // reads changes.
        var setup = fun(__props: GenComponentsLoginBarLoginBar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsLoginBarLoginBar
            val _cache = __ins.renderCache
            val isLogin = computed(fun(): Boolean {
                return state.isLogin
            }
            )
            val isLoaded = computed(fun(): Boolean {
                return state__1.isLoaded
            }
            )
            // The !! makes the first read throw if configCode has no entry for the key. A non-null
            // config value that is not a String makes the cast throw.
            val app_name = computed(fun(): String? {
                return getConfigValueByKey(configCode.getString("APP_NAME")!!) as String?
            }
            )
            val app_logo = computed(fun(): String? {
                return getConfigValueByKey(configCode.getString("APP_LOGO")!!) as String?
            }
            )
            return fun(): Any? {
                // All four conditions must hold. For example, if the data is loaded, the user is
                // logged out and a logo is set but the name is null, nothing is shown. Because &&
                // short-circuits, the logo and name computeds are not read while isLoaded is
                // false.
                return if (isTrue(unref(isLoaded) && !unref(isLogin) && unref(app_logo) != null && unref(app_name) != null)) {
                    // Patch flag 8 with a prop list marks only src or onClick as dynamic, and flag
                    // 1 marks only the title's text as changing.
                    _cE("view", _uM("key" to 0, "class" to "login-bar flex-row flex-items-center"), _uA(
                        _cE("image", _uM("src" to unref(app_logo), "mode" to "aspectFill", "class" to "logo"), null, 8, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "flex-fill"), _uA(
                            _cE("text", _uM("class" to "title"), "欢迎来到${_tD(unref(app_name))}", 1),
                            _cE("text", _uM("class" to "desc"), "私密对话·愉悦相遇")
                        )),
                        _cE("text", _uM("class" to "main-linear button", "onClick" to unref(toLogin)), "马上登录", 8, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    // A v-if comment node holds the bar's place so it can be inserted later
                    // without re-rendering siblings.
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Builds a fresh map on each access, so styles reads it once when it is first used.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Every entry except login-bar is keyed by the ".login-bar " parent selector, so
                // those styles apply only inside the bar.
                return _uM("login-bar" to _pS(_uM("position" to "fixed", "bottom" to 12, "right" to 16, "left" to 16, "backgroundColor" to "rgba(0,0,0,0.85)", "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "logo" to _uM(".login-bar " to _uM("width" to 50, "height" to 50, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "marginRight" to 4)), "button" to _uM(".login-bar " to _uM("lineHeight" to "34px", "height" to 34, "fontSize" to 16, "color" to "#ffffff", "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40)), "title" to _uM(".login-bar " to _uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to "bold", "marginBottom" to 4)), "desc" to _uM(".login-bar " to _uM("fontSize" to 14, "color" to "#cdcdcd")))
            }
    }
}
