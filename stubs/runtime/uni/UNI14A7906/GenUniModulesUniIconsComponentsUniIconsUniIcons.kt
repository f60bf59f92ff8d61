// Stand-in for the uni_modules component `uni-icons` (an icon-font glyph), which the app uses but
// does not hold. Here it renders a `text` holding the icon's type name, `size` px high in `color`,
// as the app's own h-icon does; nothing is drawn.
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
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

open class GenUniModulesUniIconsComponentsUniIconsUniIcons : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var type: String by `$props`
    open var color: String by `$props`
    open var size: Number by `$props`
    companion object {
        var setup: (__props: GenUniModulesUniIconsComponentsUniIconsUniIcons) -> Any? = fun(__props: GenUniModulesUniIconsComponentsUniIconsUniIcons): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniIconsComponentsUniIconsUniIcons
            return fun(): Any? {
                return _cE("text", _uM("class" to "uni-icons", "style" to _nS(_uM("fontSize" to _ctx.size + "px", "color" to _ctx.color))), _tD(_ctx.type), 5 /* TEXT, STYLE */)
            }
        }
        var name = "uni-icons"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /** Callers pass `type` and `color`; `size` falls back to 24px. */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "#333333"), "size" to _uM("type" to "Number", "default" to 24)))
        var propsNeedCastKeys: UTSArray<String> = _uA("type", "color", "size")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-icons" to _pS(_uM("fontFamily" to "uniicons", "textAlign" to "center")))
            }
    }
}
