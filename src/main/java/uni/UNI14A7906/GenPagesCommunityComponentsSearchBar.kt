/*
 * Renders a tappable search bar: on the left a vertical, auto-playing, looping swiper cycles
 * through keyword strings, and on the right an icon sits in a dark box. Setup keeps the keywords
 * in a ref that starts with two built-in strings. A watchEffect, driven by a computed that reads
 * state__1.isLoaded, calls getKeywords whenever that flag is true, and getKeywords replaces the
 * ref with the result of searchKeyWords(). The render function reads the ref through unref, so a
 * new list rebuilds the swiper items, and a tap anywhere on the bar passes one fixed page path to
 * goPage.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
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

open class GenPagesCommunityComponentsSearchBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Setup runs once per instance and returns the render closure, which keeps keywords and
        // defaultList alive for later renders.
        var setup = fun(__props: GenPagesCommunityComponentsSearchBar): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesCommunityComponentsSearchBar
            val _cache = __ins.renderCache
			// The same list instance seeds the ref and is assigned back later when the fetched
			// list is empty.
			val defaultList = _uA(
			    "今日搭配",
			    "酷玩潮流"
			) as UTSArray<String>;
			val keywords: Ref<UTSArray<String>> = ref<UTSArray<String>>(defaultList);
			// Wrapping the flag in a computed lets watchEffect track it, and the effect re-runs
			// only when the Boolean result actually changes.
			val isLoaded = computed(fun(): Boolean {
			    return state__1.isLoaded
			});
			// The suspend block is turned into a promise, and the effect that calls it does not
			// await it, so the ref updates whenever searchKeyWords() settles.
			val getKeywords = fun(): UTSPromise<Unit> {
			    return wrapUTSPromise(suspend {
			        val list = await(searchKeyWords())
			        // fall back to the default keywords when none are returned
			        if (list.length > 0) {
			            keywords.value = list
			        } else {
			            keywords.value = defaultList
			        }
			    })
			};
			// The effect runs once right away and again on each change of isLoaded, so every
			// change from false to true starts another fetch.
			watchEffect(fun(){
			    if (isLoaded.value) {
			        getKeywords()
			    }
			});
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "flex-fill flex-row search-bar flex-items-center", "onClick" to fun(){
                    unref(goPage)("/pages/search-page/search-page")
                }
                ), _uA(
                    _cE("view", _uM("class" to "flex-fill"), _uA(
                        _cE("swiper", _uM("indicator-dots" to false, "autoplay" to true, "interval" to 3000, "vertical" to true, "style" to _nS(_uM("height" to "36px")), "circular" to true), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(keywords), fun(s, index, __index, _cached): Any {
                                // Items are keyed by position, so a new list of the same length
                                // reuses the existing swiper items.
                                return _cE("swiper-item", _uM("key" to index, "style" to _nS(_uM("height" to "36px")), "class" to "flex-justify-center"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("padding-left" to "10px", "font-size" to "14px", "color" to "#5c5c5c"))), _tD(s), 5)
                                ), 4)
                            }
                            ), 128)
                        ), 4)
                    )),
                    _cE("view", _uM("class" to "search-action flex-center"), _uA(
                        _cV(_component_h_icon, _uM("type" to "sousuo", "size" to 16, "color" to "#dedede"))
                    ))
                ), 8, _uA("onClick"))
            }
            ;
        }
        ;
        // The lazy delegate normalizes the style table once, even though the styles0 getter builds
        // a new map on each read.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // A 40-high bar minus its 2-wide top and bottom borders leaves 36 for content,
                // which matches the 36px swiper height, and the 32-high action box fits inside
                // that space.
                return _uM("search-bar" to _pS(_uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#434343", "borderRightColor" to "#434343", "borderBottomColor" to "#434343", "borderLeftColor" to "#434343", "height" to 40, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingLeft" to 4, "backgroundColor" to "#ffffff")), "search-action" to _pS(_uM("width" to 52, "backgroundColor" to "#060606", "marginRight" to 2, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 32)));
            }
    }
}
