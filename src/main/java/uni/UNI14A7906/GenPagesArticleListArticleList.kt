/*
 * A uni-app page that shows a paged article list in a two-column waterflow, with pull-to-refresh
 * and load-more on scroll. The setup function keeps the list ref, a page cursor and a loadingMore
 * flag as closure state shared by the fetch, reload, refresh and load-more handlers, then returns
 * the render function. onReady runs the first reload, which resets the cursor and replaces the
 * list. Reaching the bottom appends the next page, and pulling down reruns the reload. onLoad only
 * sets the navigation bar title from the name query value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesArticleListArticleList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){}
    companion object {
        var setup: (GenPagesArticleListArticleList) -> Any? = fun(_: GenPagesArticleListArticleList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleListArticleList
            val _cache = __ins.renderCache
            var dataList = ref<UTSArray<RecommendListItemType>>(UTSArray<RecommendListItemType>())
            // Read once during setup and passed to every item as windowWidth.
            var pageWidth = getWindowInfo().windowWidth
            var refresherTriggered = ref<Boolean>(false)
            // The cursor is reassigned by initLoad, which is why it is a var rather than a val.
            var pageOption = PageOptionType(1, 10, true)
            // A plain var and not a ref, because the template never reads it.
            var loadingMore = false
            // Requests pageOption.page with pageOption.size items. With init set, the result
            // replaces the list; otherwise it is appended. Errors are logged and swallowed, and
            // the promise still resolves true, so callers cannot tell a failure apart. The page is
            // not advanced on failure, so the next call retries the same page.
            fun getDataList(init: Boolean = false): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val list = articleList(object : UTSJSONObject() {
                            var page = pageOption.page
                            var size = pageOption.size
                        }
                        ).await()
                        if (init) {
                            // Concatenating onto a new empty array drops all items loaded earlier.
                            dataList.value = UTSArray<RecommendListItemType>().concat(list)
                        } else {
                            dataList.value = dataList.value.concat(list)
                        }
                        // The page advances only when a fetch returns items. An empty page sets
                        // `more` to false, which stops later load-more fetches.
                        if (list.length > 0) {
                            // For example, after page 1 returns items, the next load-more requests
                            // page 2.
                            pageOption.page = pageOption.page + 1
                        } else {
                            pageOption.more = false
                        }
                    } catch (e: Throwable) {
                        console.error("get list error", e)
                    }
                    return@w true
                }
                )
            }
            // Resets paging and reloads the first page
            fun initLoad(showLoading: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (showLoading) {
                        // Shows the loading overlay with an empty title.
                        uni_showLoading(ShowLoadingOptions(title = ""))
                    }
                    // The cursor is reset before the fetch so that getDataList(true) reads the
                    // reset page and more values.
                    pageOption = resetPageOption(pageOption)
                    getDataList(true).await()
                    // This is reached even when the fetch fails, because getDataList catches its
                    // own errors.
                    if (showLoading) {
                        uni_hideLoading()
                    }
                }
                )
            }
            val onRefresherrefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Bound to refresher-triggered, so the pull-down indicator stays visible until
                    // the reload finishes.
                    refresherTriggered.value = true
                    initLoad().await()
                    refresherTriggered.value = false
                }
                )
            }
            // Fires on scroll-to-bottom, but fetches only while `pageOption.more` is true and no
            // load-more fetch is already running.
            val onLoadMore = fun(){
                console.log("loadmore")
                if (!pageOption.more || loadingMore) {
                    return
                }
                // Set before the async fetch starts, so a second scroll-to-bottom event during the
                // fetch returns early.
                loadingMore = true
                wrapUTSPromise(suspend {
                    getDataList().await()
                    // This always runs, because getDataList never rejects.
                    loadingMore = false
                }
                )
            }
            onLoad(fun(query: OnLoadOptions){
                if (query["name"] != null) {
                    // The name value is cast to String before it is used as the title.
                    setNavigationBarTitle(SetNavigationBarTitleOptions(title = query["name"] as String))
                }
            }
            )
            // Passed to the waterflow as cross-axis-count.
            val colCount: Number = 2
            // Used as both axis gaps and as the left and right padding of the waterflow.
            val gap: Number = 5
            onReady(fun(){
                // Loads the first page without the loading overlay; the returned promise is not
                // awaited.
                initLoad()
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "water-list-wrap flex-fill"), _uA(
                    _cE("waterflow", _uM("show-scrollbar" to false, "onScrolltolower" to onLoadMore, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresherrefresh, "refresher-enabled" to "", "associative-container" to "nested-scroll-view", "class" to "flex-fill water-list", "main-axis-gap" to gap, "cross-axis-gap" to gap, "cross-axis-count" to colCount, "padding" to _uA(
                        0,
                        gap,
                        0,
                        gap
                    ), "bounces" to false), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                            // Items are keyed by list index, which stays stable because pages are
                            // only appended or the whole list is replaced.
                            return _cE("flow-item", _uM("key" to index), _uA(
                                _cV(unref(GenPagesCommunityComponentsArticleItemClass), _uM("item" to item, "windowWidth" to unref(pageWidth), "gap" to gap), null as UTSArray<Any>?, 8, _uA(
                                    "item",
                                    "windowWidth"
                                ))
                            ))
                        }
                        ), 128)
                    ), 40, _uA(
                        "refresher-triggered",
                        "padding"
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Built once on first access by merging this page's styles with GenApp.styles.
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Gives the wrapper a light grey background and 10 units of top padding above the
                // list.
                return _uM("water-list-wrap" to _pS(_uM("backgroundColor" to "#f6f6f6", "paddingTop" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
