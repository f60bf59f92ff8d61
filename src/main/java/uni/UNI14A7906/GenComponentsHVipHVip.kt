package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsHVipHVip : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
        return _cE("view", _uM("style" to _nS(_uM("width" to "28px", "height" to "14px")), "class" to "flex-justify-start flex-row flex-items-center"), _uA(_cV(_component_h_icon, _uM("type" to "VIP", "color" to "rgba(255, 112, 41, 1)", "size" to 19))), 4)
    }
    companion object {
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
