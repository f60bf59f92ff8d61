/*
 * Shows a two-column waterflow feed of posters from followed users, fetched page by page through
 * posterListByFollow. setup keeps the list, the page cursor, a loading flag and a generation
 * counter in its closure. watchEffect, the pull-to-refresh handler and the scroll-to-bottom
 * handler all go through initLoad or getDataList, which replace or extend dataList. Each fetch
 * records the generation number current when it starts, so a restart can discard replies from
 * older requests. While the list is empty, a refreshable scroll-view with the empty component is
 * shown in place of the waterflow.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesFollowListFollowList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(props: GenPagesFollowListFollowList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFollowListFollowList
            val _cache = __ins.renderCache
            // Is null whenever userState.info is null. The watchEffect below reads this value and
            // re-runs when it changes.
            val userId = computed<Number?>(fun(): Number? {
                val user = userState.info
                return user?.uid
            }
            )
            val dataList = ref(UTSArray<RecommendListItemType>())
            val windowWidth = getWindowInfo().windowWidth
            val crossAxisCount: Number = 2
            val gap: Number = 5
            val refresherTriggered = ref(false)
            // getDataList reads and advances the page, size and more fields of this cursor, and
            // initLoad replaces the whole cursor.
            var pageOption = PageOptionType(1, 10, true)
            var loading = false
            // Only init fetches increase this counter. A fetch whose captured value no longer
            // matches drops its result. For example, a load-more fetch is taken at gen 1 and a
            // refresh then moves the counter to 2. When the load-more reply arrives, 1 != 2, so it
            // returns without touching dataList, the page or loading.
            var fetchGen = 0
            // The promise resolves to true in every path, including a stale or failed fetch, so
            // callers cannot use it to detect failure.
            fun getDataList(init: Boolean = false): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    if (init) {
                        fetchGen++
                    }
                    val gen = fetchGen
                    loading = true
                    try {
                        val list = await(posterListByFollow(object : UTSJSONObject() {
                            var page = pageOption.page
                            var size = pageOption.size
                        }
                        ))
                        if (gen != fetchGen) {
                            return@w true
                        }
                        // An init fetch replaces the list with a new array. Other fetches append
                        // the page to the items already shown.
                        if (init) {
                            dataList.value = UTSArray<RecommendListItemType>().concat(list)
                        } else {
                            dataList.value = dataList.value.concat(list)
                        }
                        // an empty page means the end of the list was reached
                        if (list.length > 0) {
                            pageOption.page = pageOption.page + 1
                        } else {
                            pageOption.more = false
                        }
                    } catch (e: Throwable) {
                        console.error("get list error", e)
                    }
                    // Only the newest fetch clears the flag. An older fetch that finishes late
                    // therefore cannot reopen onLoadMore while a newer request is still pending.
                    if (gen == fetchGen) {
                        loading = false
                    }
                    return@w true
                }
                )
            }
            fun initLoad(showLoading: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (showLoading) {
                        uni_showLoading(ShowLoadingOptions(title = ""))
                    }
                    // The cursor is replaced before the init fetch, so the first request after a
                    // reload is built from the reset values.
                    pageOption = resetPageOption(pageOption)
                    await(getDataList(true))
                    // getDataList catches its own request errors and always resolves, so this hide
                    // normally follows a matching show.
                    if (showLoading) {
                        uni_hideLoading()
                    }
                }
                )
            }
            val onRefresherrefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The value is bound to "refresher-triggered" in both views, so the refresher
                    // stays visible until the reload finishes.
                    refresherTriggered.value = true
                    await(initLoad())
                    refresherTriggered.value = false
                }
                )
            }
            // The fetch is started without being awaited. The loading flag set inside getDataList
            // is what blocks repeated scroll events.
            val onLoadMore = fun(){
                console.log("loadmore")
                // A scroll-to-bottom event starts a fetch only when no request is in flight and
                // more pages remain.
                if (loading || !pageOption.more) {
                    return
                }
                getDataList()
            }
            // reload the list whenever a logged-in user id becomes available
            watchEffect(fun(){
                // Requiring a positive id skips the reload when there is no user and when uid is
                // zero. The spinner is not shown here.
                if (userId.value != null && userId.value!! > 0) {
                    initLoad()
                }
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "flex-fill water-list-wrap"), _uA(
                    if (numberEquals(unref(dataList).length, 0)) {
                        _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "class" to "flex-fill", "onRefresherrefresh" to onRefresherrefresh, "refresher-triggered" to unref(refresherTriggered), "refresher-enabled" to true), _uA(
                            _cV(unref(GenPagesFollowListComponentsEmptyClass))
                        ), 40, _uA(
                            "refresher-triggered"
                        ))
                    } else {
                        // The same gap of 5 is used for both axis gaps and for the left and right
                        // padding. crossAxisCount sets two columns.
                        _cE("waterflow", _uM("key" to 1, "show-scrollbar" to false, "associative-container" to "nested-scroll-view", "class" to "flex-fill water-list", "main-axis-gap" to gap, "cross-axis-gap" to gap, "onScrolltolower" to onLoadMore, "cross-axis-count" to crossAxisCount, "onRefresherrefresh" to onRefresherrefresh, "refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "padding" to _uA(
                            0,
                            gap,
                            0,
                            gap
                        ), "bounces" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, __key, __index, _cached): Any {
                                // Each poster gets the window width and the gap. These let the
                                // poster item size itself to one column.
                                return _cE("flow-item", _uM("key" to __key), _uA(
                                    _cV(unref(GenPagesFollowListComponentsPosterItemClass), _uM("item" to item, "windowWidth" to unref(windowWidth), "gap" to gap), null, 8, _uA(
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
                    }
                ))
            }
        }
        // Computed once, on first access, by merging this page's styles with the app-wide GenApp
        // styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Grey background and a 10 top padding for the outer wrapper view.
                return _uM("water-list-wrap" to _pS(_uM("backgroundColor" to "#f6f6f6", "paddingTop" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
