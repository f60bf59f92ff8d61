/*
 * Builds a home page that lists products in a two-column waterflow with pull-to-refresh, plus a
 * login bar that appears once the app reports it has loaded. Setup creates reactive state (the
 * product array, the refresh flag, the delay flag) and a mutable page cursor that the loading
 * functions share. A watchEffect on the loaded flag calls initLoad, which resets the cursor and
 * fetches the first page through getDataList. Pull-to-refresh goes through the same path. The
 * returned render function rebuilds the header, the waterflow and the login bar from that state.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.*
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val renderCache = __ins.renderCache
            // widthInt sets the waterflow's cross-axis count, and countNum sets both its gaps and
            // its left and right padding. Each goods item receives the same two values as count
            // and gap.
            val widthInt: Number = 2
            val countNum: Number = 5
            val windowInfo = getWindowInfo()
            val windowWidth = windowInfo.windowWidth
            console.log(
                "index window",
                windowWidth
            )
            val dataList = ref<UTSArray<ProductItemType>>(UTSArray<ProductItemType>())
            val refresherTriggered = ref(false)
            val delayDone = ref(false)
            // Declared var because initLoad replaces the whole object. getDataList reads it
            // through the closure, so later fetches see the replacement.
            var pageOption = PageOptionType(
                page = 1,
                size = 10,
                more = true
            )
            val isLoaded = computed(fun(): Boolean {
                return state__1.isLoaded
            }
            )
            // Requests the current page and size. With init the result replaces the list;
            // otherwise it is appended. The page advances only when items come back, and an empty
            // result sets more to false. For example, page 1 returning 10 items moves to page 2;
            // if page 2 then returns none, more becomes false and page stays 2. Errors are only
            // logged, and the promise resolves true either way.
            fun getDataList(init: Boolean = false): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val list = getProductList(object : UTSJSONObject() {
                            var page: Number = pageOption.page
                            var size: Number = pageOption.size
                        }).`await`()
                        if (init == true) {
                            // Concatenating onto a new array drops any previously loaded items, so
                            // a reload starts from an empty list.
                            dataList.value = UTSArray<ProductItemType>().concat(list)
                        } else {
                            dataList.value = dataList.value.concat(list)
                        }
                        if (list.length > 0) {
                            pageOption.page += 1
                        } else {
                            pageOption.more = false
                        }
                    } catch (e: Throwable) {
                        console.error("get list error", e)
                    }
                    return@w true
                })
            }
            // The loading prompt is shown and hidden only when showLoading is true. Neither the
            // watchEffect nor the refresh handler passes it.
            fun initLoad(showLoading: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (showLoading) {
                        io.dcloud.uniapp.extapi.showLoading(ShowLoadingOptions(title = ""))
                    }
                    // The reset must come before the fetch so that getDataList(true) requests the
                    // first page.
                    pageOption = resetPageOption(pageOption)
                    getDataList(true).`await`()
                    if (showLoading) {
                        hideLoading()
                    }
                })
            }
            // refresherTriggered is bound to the waterflow's refresher-triggered, so the refresh
            // indicator stays visible until the awaited reload finishes.
            val onRefresherrefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    initLoad().`await`()
                    refresherTriggered.value = false
                })
            }
            // Re-runs whenever state__1.isLoaded changes. Each run where it is true starts a
            // reload without awaiting it and starts a 2000 ms timer that sets delayDone.
            watchEffect(fun(){
                console.log("system loaded", state__1.isLoaded)
                if (isLoaded.value) {
                    initLoad()
                    setTimeout(fun(){
                        delayDone.value = true
                    }
                    , 2000)
                }
            }
            )
            onReady(fun(){})
            // Each time the page is shown while state.isLogin is true, it emits the
            // TABBAR_PAGE_SHOW event with a null payload.
            onPageShow(fun(){
                if (state.isLogin) {
                    `$emit`(eventNames["TABBAR_PAGE_SHOW"] as String, null)
                }
            }
            )
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_login_bar = resolveEasyComponent("login-bar", GenComponentsLoginBarLoginBarClass)
                return _cE("view", _uM("class" to "flex-fill page flex-col"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("class" to "header-content flex-row flex-items-center"), _uA(
                            _cV(unref(GenPagesIndexComponentsSearchBarClass))
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("background-color" to "#efefee", "padding-top" to "10px", "padding-bottom" to "4px"))), _uA(
                        _cE("waterflow", _uM("refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresherrefresh, "class" to "flex-fill", "main-axis-gap" to countNum, "cross-axis-gap" to countNum, "show-scrollbar" to false, "cross-axis-count" to widthInt, "padding" to _uA(
                            0,
                            countNum,
                            0,
                            countNum
                        )), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, __key, __index, _cached): Any {
                                // Keying on goods_id lets items match across reloads. Each goods
                                // item gets the window width, gap and column count along with its
                                // product.
                                return _cE("flow-item", _uM("key" to item.goods_id), _uA(
                                    _cV(unref(GenPagesIndexComponentsGoodsItemClass), _uM("windowWidth" to unref(windowWidth), "gap" to countNum, "count" to widthInt, "item" to item), null, 8, _uA(
                                        "windowWidth",
                                        "item"
                                    ))
                                ))
                            }
                            ), 128)
                        ), 40, _uA(
                            "refresher-triggered",
                            "padding"
                        ))
                    ), 4),
                    if (isTrue(unref(isLoaded) && unref(delayDone))) {
                        // The login bar renders only when isLoaded and delayDone are both true, so
                        // no earlier than two seconds after loading; otherwise a v-if placeholder
                        // comment is rendered.
                        _cV(_component_login_bar, _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Lazily merges this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(
            styles0
        ), _uA(
            GenApp.styles
        )) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The status-bar rule is keyed under ".header ", so its height applies to the
                // status bar inside the header.
                return _uM("header" to _pS(_uM("backgroundColor" to "#ffffff")), "status-bar" to _uM(".header " to _uM("height" to CSS_VAR_STATUS_BAR_HEIGHT)), "header-content" to _pS(_uM("height" to 48, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10)), "page" to _pS(_uM("height" to "100%")))
            }
    }
}
