/*
 * Renders an empty-state placeholder: a view 300px tall, centered by the flex-center class,
 * holding a light-gray h-icon and a text line that shows the text prop. The render function reads
 * the prop through the component proxy each time it runs. The companion declares text as a String
 * prop with a non-empty default message, so callers may omit it.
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

open class GenPagesArticleStoreListComponentsEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var text: String by `$props`
    companion object {
        var setup = fun(__props: GenPagesArticleStoreListComponentsEmpty): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleStoreListComponentsEmpty
            val _cache = __ins.renderCache
            return fun(): Any? {
                return _cE(
                    "view", _uM("class" to "flex-center", "style" to _nS(_uM("height" to "300px"))), _uA(
                        _cV(resolveEasyComponent("h-icon", GenComponentsHIconHIconClass), _uM("type" to "zhucequesheng", "size" to 80, "color" to "#e7e7e7")),
                        _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#c5c5c5"))), _tD(_ctx.text), 5 /* TEXT, STYLE */)
                    ), 4 /* STYLE */
                )
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * This default is used whenever a parent does not pass text.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to "没有收藏的文章~")))
        var propsNeedCastKeys: UTSArray<String> = _uA("text")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
