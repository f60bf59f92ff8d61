/*
 * Drives a recommended-posts feed: a vertical scroll-view with pull-to-refresh, a channel list in
 * the nested header and a paged poster list in the body. On mount it loads channels, then the
 * first page, then emits "complete". The mutable pageOption is shared by two functions: initLoad
 * resets it, and getRecommendList reads it to build the query and advances it after each fetch.
 * Login and location changes set refresherTriggered, which is bound to the scroll-view's refresher
 * state, and onRefresherrefresh reloads both lists and clears it again.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesCommunityComponentsRecommendList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
    /**
     * Runs once per component instance; the closures below share its local state, and the function
     * it returns is the render function.
     */
    var setup: (__props: GenPagesCommunityComponentsRecommendList) -> Any? = fun(__props): Any? {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesCommunityComponentsRecommendList
        val _cache = __ins.renderCache
        fun emits(event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }
        val refresherTriggered = ref(false)
        val windowWidth = uni_getWindowInfo().windowWidth
        var pageOption = PageOptionType(page = 1, size = 10, more = true)
        val dataList = ref(UTSArray<PosterListItemType>())
        val channelDataList = ref(UTSArray<ChannelListItemType>())
        val loginUid = computed(fun(): Number? {
            return userState.info?.uid
        }
        )
        val displayLocation = computed(fun(): UserLocationType? {
            return state__2.currentUserLocation
        }
        )
        // Replaces the channel list with a fresh array holding the result; on failure the error is
        // logged and the old list is kept.
        val getChannelList = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val result = await(uni.UNI14A7906.getChannelList())
                    console.log("getchannel", result)
                    channelDataList.value = UTSArray<ChannelListItemType>().concat(result)
                }
                 catch (err: Throwable) {
                    console.error("getchannellist", err)
                }
            }
            )
        }
        // With init true the fetched page replaces dataList, otherwise it is appended. A non-empty
        // result moves paging forward, so page 1 returning 10 items leaves page 2 for the next
        // call, while an empty result sets more to false and leaves page unchanged. Errors are
        // logged and the promise still resolves to true.
        fun getRecommendList(init: Boolean = false): UTSPromise<Boolean> {
            return wrapUTSPromise(suspend w@{
                try {
                    val queryMap = RecommendQueryMap(pageOption)
                    // Location fields are added only when a current user location exists;
                    // otherwise the query carries just page and size.
                    if (displayLocation.value != null) {
                        console.log("displayLocation", displayLocation.value)
                        queryMap["nation"] = displayLocation.value?.nation_code
                        queryMap["city"] = displayLocation.value?.city
                        queryMap["province"] = displayLocation.value?.province
                        queryMap["lat"] = displayLocation.value?.lat
                        queryMap["lng"] = displayLocation.value?.lng
                    }
                    val result = await(uni.UNI14A7906.getRecommendList(queryMap))
                    if (init) {
                        dataList.value = UTSArray<PosterListItemType>().concat(result)
                    } else {
                        dataList.value = dataList.value.concat(result)
                    }
                    if (result.length > 0) {
                        pageOption.page = pageOption.page + 1
                    } else {
                        pageOption.more = false
                    }
                }
                 catch (err: Throwable) {
                    console.error("get list error", err)
                }
                return@w true
            }
            )
        }
        // Resets the paging state before fetching so a reload starts over and replaces the list
        // instead of appending to it.
        fun initLoad(showLoading: Boolean = false): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                if (showLoading == true) {
                    uni_showLoading(ShowLoadingOptions(title = ""))
                }
                pageOption = resetPageOption(pageOption)
                await(getRecommendList(true))
                if (showLoading == true) {
                    uni_hideLoading()
                }
            }
            )
        }
        val onRefresherrefresh = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                console.log("onRefresherrefresh", loginUid.value)
                // The channel request is started without waiting, so it runs alongside the list
                // reload; the refresher is closed once the list reload finishes.
                getChannelList()
                await(initLoad(true))
                refresherTriggered.value = false
            }
            )
        }
        val onRefresherpulling = fun() {
            refresherTriggered.value = true
        }
        // Plain local flag rather than a ref, since it only guards loadmore and never affects
        // rendering.
        var loadingMore = false
        val loadmore = fun() {
            console.log("loadmore")
            // A scroll-to-bottom event is ignored while a previous load-more request is still
            // pending, so the same page number is never fetched twice.
            if (loadingMore) {
                return
            }
            loadingMore = true
            wrapUTSPromise(suspend {
                await(getRecommendList())
                loadingMore = false
            }
            )
        }
        // Channels are awaited before the first page, so both requests have finished before the
        // parent is told complete.
        val initMount = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                await(getChannelList())
                await(initLoad())
                emits("complete")
            }
            )
        }
// Runs immediately, so a uid already present at setup also marks the refresher as triggered; a
// null uid changes nothing.
watch(loginUid, fun(uid: Number?) {
        if (uid != null) {
            console.log("recoment loginUid", loginUid.value)
            refresherTriggered.value = true
        }
    }
, WatchOptions(immediate = true))
// Because the watch is immediate, its first call has no old location, so the starting location
// reaches the query only through initMount.
watch(displayLocation, fun(newLocation: UserLocationType?, oldLocation: UserLocationType?) {
        console.log("displayLocation watch", newLocation?.city, oldLocation)
        // Only refresh when a previous location is being replaced
        if (oldLocation != null) {
            refresherTriggered.value = true
        }
    }
, WatchOptions(immediate = true))
onMounted(fun(){
        console.log("displayLocation onMounted")
        initMount()
    }
)
return fun(): Any? {
// refresher-triggered is bound reactively so the watchers and refresh handlers can open and close
// the pull-down indicator.
return _cE("scroll-view", _uM("direction" to "vertical", "refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "bounces" to false, "type" to "nested", "class" to "flex-fill", "show-scrollbar" to false, "onRefresherpulling" to onRefresherpulling, "onRefresherrefresh" to onRefresherrefresh), _uA(
_cE("nested-scroll-header", null, _uA(
_cV(unref(GenPagesCommunityComponentsChannelListClass), _uM("list" to unref(channelDataList)), null, 8, _uA(
"list"
))
)), 
_cE("nested-scroll-body", null, _uA(
_cE("view", _uM("class" to "flex-fill water-list-wrap"), _uA(
_cE("list-view", _uM("show-scrollbar" to false, "onScrolltolower" to loadmore, "associative-container" to "nested-scroll-view", "class" to "flex-fill water-list", "bounces" to false), _uA(
_cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                // Each poster is keyed by its id, so duplicate ids across appended pages would
                // give two items the same key.
                return _cE("list-item", _uM("key" to item.id), _uA(
_cV(unref(GenPagesCommunityComponentsPosterItemClass), _uM("item" to item, "showBorder" to (index < unref(dataList).length)), null, 8, _uA(
"item", 
"showBorder"
))
))
}
), 128 
)
), 32)
))
))
), 40 
, _uA(
"refresher-triggered"
))
}
}
var inheritAttrs = true
var inject: Map<String, Map<String, Any?>> = _uM()
var emits: Map<String, Any?> = _uM("complete" to null)
var props: Map<String, Map<String, Any?>> = _nP(_uM())
var propsNeedCastKeys: UTSArray<String> = UTSArray()
var components: Map<String, CreateVueComponent> = _uM()
/**
 * Built once, on first access, from styles0.
 */
val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
    _nCS(_uA(
        styles0
))
}
val styles0: Map<String, Map<String, Map<String, Any>>>
    get() {
        return _uM("water-list-wrap" to _pS(_uM("backgroundColor" to "#f6f6f6", "paddingTop" to 2)))
    }
}
}
