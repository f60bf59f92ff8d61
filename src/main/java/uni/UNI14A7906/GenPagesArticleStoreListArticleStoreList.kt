/*
 * Defines a page whose setup returns a render function. That function draws a list-view, filling
 * its space through the flex-fill class, with a single list-item holding the component referenced
 * by GenPagesArticleStoreListComponentsEmptyClass, which is passed no props. The companion's
 * fields hand the framework this page's setup function, its lazily built styles and its empty
 * props, inject, emits and components maps.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesArticleStoreListArticleStoreList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup = fun(__props: GenPagesArticleStoreListArticleStoreList): Any {
            // The !! assumes setup runs while a component instance is current; otherwise it
            // throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleStoreListArticleStoreList
            val _cache = __ins.renderCache
            return fun(): Any? {
                return _cE(
                    "list-view", _uM("class" to "flex-fill"), _uA(
                        _cE("list-item", null, _uA(
                            _cV(unref(GenPagesArticleStoreListComponentsEmptyClass))
                        ))
                    )
                )
            }
        }
        /**
         * Styles are built on first access: the page adds no rules of its own and reuses those
         * from GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(), _uA(GenApp.styles)) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
