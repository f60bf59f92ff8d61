/*
 * Runs a product search page: an input bound to a keyword and, below it, the results as a
 * two-column waterflow, or an empty-state component when no results are held. Each keyword change
 * calls initLoad, which increments loadSeq, replaces pageOption through resetPageOption and calls
 * getDataList(true). getDataList awaits searchProductsByKeyword and, unless loadSeq moved
 * meanwhile, replaces or extends dataList and advances the page. Pull-to-refresh runs the same
 * initLoad while isFresh drives the refresher indicator.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesSearchPageSearchPage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds the reactive state and helper closures once per page instance, then returns the
         * render function that reads them.
         */
        var setup: (GenPagesSearchPageSearchPage) -> Any? = fun(page: GenPagesSearchPageSearchPage): Any? {
            val instance = getCurrentInstance()!!
            val pageProxy = instance.proxy as GenPagesSearchPageSearchPage
            val renderCache = instance.renderCache
            // count is used as the waterflow column count and passed to each goods item; gap
            // serves as both axis gaps and as the left and right padding.
            val count: Number = 2
            val gap: Number = 5
            // Read once during setup, so later window size changes do not reach the goods items.
            val windowWidth = uni_getWindowInfo().windowWidth
            val keyword = ref("")
            val dataList = ref<UTSArray<ProductItemType>>(UTSArray())
            val isFresh = ref(false)
            // pageOption is a var reassigned by initLoad; getDataList reads whichever object is
            // current when it runs.
            var pageOption = PageOptionType(page = 1, size = 10, more = true)
            // loadSeq is a generation counter that lets getDataList detect that a newer load has
            // started.
            var loadSeq = 0
            // Loads the current page for the keyword; init replaces the list instead of appending.
            fun getDataList(init: Boolean = false): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Captures the generation before awaiting so a slower, older response can be
                    // recognised afterwards.
                    val seq = loadSeq
                    try {
                        val data = await(searchProductsByKeyword(
                            SearchProductsParams(
                                keyword,
                                pageOption
                            )
                        )) as UTSArray<ProductItemType>
                        // Drops stale results: typing "a" then "ab" starts a load with seq 1, then
                        // bumps loadSeq to 2, so if the first reply arrives last, 1 != 2 and it is
                        // ignored.
                        if (seq != loadSeq) {
                            return@w true
                        }
                        if (init) {
                            // Copies into a new array so the ref receives a fresh list instead of
                            // one still holding the previous keyword's items.
                            dataList.value = UTSArray<ProductItemType>().concat(data)
                        } else {
                            dataList.value = dataList.value.concat(data)
                        }
                        // The page number grows only when a batch came back; an empty batch
                        // instead sets more to false.
                        if (data.length > 0) {
                            pageOption.page += 1
                        } else {
                            pageOption.more = false
                        }
                    } catch (error: Throwable) {
                        console.error("get list error", error)
                    }
                    return@w true
                })
            }
            fun initLoad(showLoading: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (showLoading) {
                        uni_showLoading(ShowLoadingOptions(
                            title = ""
                        ))
                    }
                    // Bumped before the reset and the request so every load still in flight
                    // becomes stale.
                    loadSeq += 1
                    pageOption = resetPageOption(pageOption)
                    await(getDataList(true))
                    if (showLoading) {
                        uni_hideLoading()
                    }
                })
            }
            // isFresh feeds refresher-triggered, so the indicator stays on until the reload
            // finishes.
            val refresherrefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    isFresh.value = true
                    await(initLoad())
                    isFresh.value = false
                })
            }
            // Every change to keyword, including each keystroke and clearing, starts a reload
            // without the loading overlay; the returned promise is not awaited.
            watch(keyword, fun(){
                initLoad()
            }, WatchOptions(null, null, true))
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "flex-fill fullpage flex-col"), _uA(
                    _cE("view", _uM("class" to "flex-row search-bar flex-items-center"), _uA(
                        _cE("input", _uM("type" to "text", "class" to "search-bar-input flex-fill", "auto-focus" to "", "modelValue" to unref(keyword), "onInput" to fun(event: UniInputEvent){
                            // Writes the typed text into keyword, which the watcher turns into a
                            // new search.
                            trySetRefValue(keyword, event.detail.value)
                        }, "placeholder" to "搜点什么..."), null, 40, _uA(
                            "modelValue"
                        )),
                        if (unref(keyword) == "") {
                            // An empty keyword shows a static search icon in place of the clear
                            // button.
                            _cE("view", _uM("key" to 0, "class" to "search-action flex-center flex-row"), _uA(
                                _cV(_component_h_icon, _uM("type" to "sousuo", "size" to 18, "color" to "#dedede"))
                            ))
                        } else {
                            // Clearing sets keyword to the empty string, which triggers the
                            // watcher and reloads.
                            _cE("view", _uM("key" to 1, "class" to "clear flex-row flex-items-center", "onClick" to fun(){
                                keyword.value = ""
                            }), _uA(
                                _cV(_component_h_icon, _uM("type" to "qingchu", "size" to 24))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }
                    )),
                    _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("background-color" to "#efefee", "padding-top" to "10px"))), _uA(
                        if (unref(dataList).length > 0) {
                            // The waterflow exists only while results are held, so pull-to-refresh
                            // is not offered on the empty state.
                            _cE("waterflow", _uM("key" to 0, "refresher-enabled" to true, "refresher-triggered" to unref(isFresh), "onRefresherrefresh" to refresherrefresh, "class" to "flex-fill", "main-axis-gap" to gap, "cross-axis-gap" to gap, "show-scrollbar" to false, "cross-axis-count" to count, "padding" to _uA(
                                0,
                                gap,
                                0,
                                gap
                            )), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, key, index, cached): Any {
                                    // goods_id keys each flow item so items keep their identity
                                    // when the list is replaced or extended.
                                    return _cE("flow-item", _uM("key" to item.goods_id), _uA(
                                        _cV(unref(GenPagesIndexComponentsGoodsItemClass), _uM("windowWidth" to unref(windowWidth), "gap" to gap, "count" to count, "item" to item), null, 8, _uA(
                                            "windowWidth",
                                            "item"
                                        ))
                                    ))
                                }), 128)
                            ), 40, _uA(
                                "refresher-triggered",
                                "padding"
                            ))
                        } else {
                            // Placeholder comment node keeps the child positions stable when the
                            // waterflow is absent.
                            _cC("v-if", true)
                        },
                        if (numberEquals(unref(dataList).length, 0)) {
                            // Shown exactly when the list length is zero, the complement of the
                            // waterflow condition.
                            _cV(unref(GenPagesSearchPageComponentsEmptyClass), _uM("key" to 1))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4)
                ))
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components = _uM<String, CreateVueComponent>()
        /**
         * Merges this page's styles0 with GenApp.styles; lazy means the merge is computed on first
         * use and then reused.
         */
        val styles by lazy {
            _nCS(
                _uA(
                    styles0
                ),
                _uA(
                    GenApp.styles
                )
            )
        }
        /**
         * A getter, so a new style map is built on every access; styles reads it once through its
         * lazy initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("search-bar" to _pS(_uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "height" to 42, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingLeft" to 4, "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10)), "search-bar-input" to _pS(_uM("height" to 36, "fontSize" to 16, "color" to "#333333")), "search-action" to _pS(_uM("width" to 64, "backgroundColor" to "#060606", "marginRight" to 2, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 2, "paddingRight" to 0, "paddingBottom" to 2, "paddingLeft" to 0, "height" to 32, "marginLeft" to 10)), "clear" to _pS(_uM("width" to 30, "height" to 30)))
            }
    }
}
