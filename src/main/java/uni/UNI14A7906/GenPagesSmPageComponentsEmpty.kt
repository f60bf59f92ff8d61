/*
 * Shows a 300px-tall view holding a grey icon and a line of grey text taken from the text prop.
 * The companion's setup takes the current instance and returns a render function. That function
 * reads the prop through the instance proxy each time it runs, so the caption follows updates from
 * the parent.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesSmPageComponentsEmpty : VueComponent {
    /**
     * Delegated to $props, so the value always comes from the parent and is never stored on the
     * component itself.
     */
    open var text: String by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var setup: (__props: GenPagesSmPageComponentsEmpty) -> Any = { __props: GenPagesSmPageComponentsEmpty ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSmPageComponentsEmpty
            val _cache = __ins.renderCache
            fun(): Any? {
                // The 4 passed for the root is Vue's STYLE patch flag. The 5 on the text node is
                // TEXT (1) plus STYLE (4), so updates recheck the caption.
                return _cE("view", _uM("class" to "flex-center", "style" to _nS(_uM("height" to "300px"))), _uA(
                    _cV(resolveEasyComponent("h-icon", GenComponentsHIconHIconClass), _uM("type" to "biaoqing-shangxin", "size" to 80, "color" to "#dbdbdb")),
                    _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#c5c5c5"))), _tD(_ctx.text), 5)
                ), 4 /* STYLE */)
            }
        }
        
        /**
         * Built lazily from an empty array, so this component adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With the default of "", a parent that omits text gets an empty caption under the icon.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "text"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        
    }
}
