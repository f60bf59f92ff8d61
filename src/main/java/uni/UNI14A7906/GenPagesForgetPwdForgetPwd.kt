/*
 * Renders a static password-recovery notice page with a centered title, two bullet items, and a
 * safe bottom bar at the end. The companion's setup function returns a render closure, which the
 * framework calls to build the element tree. The page reads no props and keeps no reactive state,
 * so each render produces the same tree. Styling comes from this page's own rules merged with the
 * app-wide styles, done once on first use.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesForgetPwdForgetPwd : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup asserts a current instance with !!, so it must run while the framework has one
        // active, or it throws.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesForgetPwdForgetPwd) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesForgetPwdForgetPwd
            val _cache = __ins.renderCache
            return fun(): Any? {
                // The bar is resolved inside the render closure, so the lookup repeats on every
                // render rather than once in setup.
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("text", _uM("class" to "title"), "找回密码"),
                    _cE("view", _uM("class" to "flex-fill"), _uA(
                        _cE("view", _uM("class" to "flex-row item"), _uA(
                            _cE("text", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "flex-fill item-text"), "若您需要重置未成年人模式的密码，请发送件至support@app.example，主题命名为【您的私坊话ID+未成年人模式密码重置】")
                        )),
                        _cE("view", _uM("class" to "flex-row item"), _uA(
                            _cE("text", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "flex-fill item-text"), "仅限成年人进行找回,未成年人请通知监护人完成找回")
                        ))
                    )),
                    _cV(_component_safe_bottom_bar)
                ))
            }
        }
        // The merge runs lazily, on first access, and its result is then reused for the life of
        // the class.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // The getter builds a new map on each access; the dot's 18 radius on an 8 by 8 box rounds
        // it into a circle.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "title" to _pS(_uM("textAlign" to "center", "fontSize" to 22, "fontWeight" to "bold", "marginTop" to 20, "marginRight" to 0, "marginBottom" to 20, "marginLeft" to 0)),
                    "dot" to _pS(_uM("width" to 8, "height" to 8, "backgroundColor" to "#ff5500", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "marginTop" to 6, "marginRight" to 6)),
                    "item" to _pS(_uM("marginTop" to 20, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30)),
                    "item-text" to _pS(_uM("fontSize" to 15, "color" to "#333333", "lineHeight" to "22px"))
                )
            }
        // Props, emits, inject and components are all empty, and with inheritAttrs true any
        // attributes passed in fall through to the root view.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
