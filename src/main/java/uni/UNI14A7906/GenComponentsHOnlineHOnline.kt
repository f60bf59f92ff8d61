package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsHOnlineHOnline : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance){
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        with (this) {
            return _cE("text", _uM("class" to "online"), "在线")
        }
    }
    companion object {
        private val stylesDelegate = lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                    styles0
                ))
        })
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("online" to _pS(_uM("fontSize" to 10, "lineHeight" to "13px", "height" to 14, "color" to "#ffffff", "backgroundColor" to "rgba(0,166,0,1)", "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
