/*
 * Renders a scrolling list of poster items for one channel, loading them page by page from
 * posterListByChannelSm. Mounting and pull-to-refresh both go through initLoad, which resets the
 * paging state and replaces the list. Scrolling to the bottom goes through onLoadMore, which
 * appends the next page. All paths share the captured pageOption, dataList and loadingMore, and
 * getDataList is the single place that reads and advances the page number. When the user's
 * location is known, it is added to every request.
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesSmPageComponentsPosterList : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)

    /**
     * Backed by the props map; the props declaration makes it a Number defaulting to 0 and lists
     * it for casting.
     */
    open var channelId: Number by `$props`

    companion object {
        /**
         * Builds the state once per instance and returns the render function, whose closures share
         * that state.
         */
        var setup: (__props: GenPagesSmPageComponentsPosterList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSmPageComponentsPosterList
            val _cache = __ins.renderCache
            // Bound to the list-view's refresher-triggered attribute, so onRefresh can show the
            // spinner for the length of a reload and then hide it.
            val refresherTriggered = ref(false)
            val dataList = ref(UTSArray<PosterListItemType>())
            // Paging state is a plain captured variable, not a reactive ref
            var pageOption = PageOptionType(page = 1, size = 3, more = true)
            var loadingMore = false
            // Null means no location fields are sent; otherwise the value is reread from state__2
            // whenever that location changes.
            val displayLocation = computed(fun(): UserLocationType? {
                return state__2.currentUserLocation
            }
            )
            // Failures are caught and logged, and the promise still resolves true, so callers
            // cannot tell a failed load from a good one.
            fun getDataList(initial: Boolean = false): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // Page and size are copied from whichever pageOption is current when the
                        // call starts.
                        val queryMap: UTSJSONObject = object : UTSJSONObject() {
                            var page = pageOption.page
                            var size = pageOption.size
                        }
                        if (displayLocation.value != null) {
                            queryMap["nation"] = displayLocation.value!!.nation_code
                            queryMap["city"] = displayLocation.value!!.city
                            queryMap["province"] = displayLocation.value!!.province
                            queryMap["lat"] = displayLocation.value!!.lat
                            queryMap["lng"] = displayLocation.value!!.lng
                        }
                        val arr = posterListByChannelSm(__props.channelId, queryMap).await()
                        console.log("getDataList", arr)
                        if (initial) {
                            // An initial load drops earlier items, so a refresh never shows stale
                            // entries above new ones.
                            dataList.value = UTSArray<PosterListItemType>().concat(arr)
                        }
                         else {
                            // concat yields a new array; assigning it to the ref re-renders the
                            // list with the page appended.
                            dataList.value = dataList.value.concat(arr)
                        }
                        // Only a non-empty page moves the cursor. If page 1 (size 3) returns 3
                        // items, page becomes 2. If it returns none, page stays and more becomes
                        // false.
                        if (arr.length > 0) {
                            pageOption.page += 1
                        }
                         else {
                            pageOption.more = false
                        }
                    }
                     catch (e: Throwable) {
                        console.error("getDataList error", e)
                    }
                    return@w true
                }
                )
            }
            // Because getDataList never rejects, hideLoading is reached even when the request
            // fails.
            fun initLoad(withLoading: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (withLoading) {
                        uni_showLoading(ShowLoadingOptions(""))
                    }
                    // Reassigning the captured variable is enough, since getDataList reads
                    // pageOption afresh on each call.
                    pageOption = resetPageOption(pageOption)
                    getDataList(initial = true).await()
                    if (withLoading) {
                        uni_hideLoading()
                    }
                }
                )
            }
            // A scroll-to-bottom event is ignored while a previous load-more request is still
            // pending, so the same page is never requested twice.
            val onLoadMore = fun(){
                console.log("loadmore")
                if (loadingMore) {
                    return
                }
                loadingMore = true
                // The promise is not awaited, so onLoadMore returns at once. The flag is cleared
                // once the fetch settles, whether or not it failed.
                wrapUTSPromise(suspend {
                    getDataList().await()
                    loadingMore = false
                })
            }
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    // Called without the loading dialog, so the refresher spinner is the only
                    // indicator.
                    initLoad().await()
                    refresherTriggered.value = false
                })
            }
            onMounted(fun(){
                // Not awaited and without the loading dialog; the empty placeholder shows until
                // the first page arrives.
                initLoad()
            }
            )
            return fun(): Any? {
                return _cE("list-view", _uM("refresher-triggered" to unref(refresherTriggered), "refresher-enabled" to true, "onRefresherrefresh" to onRefresh, "class" to "flex-fill", "show-scrollbar" to false, "onScrolltolower" to onLoadMore), _uA(
                    if (unref(dataList).length > 0) {
                        // Items are keyed by index, and only the last one gets no border. With 3
                        // items, indexes 0 and 1 get showBorder true and index 2 gets false.
                        _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                            return _cE("list-item", _uM("key" to index), _uA(
                                _cV(unref(GenPagesCommunityComponentsPosterItemClass), _uM("item" to item, "showBorder" to (index < unref(dataList).length - 1)), null, 8, _uA(
                                    "item",
                                    "showBorder"
                                ))
                            ))
                        }
                        ), 128)
                    }
                     else {
                        // Also shown when every load so far has failed, since failures leave
                        // dataList empty.
                        _cE("list-item", _uM("key" to 1), _uA(
                            _cV(unref(GenPagesSmPageComponentsEmptyClass), _uM("text" to "暂没动态，请稍后再试~"))
                        ))
                    }
                ), 40, _uA(
                    "refresher-triggered"
                ))
            }
        }

        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default 0 applies when a parent passes no channelId, and that 0 is then sent as the
         * channel.
         */
        var props = _nP(_uM("channelId" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "channelId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
