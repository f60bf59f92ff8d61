/*
 * Renders a small rounded tag: a grey pill holding a coloured icon badge followed by bold text.
 * The companion's setup returns a render function that reads the text and iconColor props through
 * the component proxy on each render. The static style table is built once, lazily, from styles0.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD

open class GenComponentsPosterThemePosterTheme : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    @Suppress("UNUSED_PARAMETER")
    open var text: String by `$props`
    @Suppress("UNUSED_PARAMETER")
    open var styles: String by `$props`
    @Suppress("UNUSED_PARAMETER")
    open var iconColor: String by `$props`
    companion object {
        var setup = fun(__props: GenComponentsPosterThemePosterTheme): Any {
            @Suppress("UNUSED_VARIABLE") var __ins = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE") var _ctx = __ins.proxy as GenComponentsPosterThemePosterTheme
            val _cache = __ins.renderCache
            return fun(): Any? {
                // The icon component is resolved inside the render function, so the lookup runs on
                // every render rather than once in setup.
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // Only the badge's style and the text node depend on props, so those two carry the
                // STYLE (4) and TEXT (1) patch flags; the other nodes have static attributes.
                return _cE("view", _uM("class" to "tag-item flex-row flex-center"), _uA(
                    _cE("view", _uM("class" to "icon flex-center", "style" to _nS(_uM("backgroundColor" to _ctx.iconColor))), _uA(
                        _cV(_component_h_icon, _uM("type" to "huati3", "size" to 11, "color" to "#fff"))
                    ), 4 /* STYLE */),
                    _cE("text", _uM("class" to "tag-item-text"), _tD(_ctx.text), 1 /* TEXT */)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Every prop is a String with a default, so a parent that omits iconColor gets #191919 and
         * an omitted text renders empty.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to ""), "styles" to _uM("type" to "String", "default" to ""), "iconColor" to _uM("type" to "String", "default" to "#191919")))
        var propsNeedCastKeys = _uA(
            "text",
            "styles",
            "iconColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Because of lazy, the style maps are normalised on first access and then reused for every
         * instance.
         */
        private val stylesLazy: Lazy<Map<String, Map<String, Map<String, Any>>>> = lazy { _nCS(_uA(
            styles0
        )) }
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = stylesLazy.value
        val styles0 : Map<String, Map<String, Map<String, Any>>>
            get() {
                // The icon rule is nested under the .tag-item selector, so its 16 by 16 sizing
                // applies when the icon sits inside a tag-item, as the render function places it.
                return _uM("tag-item" to _pS(_uM("backgroundColor" to "#f0f0f0", "marginRight" to 6, "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 4, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "transform" to "scale(1)", "height" to 22)), "tag-item-text" to _pS(_uM("fontSize" to 12, "color" to "#525252", "fontWeight" to "bold")), "icon" to _uM(".tag-item " to _uM("width" to 16, "height" to 16, "backgroundColor" to "#ef7c3a", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 20, "marginRight" to 3)))
            }
    }
}
