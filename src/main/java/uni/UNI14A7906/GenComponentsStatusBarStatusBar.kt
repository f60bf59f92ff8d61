/*
 * Renders a status-bar spacer view whose height is the window's top safe-area inset. Setup reads
 * the inset once and returns a render function that keeps reusing that captured number, so later
 * inset changes are not picked up. The companion's styles give the status-bar class a default
 * height from the status-bar CSS variable. The component declares no props, emits, injections or
 * child components.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

@Suppress("USELESS_CAST")
internal open class GenComponentsStatusBarStatusBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenComponentsStatusBarStatusBar) -> Any = fun(__props: GenComponentsStatusBarStatusBar): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsStatusBarStatusBar
            val _cache = __ins.renderCache
            // For an inset of 44 the render function emits a height of "44px"; unref returns a
            // plain number unchanged.
            val top = getWindowInfo().safeAreaInsets.top
            return fun(): Any? {
                return _cE("view", _uM("class" to "status-bar", "style" to _nS(_uM("height" to unref(top) + "px"))), null, 4 /* STYLE */)
            }
        }
        ;
        // Built once, on first access, from styles0, whose getter builds a new map on every call.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        public val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("status-bar" to _pS(_uM("height" to CSS_VAR_STATUS_BAR_HEIGHT)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
