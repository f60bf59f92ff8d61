/*
 * Renders the current user's followed-users list as a pull-to-refresh list-view. On mount,
 * loadDataList shows a loading indicator, fetches the list through getMyFolowUserList, replaces
 * dataList and then sets isLoaded, which allows the empty placeholder to appear. A pull sets
 * refresherTriggered to true, and the refresh event refetches the list and clears the flag, which
 * ends the refresher animation. Each entry renders through the follow item component with
 * isMyFollow set to true.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesFollowComponentsMyFollowList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesFollowComponentsMyFollowList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFollowComponentsMyFollowList
            val _cache = __ins.renderCache
            val refresherTriggered = ref(false)
            val isLoaded = ref(false)
            // dataList starts empty, but while isLoaded is still false neither the rows nor the
            // empty placeholder render.
            val dataList: Ref<UTSArray<FollowUserItemType>> = ref(_uA())
            // init replaces the current list, otherwise the result is appended
            fun getDataList(init: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // Every call sends an empty options object, so the request is the same
                        // each time and only the init flag decides how the result is merged.
                        val res = await(getMyFolowUserList(UTSJSONObject()))
                        console.log("my follow list", res)
                        if (init) {
                            dataList.value = _uA<FollowUserItemType>().concat(res)
                        } else {
                            dataList.value = dataList.value.concat(res)
                        }
                    } catch (e: Throwable) {
                        console.error("follow error", e)
                    }
                })
            }
            val loadDataList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        showLoading(ShowLoadingOptions(title = ""))
                        await(getDataList(true))
                    } finally {
                        isLoaded.value = true
                        hideLoading()
                    }
                })
            }
            val refresherrefresh = fun() {
                refresherTriggered.value = true
            }
            val onRefresherrefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(getDataList(true))
                    // This is reached after failed requests too, because getDataList handles its
                    // own errors, so the refresher never stays stuck open.
                    refresherTriggered.value = false
                })
            }
            onMounted(fun() {
                loadDataList()
            }
            )
            return fun(): Any? {
                // refresher-triggered is bound to refresherTriggered, so the pull animation stays
                // visible until onRefresherrefresh sets the flag back to false.
                return _cE("list-view", _uM("class" to "flex-fill", "refresher-enabled" to "", "refresher-triggered" to unref(refresherTriggered), "onRefresherpulling" to refresherrefresh, "onRefresherrefresh" to onRefresherrefresh), _uA(
                    if (unref(dataList).length > 0) {
                        _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(dataList), fun(item: FollowUserItemType, __key: Number, __index: Number, _cached: Any?): Any {
                            return _cE("list-item", null, _uA(
                                _cV(unref(GenPagesFollowComponentsFollowMeItemClass), _uM("item" to item, "isMyFollow" to true), null, 8, _uA(
                                    "item"
                                ))
                            ))
                        }
                        ), 256)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(unref(isLoaded) && numberEquals(unref(dataList).length, 0))) {
                        _cE("list-item", _uM("key" to 1), _uA(
                            _cV(unref(GenPagesFollowComponentsEmptyClass), _uM("text" to "还没有人关注你哦~"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 40, _uA(
                    "refresher-triggered"
                ))
            }
        }
        // The style set is empty and is built only once, on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
