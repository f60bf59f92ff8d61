package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

/**
 * Icon-font glyph: `type` names the icon in the app's icon font, drawn `size` px high in `color`.
 * The glyph is the icon's name set in the icon font, so the text is the name itself.
 */
open class GenComponentsHIconHIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Props are read from $props on every render, so a parent's change shows without local state.
     */
    open var type: String by `$props`
    open var size: Number by `$props`
    open var color: String by `$props`
    companion object {
        var setup: (__props: GenComponentsHIconHIcon) -> Any? = fun(__props: GenComponentsHIconHIcon): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHIconHIcon
            val _cache = __ins.renderCache
            // Setup keeps no state of its own; this render function reads _ctx afresh each time.
            return fun(): Any? {
                // Size and color change per use, so only the text and style are dynamic (flag 5).
                return _cE("text", _uM("class" to "h-icon", "style" to _nS(_uM("fontSize" to _ctx.size + "px", "color" to _ctx.color))), _tD(_ctx.type), 5 /* TEXT, STYLE */)
            }
        }
        ;
        var name = "h-icon"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Callers always pass `type`; `size` and `color` fall back to a 16px dark glyph.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "Number", "default" to 16), "color" to _uM("type" to "String", "default" to "#333333")))
        /**
         * All three declared props are listed here, so each is cast to its declared type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "size",
            "color"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first use and shared by every h-icon.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The name is drawn as text, so it shows as an icon only while the text is set in
                // the iconfont family.
                return _uM("h-icon" to _pS(_uM("fontFamily" to "iconfont", "textAlign" to "center")))
            }
    }
}

/**
 * The registration callers resolve `h-icon` with. It stands here, beside the component, until the
 * app's start (Index.kt) holds the registrations of all pages and components.
 */
