/*
 * Draws a rounded pill that shows the default slot content followed by the `text` prop. Its inline
 * background style is built from the `bgColor` and `styles` props. `setup` wraps the style string
 * in a `computed`, so it is rebuilt only when those props change, and returns the render function
 * that reads it. The static class rules in `styles0` are normalized once through the lazy
 * `stylesDelegate`.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsHTagHTag : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance){
    }
    open var text: String by `$props`
    open var bgColor: String by `$props`
    /**
     * This instance prop is a raw CSS string. It is separate from the companion `styles` map of
     * class rules below.
     */
    open var styles: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (_props: GenComponentsHTagHTag) -> Any? = fun(_props: GenComponentsHTagHTag): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHTagHTag
            val _cache = __ins.renderCache
            // The default `bgColor` gives `"background-color:#a5a5a5"`. If `styles` is
            // `"margin:2px"`, the result is `"background-color:#a5a5a5;margin:2px"`. The semicolon
            // is added only when `styles` is non-empty.
            val styleBgColor = computed(fun(): String {
                var styleBgColor = "background-color:" + _props.bgColor;
                if (_props.styles.length > 0) {
                    styleBgColor += ";" + _props.styles;
                }
                return styleBgColor
            }
            )
            return fun(): Any? {
                // Patch flag 4 marks only the style as dynamic on the view. Flag 1 on the inner
                // text marks its content as dynamic. Slot content is placed before the text.
                return _cE("view", _uM("class" to "tag-item flex-row flex-center", "style" to _nS(unref(styleBgColor))), _uA(
                        renderSlot(_ctx.`$slots`, "default"),
                        _cE("text", _uM("class" to "tag-item-text"), _tD(_ctx.text), 1)
                    ), 4)
            }
        }
        /**
         * `lazy` builds the normalized style map on the first read of `styles` and reuses it after
         * that.
         */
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
                return _uM("tag-item" to _pS(_uM("backgroundColor" to "#434343", "marginRight" to 4, "paddingTop" to 0, "paddingRight" to 3, "paddingBottom" to 0, "paddingLeft" to 3, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "height" to 12)), "tag-item-text" to _pS(_uM("fontSize" to 10, "color" to "#ffffff", "transform" to "scale(0.85)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to ""), "bgColor" to _uM("type" to "String", "default" to "#a5a5a5"), "styles" to _uM("type" to "String", "default" to "")))
        /**
         * All three props are listed, so each one is cast to String before the style computation
         * concatenates it.
         */
        var propsNeedCastKeys = _uA(
            "text",
            "bgColor",
            "styles"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
