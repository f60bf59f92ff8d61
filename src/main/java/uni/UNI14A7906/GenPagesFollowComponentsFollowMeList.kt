/*
 * Shows the users who follow the current user, fetched once when the component mounts. onMounted
 * calls loadDataList, which shows a loading indicator and awaits getDataList(true) so the result
 * of followMeUserList replaces dataList. Its finally block then marks isLoaded and hides the
 * indicator. The render function maps each entry to a list-item keyed by uid that wraps a
 * follow-me item component. It adds the empty-state placeholder only once loading has finished and
 * the list holds zero entries.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesFollowComponentsFollowMeList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup = fun(__props: GenPagesFollowComponentsFollowMeList): Any {
            val  __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFollowComponentsFollowMeList
            val _cache = __ins.renderCache
            // Stays false until the first load ends, so the empty placeholder is not shown while
            // the request is still in flight.
            val isLoaded = ref(false)
            val dataList = ref(_uA<FollowUserItemType>())
            // init replaces the list; otherwise the fetched users are put in front
            fun getDataList(init: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // Fetch errors are only logged here, so the returned promise still resolves
                    // and dataList keeps whatever it held before.
                    try {
                        val list = followMeUserList(UTSJSONObject()).await()
                        console.log("follow me list", list)
                        if (init) {
                            // Concatenating into a fresh array assigns a new array to the ref
                            // rather than mutating the old one.
                            dataList.value = _uA<FollowUserItemType>().concat(list)
                        } else {
                            // toRaw unwraps the reactive proxy before the elements are spread as
                            // varargs into unshift.
                            dataList.value.unshift(*toRaw(list).toTypedArray<FollowUserItemType>())
                        }
                    } catch (error: Throwable) {
                        console.error("follow error", error)
                    }
                }
            }
            val loadDataList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        showLoading(ShowLoadingOptions(title = ""))
                        getDataList(true).await()
                    } finally{
                        isLoaded.value = true
                        hideLoading()
                    }
                }
            }
            onMounted(fun() {
                // The returned promise is not awaited; rendering proceeds and updates once the
                // refs change.
                loadDataList()
            }
            )
            val render = fun(): Any? {
                return _cE("list-view", _uM("class" to "flex-fill"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, __key, __index, _cached): Any {
                    return _cE("list-item", _uM("key" to item.uid), _uA(_cV(unref(GenPagesFollowComponentsFollowMeItemClass), _uM("item" to item), null, 8, _uA(
                        "item"
                    ))))
                }
                ), 128), if (isTrue(unref(isLoaded) && numberEquals(unref(dataList).length, 0))) {
                    // Key 0 identifies the placeholder item; it is rendered only when isLoaded is
                    // true and the list length equals zero.
                    _cE("list-item", _uM("key" to 0), _uA(_cV(unref(GenPagesFollowComponentsEmptyClass), _uM("text" to "还没有人关注你哦~"))))
                } else {
                    // Otherwise a v-if comment node takes the slot, so no placeholder item is
                    // rendered.
                    _cC("v-if", true)
                }
                ))
            }
            return render
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any>()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA()
            )
        }
    }
}
