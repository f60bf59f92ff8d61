/*
 * Renders a pull-to-refresh list of entries fetched by myBlackList, where each row's delete event
 * calls removeBlackUser and then drops that row, and an empty-state component appears once loading
 * has finished with nothing to show. setup creates three refs (refresher flag, loaded flag, item
 * array); the handlers write them and the returned render function reads them. When the page is
 * ready, loadDataList shows a loading indicator, replaces the list and marks the page loaded.
 * Pulling sets the refresher flag, and the refresh handler reloads the list and then clears the
 * flag.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * A Page whose behaviour is defined entirely by the companion's setup function and its static
 * component options.
 */
open class GenPagesBlackListBlackList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesBlackListBlackList) -> Any? = fun(__props): Any? {
            // The `!!` throws if setup runs with no current component instance.
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenPagesBlackListBlackList
            val __cache = __instance.renderCache
            // Bound to the list view's refresher-triggered attribute: set true while pulling,
            // false once a refresh reload has finished.
            val refresherTriggered = ref(false);
            // Stays false until the first load ends, whether it succeeds or fails, so the empty
            // state cannot show before any data arrives.
            val isLoaded = ref(false);
            val dataList = ref<UTSArray<BlackListItemType>>(_uA());
            // init: replace the current list instead of appending to it
            fun getDataList(init: Boolean = false): UTSPromise<Unit> {
                // Every Throwable is caught and logged, so this promise resolves even when
                // myBlackList fails, and the list is then left unchanged.
                return wrapUTSPromise(suspend w@{
                    try {
                        val list = await(myBlackList())
                        console.log("my black list", list)
                        if (init == true) {
                            // Concatenating onto a new empty array gives a fresh array: with 3 old
                            // rows and 2 fetched, the list becomes those 2.
                            dataList.value = _uA<BlackListItemType>().concat(list)
                        } else {
                            // Appends instead: 3 old rows plus 2 fetched gives 5.
                            dataList.value = dataList.value.concat(list)
                        }
                    } catch (e: Throwable) {
                        console.error("follow error", e)
                    }
                }
                )
            }
            val loadDataList = fun():UTSPromise<Unit> {
             return wrapUTSPromise(suspend w@{
                   try {
                        showLoading(ShowLoadingOptions(title = ""));
                        await(getDataList(true));
                    }
                   finally {
                        isLoaded.value = true;
                        hideLoading();
                    }
                }
                );
            }
            ;
            val onRefresherpulling = fun() {
                refresherTriggered.value = true;
            }
            ;
            // getDataList never rejects, so the refresher flag is cleared after every reload and
            // the pull animation can end.
            val onRefresherrefresh = fun():UTSPromise<Unit> {
             return wrapUTSPromise(suspend w@{
                   await(getDataList(true));
                    refresherTriggered.value = false;
                }
                );
            }
            ;
            val onUserRemove = fun(data: UTSJSONObject):UTSPromise<Unit> {
             return wrapUTSPromise(suspend w@{
                   // Returns null when the event payload has no numeric uid, and the handler then
                   // stops without any request.
                   val uid = data.getNumber("uid");
                    console.log("onremove", uid);
                    if (uid == null) {
                        return@w;
                    }
                    // Matches rows by numeric uid via numberEquals; -1 means no row matches, and
                    // then no removal request is sent.
                    val index = dataList.value.findIndex(fun(item):Boolean {
                        return numberEquals(item.uid, uid);
                    }
                    );
                    if (index > -1) {
                        try {
                            showLoading(ShowLoadingOptions(title = "", mask = true));
                            await(removeBlackUser(object : UTSJSONObject() {
                                var other_uid: Number = uid
                            }));
                            // The row is spliced out only after removeBlackUser resolves; if it
                            // throws, the empty catch skips this line and the row stays.
                            dataList.value.splice(index, 1);
                        }
                         catch (error: Throwable) {}
                        // Placed after the try/catch so the masked loading indicator closes on
                        // both success and failure.
                        hideLoading();
                    }
                }
                );
            }
            ;
            // Starts the first load only once the page is ready.
            onReady(fun() {
                loadDataList();
            }
            );
            return fun(): Any? {
                // unref on each ref lets the view re-render when the refresher flag, loaded flag
                // or list changes.
                return _cE("list-view", _uM("class" to "flex-fill", "refresher-enabled" to "", "refresher-triggered" to unref(refresherTriggered), "onRefresherpulling" to onRefresherpulling, "onRefresherrefresh" to onRefresherrefresh), _uA(
                    if (unref(dataList).length > 0) {
                        _cE(
                            Fragment,
                            _uM("key" to 0),
                            RenderHelpers.renderList(unref(dataList), fun(user, _, __index, _cached): Any {
                                return _cE("list-item", null, _uA(
                                    _cV(unref(GenPagesBlackListComponentsUserItemClass), _uM("item" to user, "onOnDelete" to onUserRemove), null, 8, _uA(
                                        "item"
                                    ))
                                ));
                            }
                            ),
                            256
                        )
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(isLoaded) && numberEquals(unref(dataList).length, 0))) {
                        _cE("list-item", _uM("key" to 1), _uA(
                            _cV(unref(GenPagesBlackListComponentsEmptyClass), _uM("text" to "还没有拉黑的用户~"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 40, _uA(
                    "refresher-triggered"
                ));
             }
            ;
        }
        ;
        var inheritAttrs = true
        /**
         * No local components, props, emits or injections are declared; the row and empty-state
         * components are referenced directly in the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var emits: Map<String, Any?> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Built lazily on first access, merging the app-wide GenApp.styles with an empty local
         * style list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
    }
}
