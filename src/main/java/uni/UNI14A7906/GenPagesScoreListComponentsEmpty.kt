/*
 * Renders an empty-state placeholder: a 300px-tall centered view holding a grey h-icon above a
 * line of text taken from the text prop. setup returns the render closure, and each render reads
 * _ctx.text again, so a changed prop shows up on the next render. The companion object holds the
 * metadata the component is built from: the single text prop with its default, an empty style
 * sheet, no emits and no registered child components.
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesScoreListComponentsEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: Function1<GenPagesScoreListComponentsEmpty, Any?> = { __vm ->
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesScoreListComponentsEmpty;
            val _cache = __ins.renderCache;
            fun render(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass);
                return _cE("view", _uM("class" to "flex-center", "style" to _nS(_uM("height" to "300px"))), _uA(
                    _cV(_component_h_icon, _uM("type" to "zhucequesheng", "size" to 80, "color" to "#e7e7e7")),
                    _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#c5c5c5"))), _tD(_ctx.text), 5 /* TEXT, STYLE */)
                ), 4 /* STYLE */);
            }
            ::render
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * When a parent passes no text, this default string is what the placeholder shows.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to "你还没有积分~")));
        var propsNeedCastKeys = _uA(
            "text"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    open var text: String by `$props`;
}
