/*
 * Loads the poster list for one user and shows it as a scrolling list of poster items, or an empty
 * placeholder when there is nothing to show. The setup closure keeps one reactive ref, dataList,
 * which is the only state it holds. A watchEffect reads userId and, when it is positive, starts
 * getPosterList. That call awaits posterListByUser and replaces dataList with the result. The
 * returned render function reads dataList and picks the list branch or the empty branch on each
 * render.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

open class GenPagesUserPageComponentsPosterPannel : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var userId: Number by `$props`
    companion object {
        var setup: (__props: GenPagesUserPageComponentsPosterPannel) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserPageComponentsPosterPannel
            val _cache = __ins.renderCache
            // Starts empty, so the empty placeholder renders until the first fetch succeeds;
            // replacing .value triggers a re-render.
            var dataList: Ref<UTSArray<PosterListItemType>> = ref(UTSArray<PosterListItemType>())
            var getPosterList = fun(): Any? {
                return wrapUTSPromise(suspend {
                    try {
                        // Sends the current userId with an empty options object; any error thrown
                        // here goes to the catch below.
                        val res = await(posterListByUser(__props.userId, UTSJSONObject()))
                        console.log("getposterList", res)
                        // concat builds a new array, so each fetch replaces the whole list rather
                        // than appending to it.
                        dataList.value = UTSArray<PosterListItemType>().concat(res)
                    } catch (e: Throwable) {
                        // a failed request leaves the current list unchanged
                    }
                })
            }
            // Runs once during setup and again whenever the userId read inside it changes; the
            // fetch it starts is not awaited.
            watchEffect(fun() {
                // userId defaults to 0, so nothing loads until a positive id arrives: 0 skips the
                // fetch and 12 fetches, while a change back to 0 keeps the old list.
                if (__props.userId > 0) {
                    getPosterList()
                }
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    if (unref(dataList).length > 0) {
                        _cE("list-view", _uM("key" to 0, "class" to "flex-fill", "style" to _nS(_uM("margin-top" to "10px")), "show-scrollbar" to false, "bounces" to false, "associative-container" to "nested-scroll-view"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                                // Each row is keyed by item.id, so the keyed fragment can match
                                // rows across reloads.
                                return _cE("list-item", _uM("key" to item.id), _uA(
                                    _cV(unref(GenPagesUserPageComponentsPosterItemClass), _uM("item" to item), null, 8 /* PROPS */, _uA(
                                        "item"
                                    ))
                                ))
                            }
                            ), 128 /* KEYED_FRAGMENT */)
                        ), 4 /* STYLE */)
                    } else {
                        // Shown while dataList is empty, which includes before the first fetch
                        // resolves and after a failed first fetch.
                        _cV(unref(GenPagesUserPageComponentsEmptyClass), _uM("key" to 1))
                    }
                ))
            }
        }
        /**
         * Holds no component-level styles, because the lazy map is built from an empty array.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("userId" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "userId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
