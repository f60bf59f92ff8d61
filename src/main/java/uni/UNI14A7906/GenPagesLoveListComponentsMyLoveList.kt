/*
 * Shows a list of users fetched page by page through loveUserLog, with one user item component per
 * entry and an empty-state message when nothing comes back. setup creates the per-instance state:
 * the isLoaded and dataList refs, plus a plain pageOption cursor. On mount, loadDataList shows a
 * loading indicator, awaits getDataList(true) and then marks the list as loaded. The returned
 * render function reads both refs, so assigning dataList redraws the rows. The empty message waits
 * for isLoaded, so it cannot flash while the first request is still running.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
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
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesLoveListComponentsMyLoveList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup = fun(__props: GenPagesLoveListComponentsMyLoveList): Any {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesLoveListComponentsMyLoveList;
            val _cache = __ins.renderCache;
            val isLoaded = ref(false);
            val dataList = ref(UTSArray<LoveUserItemType>());
            // pageOption is not reactive, so changing it never causes a redraw; it only shapes the
            // next request.
            var pageOption = PageOptionType(
                page = 1,
                size = 10,
                more = true
            );
            // Loads the next page; init replaces the list, otherwise the page is put in front of it
            fun getDataList(init: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // The query is built from the cursor at call time, so the first call sends
                        // page 1 and size 10.
                        val queryMap: UTSJSONObject = object : UTSJSONObject() {
                            var page: Number = pageOption.page;
                            var size: Number = pageOption.size;
                        };
                        // If this await throws, control jumps to the catch and leaves both
                        // dataList and pageOption unchanged.
                        val loadUserList = await(loveUserLog(1, queryMap));
                        console.log("follow me list", loadUserList);
                        if (init) {
                            // Assigning a new concatenated array replaces the ref's value, so the
                            // render function sees the whole new list.
                            dataList.value = UTSArray<LoveUserItemType>().concat(loadUserList);
                        } else {
                            // toRaw unwraps the response before it is spread, and the new items go
                            // in front in the order they arrived.
                            dataList.value.unshift(*toRaw(loadUserList).toTypedArray());
                        }
                        // An empty page means there is nothing more to load
                        if (loadUserList.length.compareTo(0) > 0) {
                            // After a first page of 10 items, for example, the next call asks for
                            // page 2.
                            pageOption.page = pageOption.page + 1;
                        } else {
                            pageOption.more = false;
                        }
                    } catch (e: Throwable) {
                        // Errors are logged and swallowed, so the returned promise still resolves
                        // and callers carry on normally.
                        console.error("follow error", e);
                    }
                });
            }
            val loadDataList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        showLoading(ShowLoadingOptions(title = ""));
                        await(getDataList(true));
                    }
                     finally {
                        // Because this runs in finally, the indicator is hidden and isLoaded is
                        // set whatever the load's outcome.
                        isLoaded.value = true;
                        hideLoading();
                    }
                });
            };
            onMounted(fun(){
                // The promise is not awaited, so mounting finishes before the data arrives.
                loadDataList();
            });
            return fun(): Any {
                return _cE("list-view", _uM("class" to "flex-fill"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                        // uid is the row key, so user ids should be unique within the list.
                        return _cE("list-item", _uM("key" to item.uid), _uA(
                            _cV(unref(GenPagesLoveListComponentsUserItemClass), _uM("item" to item), null, 8, _uA("item"))
                        ));
                    }), 128),
                    if (isTrue(unref(isLoaded) && numberEquals(unref(dataList).length, 0))) {
                        _cE("list-item", _uM("key" to 0), _uA(
                            _cV(unref(GenPagesLoveListComponentsEmptyClass), _uM("text" to "暂无用户~"))
                        ));
                    } else {
                        // When the condition is false, a v-if comment node is rendered instead of
                        // the empty row.
                        _cC("v-if", true);
                    }
                ));
            };
        };
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray());
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
