/*
 * Shows an empty-state block: a 300px-tall view with the flex-center class, holding an h-icon of
 * type zhucequesheng above a grey caption taken from the text prop. The companion object holds the
 * setup function and the props, emits, inject, styles and components tables read when the
 * component is built.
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
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class GenPagesLoveListComponentsEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegates to $props, so reads return the current value of the text prop declared below.
     */
    open var text: String by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesLoveListComponentsEmpty): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoveListComponentsEmpty
            val _cache = __ins.renderCache
            // Setup returns this closure as the render function; it reads _ctx.text on each call,
            // so the caption follows prop changes.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "flex-center", "style" to _nS(_uM("height" to "300px"))), _uA(
                    _cV(_component_h_icon, _uM("type" to "zhucequesheng", "size" to 80, "color" to "#e7e7e7")),
                    _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#c5c5c5"))), _tD(_ctx.text), 5)
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares text as a String prop with a default, so the caption still renders when no text
         * is passed.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "text"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
