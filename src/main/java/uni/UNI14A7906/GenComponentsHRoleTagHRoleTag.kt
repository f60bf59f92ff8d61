/*
 * Renders the `text` prop as an `h-tag` child with a fixed dark background, or an empty `v-if`
 * comment node when the text is empty. `setup` captures the current instance once. It returns a
 * render function that reads `_ctx.text` again on every render, so prop changes swap between the
 * two branches.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsHRoleTagHRoleTag : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance){
    }
    open var text: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (_props: GenComponentsHRoleTagHRoleTag) -> Any? = fun(_props: GenComponentsHRoleTagHRoleTag): Any? {
            // The non-null assertion throws if `setup` runs outside an active component setup,
            // because there is no current instance then.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsHRoleTagHRoleTag
            val _cache = __ins.renderCache
            return fun(): Any? {
                val hTagComponent = resolveEasyComponent("h-tag", GenComponentsHTagHTagClass)
                // An empty string, which is also the declared default, takes the placeholder
                // branch, so no tag is drawn.
                return if (_ctx.text.length > 0) {
                    // Patch flag 8 with the list `["text"]` tells the runtime that only `text` is
                    // a dynamic prop. The constant `bgColor` is not compared on update.
                    _cV(hTagComponent, _uM("key" to 0, "text" to _ctx.text, "bgColor" to "#190a03"), null, 8, _uA(
                            "text"
                        ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        private val stylesDelegate = lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA())
        })
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Both the default here and the cast-key entry below keep `text` a String. The `length`
         * check above relies on that.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "text"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
