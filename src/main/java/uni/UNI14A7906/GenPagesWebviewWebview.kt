/*
 * Shows a web page in a full-page web-view whose address and title come from the page's load
 * options. onLoad copies the url option into the url ref and, when a title option is present, sets
 * the navigation bar title from it. The render function binds that ref to the web-view src, so the
 * view updates once onLoad runs. The page has no props and no styles of its own, and reuses only
 * the app-wide styles.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.setNavigationBarTitle as uni_setNavigationBarTitle
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesWebviewWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }
    companion object {
        var setup: (__props: GenPagesWebviewWebview) -> Any? = fun(__props: GenPagesWebviewWebview): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesWebviewWebview;
            val _cache = __ins.renderCache;
            val url = ref("");
            // Each option is applied only when present: without url the ref keeps its initial
            // value, and without title the navigation bar keeps its current title.
            onLoad(fun(options: OnLoadOptions){
                if (options != null && options.get("url") != null) {
                    val optionUrl = options.get("url")!!;
                    url.value = optionUrl;
                }
                if (options != null && options.get("title") != null) {
                    val optionTitle = options.get("title")!!;
                    uni_setNavigationBarTitle(SetNavigationBarTitleOptions(title = optionTitle));
                }
            }
            );
            return fun(): Any? {
                // Patch flag 8 with the dynamic prop list containing only src tells the renderer
                // that src is the one attribute that can change, so updates compare just that.
                return _cE("web-view", _uM("src" to unref(url)), null, 8, _uA(
                    "src"
                ));
            }
            ;
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var components: Map<String, CreateVueComponent> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var emits: Map<String, Any?> = _uM();
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // The first argument is empty, so only GenApp.styles reach this page.
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}
