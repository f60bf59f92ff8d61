/*
 * Builds an order list page: a row of tappable tabs above a swiper that holds one page per tab,
 * each page hosting the order list component. The single reactive index currentTab drives both
 * parts. Tapping a tab, swiping, or passing a current option on load all write it. The render
 * function reads it to highlight the chosen tab and to position the swiper, so the two always show
 * the same tab. The page's own style rules are combined with the app-wide ones.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.console

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesOrderListOrderList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (GenPagesOrderListOrderList) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val `proxy` = instance.proxy as GenPagesOrderListOrderList
            instance.renderCache
            // Position in tabList, from 0 to 4. Tabs and swiper pages come from the same list, so
            // one index selects both.
            var currentTab: Ref<Number> = ref(0 as Number)
            // List order sets both tab order and swiper page order. Each entry's value equals its
            // position, so index 2 is TabOptionUnshipped with value 2.
            var tabList: UTSArray<UTSJSONObject> = _uA(
                TabOptionAll(),
                TabOptionUnpaid(),
                TabOptionUnshipped(),
                TabOptionUnreceived(),
                TabOptionUnreviewed()
            )
            onLoad(fun(options: OnLoadOptions){
                if (options.get("current") != null) {
                    val current = options.get("current")
                    // parseInt turns the string option into the index. For example, a current
                    // option of "3" selects TabOptionUnreceived. Without the option, the page
                    // stays on tab 0.
                    currentTab.value = if (current == null) 0 else parseInt(current)
                    console.log("optison", currentTab.value)
                }
            }
            )
            // Runs when the user swipes. e.detail.current is the new page index, and writing it
            // back restyles the tab row to match.
            fun changeTab (e: UniSwiperChangeEvent) {
                currentTab.value = e.detail.current
            }
            val _tmp = fun(): Any? {
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cE("view", _uM("class" to "tabs flex-row flex-center"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabList, fun(item, index, __index, _cached): Any {
                                // A tap stores the tab's index, and the swiper follows through its
                                // current binding. The selected tab's text is drawn black, bold
                                // and scaled to 1.1; the others are #2e2e2e, normal weight and
                                // scale 1. Each tab is keyed by its value.
                                return _cE("view", _uM("class" to "tabs-item flex-center", "onClick" to fun(){
                                    currentTab.value = index
                                }
                                , "key" to item["value"]), _uA(
                                    _cE("text", _uM("class" to "tabs-item-text", "style" to _nS(if (numberEquals(unref(currentTab), index)) _uM("transform" to "scale(1.1)", "color" to "#000", "fontWeight" to "bold") else _uM("transform" to "scale(1)", "color" to "#2e2e2e", "fontWeight" to "normal"))), _tD(item["name"]), 5)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 64)
                        ))
                    )),
                    _cE("swiper", _uM("class" to "flex-fill", "current" to unref(currentTab), "indicator-dots" to false, "autoplay" to false, "onChange" to ::changeTab), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabList, fun(item, index, __index, _cached): Any {
                            // Each page is keyed by the tab value. It passes status as that value
                            // and curTab as the live index, so every list component gets the
                            // current selection, not just the visible one.
                            return _cE("swiper-item", _uM("key" to item["value"]), _uA(
                                _cV(
                                    unref(GenPagesOrderListComponentsOrderListClass),
                                    _uM("status" to item["value"], "curTab" to unref(currentTab)),
                                    null,
                                    8,
                                    _uA(
                                        "status",
                                        "curTab"
                                    )
                                )
                            )
                            )
                        }
                        ), 64)
                    ), 40, _uA(
                        "current"
                    ))
                ))
            }
            // Setup hands back the render function itself. That function reads currentTab through
            // unref each time it runs.
            return _tmp
        }
        // Built on first access and then reused, combining styles0 with GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // A getter, so it creates a new map each time it is read. Reading it through styles means
        // this happens only once. The .active rule for tabs-item-text has the same look as the
        // inline style used for the selected tab.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("tabs" to _pS(_uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f9f9f9", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#efefef")), "tabs-item" to _pS(_uM("height" to 50, "width" to "150rpx")), "tabs-item-text" to _uM("" to _uM("fontSize" to 18, "color" to "#2e2e2e"), ".active" to _uM("transform" to "scale(1.1)", "color" to "#000000", "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
