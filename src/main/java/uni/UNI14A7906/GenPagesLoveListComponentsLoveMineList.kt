/*
 * A uni-app Vue component that fetches users through loveUserLog after mounting and renders each
 * one as a UserItem row inside a list-view, with an Empty placeholder when loading has finished
 * and nothing came back. Setup creates the reactive isLoaded and dataList and a plain pageOption
 * paging cursor. On mount, loadDataList shows a loading indicator, awaits getDataList(init =
 * true), then marks the list loaded and hides the indicator. The returned render function reads
 * dataList and isLoaded, so it re-renders whenever either changes.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesLoveListComponentsLoveMineList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoveListComponentsLoveMineList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoveListComponentsLoveMineList
            val __renderCache = __ins.renderCache
            val isLoaded: Ref<Boolean> = ref(false)
            val dataList: Ref<UTSArray<LoveUserItemType>> = ref(_uA<LoveUserItemType>())
            // Plain variable, not a ref: changes to page or more trigger no re-render, and every
            // getDataList call reads and advances this one cursor.
            var pageOption = PageOptionType(1, 10, true)
            // Requests pageOption's page and size. A non-empty result advances the cursor, for
            // example page 1 returning 10 users moves it to page 2. An empty result sets more to
            // false and leaves page alone. Any error is logged and swallowed, so the returned
            // promise still resolves and pageOption is unchanged.
            fun getDataList(init: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val queryMap = object : UTSJSONObject() {
                            var page = pageOption.page
                            var size = pageOption.size
                        }
                        // The first argument 0 is passed to loveUserLog unchanged.
                        val list = await(loveUserLog(0, queryMap))
                        console.log("follow me list", list)
                        if (init) {
                            // Builds a new array and assigns it, replacing any items already
                            // shown.
                            dataList.value = _uA<LoveUserItemType>().concat(list)
                        } else {
                            // later pages are put in front of the current items
                            dataList.value.unshift(*toRaw(list).toTypedArray())
                        }
                        if (list.length > 0) {
                            pageOption.page = pageOption.page + 1
                        } else {
                            pageOption.more = false
                        }
                    } catch (e: Throwable) {
                        console.error("follow error", e)
                    }
                })
            }
            val loadDataList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        uni_showLoading(ShowLoadingOptions(title = ""))
                        // getDataList catches its own errors, so this await completes even when
                        // the request fails.
                        await(getDataList(init = true))
                    } finally {
                        // Set in finally so the empty placeholder can still appear after a failed
                        // load.
                        isLoaded.value = true
                        uni_hideLoading()
                    }
                })
            }
            onMounted(fun() {
                loadDataList()
            }
            )
            return fun(): Any? {
                return _cE("list-view", _uM("class" to "flex-fill"), _uA<VNode>(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                        // Rows are keyed by uid so the list can match items across re-renders.
                        return _cE("list-item", _uM("key" to item.uid), _uA(
                            _cV(unref(GenPagesLoveListComponentsUserItemClass), _uM("item" to item), null, 8, _uA<String>(
                                "item"
                            ))
                        ))
                    }
                    ), 128),
                    if (isTrue(unref(isLoaded) && numberEquals(unref(dataList).length, 0))) {
                        _cE("list-item", _uM("key" to 0), _uA(
                            _cV(unref(GenPagesLoveListComponentsEmptyClass), _uM("text" to "暂无用户~"))
                        ))
                    } else {
                        // A comment node keeps this child slot present when the placeholder is
                        // hidden.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * No component-scoped styles are declared.
         */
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
