package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo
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

/** A bottom safe-area spacer for sheets and bars at the foot of a page. */
@Suppress("USELESS_CAST")
internal open class GenComponentsSafeBottomBarSafeBottomBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenComponentsSafeBottomBarSafeBottomBar) -> Any = fun(__props: GenComponentsSafeBottomBarSafeBottomBar): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsSafeBottomBarSafeBottomBar
            val _cache = __ins.renderCache
            // The bottom inset (the home indicator area) is read once, when setup runs.
            val bottom = getWindowInfo().safeAreaInsets.bottom
            return fun(): Any? {
                // A spacer as tall as the bottom inset, so content above it is not covered.
                return _cE("view", _uM("class" to "safe-bottom-bar", "style" to _nS(_uM("height" to unref(bottom) + "px"))), null, 4 /* STYLE */)
            }
        }
        ;
        // The style map is normalized lazily, on first access, and reused after that.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        public val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("safe-bottom-bar" to _pS(_uM("width" to "100%")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
