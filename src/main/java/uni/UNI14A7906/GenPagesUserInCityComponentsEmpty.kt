package uni.UNI14A7906

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesUserInCityComponentsEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
        return _cE("view", _uM("class" to "flex-center flex-fill", "style" to _nS(_uM("margin-bottom" to "140px"))), _uA(
            _cV(_component_h_icon, _uM("type" to "dingweishibai", "size" to 80, "color" to "#c5c5c5")),
            _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#c5c5c5"))), "暂未找到同城用户", 4)
        ), 4)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
