package uni.UNI14A7906

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesUserPosterComponentsEmpty: io.dcloud.uniapp.vue.VueComponent {
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance): super(__ins as io.dcloud.uniapp.vue.GenericComponentInstance) {
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = _ctx.`$`.renderCache
        val _component_h_icon = io.dcloud.uniapp.vue.resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
        val _style_0 = _nS(_uM("height" to "300px"));
        return _cE("view", _uM("class" to "flex-center", "style" to _style_0), _uA(
            _cV(_component_h_icon, _uM("type" to "a-queshengye_zanwudongtai1", "size" to 80, "color" to "#dbdbdb")),
            _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#c5c5c5"))), "还没有发布动态~", 4)
        ), 4)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
