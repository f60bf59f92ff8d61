/*
 * Score list page whose render builds one fixed tree: a flex-filling list-view with a single
 * list-item that holds the empty-state component. Because no props are passed to that component,
 * the page shows the placeholder with its default message. The page defines no styles of its own
 * and takes in the app-wide GenApp.styles.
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

open class GenPagesScoreListScoreList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: Function1<GenPagesScoreListScoreList, Any?> = { __vm ->
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesScoreListScoreList;
            val _cache = __ins.renderCache;
            fun render(): Any? {
                return _cE("list-view", _uM("class" to "flex-fill"), _uA(
                    _cE("list-item", null, _uA(
                        _cV(unref(GenPagesScoreListComponentsEmptyClass))
                    ))
                ));
            }
            ::render
        }
        /**
         * lazy builds the merged style map once, on first access, and reuses it afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
