/*
 * Shows a bordered search bar whose vertical, auto-rotating swiper cycles through suggested
 * keywords, and opens the search page when tapped anywhere. setup keeps the keywords in a ref that
 * starts as the defaults and wraps state__1.isLoaded in a computed. A watchEffect calls
 * getKeywords whenever that flag reads true. getKeywords awaits searchKeyWords and stores either
 * the result or the defaults. The returned render function lists the current keywords as swiper
 * items, and the lazily built styles supply the search-bar and search-action classes.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise

open class GenPagesIndexComponentsSearchBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        var setup = fun(__props_: GenPagesIndexComponentsSearchBar): Any {
            val __ins = getCurrentInstance()!!
            val __props = __ins.proxy as GenPagesIndexComponentsSearchBar
            val __ctx = __ins.renderCache
            val defaultKeywords = _uA(
                "今日搭配",
                "酷玩潮流"
            )
            // Seeding with the defaults lets the swiper show items before any fetch finishes; each
            // later assignment replaces the whole array and re-renders the list.
            val keywords = ref(defaultKeywords)
            // Because watchEffect reads this computed, the effect runs again when the computed's
            // value changes.
            val isLoaded = computed(fun(): Boolean {
                return state__1.isLoaded
            }
            )
            // Falls back to the default keywords when none are returned
            val getKeywords = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The awaited value is cast to UTSArray<String>, so a result of any other type
                    // throws here and keywords keeps its previous value.
                    val result = await(
                        searchKeyWords()
                    ) as UTSArray<String>
                    // An empty array counts as no keywords, so for example a result of length 0
                    // puts the two defaults back instead of leaving the swiper empty.
                    if (result.length > 0) {
                        keywords.value = result
                    } else {
                        keywords.value = defaultKeywords
                    }
                })
            }
            // The effect runs once at setup and then on each change of isLoaded. Its promise is
            // not awaited, so overlapping fetches can finish in any order and the last one to
            // finish sets keywords.
            watchEffect(fun() {
                if (isLoaded.value) {
                    getKeywords()
                }
            }
            )
            // Re-evaluated on each render, so it always lists the current keywords.value.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // The click handler sits on the outer view, so taps on the swiper or on the icon
                // also navigate through goPage.
                return _cE("view", _uM("class" to "flex-fill flex-row search-bar flex-items-center", "onClick" to fun(){
                    unref(goPage)("/pages/search-page/search-page")
                }), _uA(
                    _cE("view", _uM("class" to "flex-fill"), _uA(
                        _cE("swiper", _uM("indicator-dots" to false, "autoplay" to true, "interval" to 3000, "vertical" to true, "style" to _nS(_uM("height" to "36px")), "circular" to true), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(keywords), fun(item: String, index: Number, loopIndex: Number, cached: Any?): Any {
                                // Each item uses the 36px swiper height, so one keyword fills the
                                // view per slide. The key is the list index, so a new array of the
                                // same length reuses the existing items.
                                return _cE("swiper-item", _uM("key" to index, "style" to _nS(_uM("height" to "36px")), "class" to "flex-justify-center"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("padding-left" to "10px", "font-size" to "14px", "color" to "#5c5c5c"))), _tD(item), 5)
                                ), 4)
                            }
                            ), 128)
                        ), 4)
                    )),
                    _cE("view", _uM("class" to "search-action flex-center"), _uA(
                        _cV(_component_h_icon, _uM("type" to "sousuo", "size" to 16, "color" to "#dedede"))
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            }
            ;
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // No props, emits or injections are declared, so the component depends only on
        // searchKeyWords and state__1.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // The lazy delegate normalizes styles0 through _nCS once, on first access, and keeps the
        // result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        )
        // This getter builds a new map on every access, but styles reads it only during its single
        // lazy initialization.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("search-bar" to _pS(_uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#434343", "borderRightColor" to "#434343", "borderBottomColor" to "#434343", "borderLeftColor" to "#434343", "height" to 40, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingLeft" to 4)), "search-action" to _pS(_uM("width" to 52, "backgroundColor" to "#060606", "marginRight" to 2, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 32)))
            }
    }
}
