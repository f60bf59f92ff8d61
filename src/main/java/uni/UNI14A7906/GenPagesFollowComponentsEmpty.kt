/*
 * Renders an empty-state placeholder: a centered view, 300px tall, holding a light grey h-icon
 * glyph above a short grey line of text. setup resolves the icon component inside the render
 * function and returns that function. The function reads the text prop through the component proxy
 * on each render, so a parent changing the text updates the message.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesFollowComponentsEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to the $props map, so it always reflects what the parent passed, falling back to
     * the empty string declared as the default in props when nothing is given.
     */
    open var text: String by `$props`
    companion object {
        var setup = fun(__props: GenPagesFollowComponentsEmpty): Any {
            val  __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFollowComponentsEmpty
            val _cache = __ins.renderCache
            val render = fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // The text node is built from _ctx.text rather than __props, so the displayed
                // message comes from the live proxy value each time render runs.
                return _cE("view", _uM("class" to "flex-center", "style" to _nS(_uM("height" to "300px"))), _uA(_cV(_component_h_icon, _uM("type" to "zhucequesheng", "size" to 80, "color" to "#e7e7e7")), _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#c5c5c5"))), _tD(_ctx.text), 5)), 4)
            }
            return render
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any>()
        /**
         * text is typed String with an empty default, and propsNeedCastKeys lists it so incoming
         * values are cast to that declared type.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "text"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA()
            )
        }
    }
}
