/*
 * Renders the wallet page: a header with a back action, the user's coin balance, a paged list of
 * coin log entries and a recharge button. setup keeps the fetched entries in dataList and the
 * paging cursor in pageOption, and getDataList, initLoad, the pull-to-refresh handler and the
 * scroll-to-bottom handler all share them. onReady triggers initLoad, which swaps in a fresh
 * cursor and replaces the list. Scrolling to the bottom appends the next page, and pulling down
 * repeats the initial load. The returned render function reads these refs, so changing them
 * re-renders either the list or the empty placeholder.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesWalletWallet : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance; its locals are the page state, captured by the handlers and
         * by the render function it returns.
         */
        var setup: (__props: GenPagesWalletWallet) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWalletWallet
            val _cache = __ins.renderCache
            val refresherTriggered = ref<Boolean>(false)
            val dataList = ref<UTSArray<CoinLogItemType>>(utsArrayOf())
            // Reads coin from userState.info whenever the computed is evaluated; unref(coin) shows
            // it as the balance text.
            val coin = computed(fun(): Number {
                return userState.info?.coin as Number
            }
            )
            val onBack = fun(){
                goBack(1)
            }
            // Paging cursor starting at page 1 with 10 items per page; it is a var because
            // initLoad replaces the whole object.
            var pageOption: PageOptionType = PageOptionType(1, 10, more = true)
            // Fetches the page that pageOption currently points at; with init the result replaces
            // dataList, otherwise it is appended. A non-empty response advances page, e.g. page 1
            // returning 10 items moves the cursor to 2, while an empty one leaves page unchanged
            // and sets more to false. Failures are only logged, and the promise resolves true
            // either way, so callers awaiting it never see a rejection.
            fun getDataList(init: Boolean = false): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val list = await(coinLogList(CoinLogListParams(pageOption)))
                        if (init == false) {
                            dataList.value = dataList.value.concat(list)
                        } else {
                            dataList.value = UTSArray<CoinLogItemType>().concat(list)
                        }
                        if (list.length > 0) {
                            pageOption.page = pageOption.page + 1
                        } else {
                            pageOption.more = false
                        }
                    }
                     catch (e: Throwable) {
                        console.error("get list error", e)
                    }
                    return@w true
                }
                )
            }
            // The loading toast is opt-in; onReady and the refresher call this without it. The
            // cursor is replaced before fetching, so the reload starts from whatever
            // resetPageOption returns rather than the advanced page, and the list is replaced, not
            // appended.
            fun initLoad(showLoading: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (showLoading) {
                        uni_showLoading(ShowLoadingOptions(title = ""))
                    }
                    pageOption = resetPageOption(pageOption)
                    await(getDataList(init = true))
                    if (showLoading) {
                        uni_hideLoading()
                    }
                }
                )
            }
            // Holds refresherTriggered true for the whole reload, so the list-view's refresh
            // indicator, which is bound to it, closes only after initLoad finishes.
            val onRefresherrefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    await(initLoad())
                    refresherTriggered.value = false
                }
                )
            }
            // Scroll-to-bottom events that arrive while a page request is pending are ignored,
            // so the same page is not requested twice.
            var loadingMore = false
            val onLoadMore = fun(){
                console.log("loadmore")
                if (loadingMore) {
                    return
                }
                loadingMore = true
                // The flag was set before this async work starts; since getDataList swallows its
                // errors, it is cleared after a failed request too.
                wrapUTSPromise(suspend {
                    await(getDataList())
                    loadingMore = false
                }
                )
            }
            // The first load happens once the page is ready, without the loading toast; the
            // returned promise is not awaited.
            onReady(fun() {
                initLoad()
            }
            )
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_recharge_button = resolveEasyComponent("recharge-button", GenComponentsRechargeButtonRechargeButtonClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("class" to "header-content flex-row flex-items-center"), _uA(
                            _cE("view", _uM("class" to "back-action flex-center", "onClick" to onBack), _uA(
                                _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#080808"))
                            )),
                            _cE("view", _uM("class" to "flex-row flex-center flex-fill"), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "18px", "font-weight" to "bold"))), "我的钱包", 4)
                            )),
                            _cE("view", _uM("style" to _nS(_uM("width" to "40px")), "class" to "flex-center"), null, 4)
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-center"), _uA(
                        _cE("text", _uM("class" to "coin"), _tD(unref(coin)), 1),
                        _cE("view", _uM("class" to "flex-row flex-center"), _uA(
                            _cE("image", _uM("class" to "coin-icon", "src" to "/static/icon/coin.png", "mode" to "aspectFill")),
                            _cE("text", _uM("class" to "coin-name"), "我的余额")
                        ))
                    )),
                    _cE("text", _uM("class" to "log-title"), "明细记录"),
                    if (unref(dataList).length > 0) {
                        // Shown only when dataList has entries, so pull-to-refresh and load-more
                        // exist only after a load returned data. Reaching the bottom calls
                        // onLoadMore and pulling down calls onRefresherrefresh. Only
                        // refresher-triggered is listed as a dynamic prop to patch.
                        _cE("list-view", _uM("key" to 0, "class" to "flex-fill", "onScrolltolower" to onLoadMore, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresherrefresh, "refresher-enabled" to "", "show-scrollbar" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, __key, __index, _cached): Any {
                                // Entries are keyed by id, so ids must stay unique across appended
                                // pages for the list to patch correctly.
                                return _cE("list-item", _uM("key" to item.id), _uA(
                                    _cV(unref(GenPagesWalletComponentsLogItemClass), _uM("item" to item), null, 8, _uA(
                                        "item"
                                    ))
                                ))
                            }
                            ), 128)
                        ), 40, _uA(
                            "refresher-triggered"
                        ))
                    } else {
                        // Placeholder while dataList is empty, including after a failed first
                        // load, since errors leave the list untouched.
                        _cV(unref(GenPagesWalletComponentsEmptyClass), _uM("key" to 1))
                    }
                    ,
                    _cE("view", _uM("style" to _nS(_uM("margin" to "0 20px"))), _uA(
                        _cV(_component_recharge_button, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "action-button flex-center main-linear"), _uA(
                                    _cE("text", _uM("class" to "action-button-text"), "立即充值")
                                ))
                            )
                        }
                        ), "_" to 1))
                    ), 4),
                    _cV(_component_safe_bottom_bar)
                ))
            }
            ;
        }
        /**
         * The page declares no props, injections, emits or local components; child components are
         * resolved by name in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf<String>()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access by combining this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        
        /**
         * Rebuilt on each read; back-action is scoped under a .header-content ancestor, matching
         * where the back button sits in the header.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("back-action" to _uM(".header-content " to _uM("width" to 44, "height" to 50, "paddingLeft" to 10)), "coin" to _pS(_uM("fontSize" to 36, "fontWeight" to "bold", "color" to "#cc5221", "marginBottom" to 4)), "coin-name" to _pS(_uM("fontSize" to 15, "color" to "#636363")), "coin-icon" to _pS(_uM("width" to 14, "height" to 14, "marginRight" to 4)), "log-title" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "fontSize" to 20, "fontWeight" to "bold", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "marginTop" to 40, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10)), "action-button" to _pS(_uM("backgroundColor" to "#e0663d", "height" to 48, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginTop" to 10)), "action-button-text" to _pS(_uM("fontSize" to 18, "color" to "#ffffff")))
            }
        
    }
}
