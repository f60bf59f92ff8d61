/*
 * Renders a pull-to-refresh list of user cards that loads pages from smUserList as the user
 * scrolls. The setup closure holds per-instance paging state (pageOption, loadingMore, dataList),
 * which getDataList, initLoad, onScrollToLower and onRefresherrefresh all share. initLoad resets
 * paging and replaces the list, while reaching the bottom appends the next page. When shared state
 * has a current user location, it is added to each request. The returned render function turns
 * dataList into list items keyed by uid.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesSmPageComponentsUserList: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesSmPageComponentsUserList) -> Any? = fun(__props: GenPagesSmPageComponentsUserList): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesSmPageComponentsUserList
            val _cache = __ins.renderCache
            val refresherTriggered = ref(false)
            val dataList = ref<UTSArray<SmUserListItemType>>(UTSArray())
            // This is a var because initLoad swaps it for the result of resetPageOption. Each
            // request asks for 3 items, and more becomes false once a page comes back empty.
            var pageOption = PageOptionType(page = 1, size = 3, more = true)
            // This is a plain var rather than a ref because only the scroll handler reads it and
            // nothing rendered depends on it.
            var loadingMore = false
            // Each request reads state__2.currentUserLocation through this computed, so it uses
            // the latest location rather than one captured at mount.
            val displayLocation = computed<UserLocationType?>(fun(): UserLocationType? { return state__2.currentUserLocation })
            // With init true, the response replaces the list by being concatenated onto a fresh
            // array; otherwise it is appended. Errors are logged and swallowed, so the promise
            // still resolves and pageOption stays unchanged.
            fun getDataList(init: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val queryMap: UTSJSONObject = object : UTSJSONObject() {
                            var page: Number = pageOption.page
                            var size: Number = pageOption.size
                        }
                        // Location fields are added only when a location is known; otherwise the
                        // query carries just page and size.
                        displayLocation.value?.let(fun(location: UserLocationType){
                            queryMap.set("nation", location.nation_code)
                            queryMap.set("city", location.city)
                            queryMap.set("province", location.province)
                            queryMap.set("lat", location.lat)
                            queryMap.set("lng", location.lng)
                        })
                        val resData = await(smUserList(queryMap))
                        console.log("getDataList", resData)
                        if (init) {
                            dataList.value = UTSArray<SmUserListItemType>().concat(resData)
                        } else {
                            dataList.value = dataList.value.concat(resData)
                        }
                        // an empty page means there is nothing more to load
                        if (resData.length > 0) {
                            // For example, after page 1 returns 3 items, page becomes 2, so the
                            // next scroll-to-bottom requests page 2.
                            pageOption.page += 1
                        } else {
                            pageOption.more = false
                        }
                    }
                     catch (e: Throwable) {
                        console.error("getDataList error", e)
                    }
                    return@w
                })
            }
            fun initLoad(showLoading: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (showLoading) {
                        uni_showLoading(ShowLoadingOptions(title = ""))
                    }
                    // pageOption is replaced before the request so getDataList reads the reset
                    // values. Passing true makes the result replace the old list instead of being
                    // appended to it.
                    pageOption = resetPageOption(pageOption)
                    await(getDataList(true))
                    // getDataList catches its own errors, so this line is still reached when the
                    // request fails and the dialog is closed.
                    if (showLoading) {
                        uni_hideLoading()
                    }
                })
            }
            val onScrollToLower = fun(){
                console.log("loadmore")
                // No request is sent while a load-more request is pending or after an empty page.
                if (!pageOption.more || loadingMore) {
                    return
                }
                // The flag is set synchronously, before the async work starts, so scroll events
                // that arrive while the request is pending hit the early return.
                loadingMore = true
                wrapUTSPromise(suspend {
                    await(getDataList())
                    loadingMore = false
                })
            }
            val onRefresherrefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // This ref drives the list-view's refresher-triggered prop. Clearing it after
                    // the reload finishes ends the pull-to-refresh indicator, and initLoad runs
                    // without its loading dialog here.
                    refresherTriggered.value = true
                    await(initLoad())
                    refresherTriggered.value = false
                })
            }
            onMounted(fun(){
                // The first page loads on mount without a loading dialog, and the returned promise
                // is not awaited.
                initLoad()
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("background-color" to "#f8f8f8", "padding-top" to "10px"))), _uA(
                    _cE("list-view", _uM("class" to "flex-fill", "show-scrollbar" to false, "refresher-triggered" to unref(refresherTriggered), "refresher-enabled" to true, "onRefresherrefresh" to onRefresherrefresh, "onScrolltolower" to onScrollToLower), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item: SmUserListItemType, __key: Number, ___i: Number, _cached: Any?): Any {
                            // Keying by uid keeps item identity stable when pages are appended or
                            // the list is replaced.
                            return _cE("list-item", _uM("style" to _nS(_uM("margin-bottom" to "10px")), "key" to item.uid), _uA(
                                _cV(unref(GenPagesSmPageComponentsUserListItemClass), _uM("item" to item), null, 8, _uA(
                                    "item"
                                ))
                            ), 4)
                        }), 128)
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
