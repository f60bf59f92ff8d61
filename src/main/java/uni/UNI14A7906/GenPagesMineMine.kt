/*
 * Renders the user's profile page: a top bar that fades in while scrolling, a header with avatar,
 * profile completion, counts and order shortcuts, and a two-column waterflow of posts and goods
 * below it. setup keeps all state in closures: refs for the list, the counts and the order badges,
 * plus plain variables for pagination, the last-show time and the loading-more flag. Data arrives
 * by three paths. watchEffect reloads the first page and the counts whenever uid is non-null.
 * onPageShow refreshes the order badges on every show and the counts when more than 30 seconds
 * have passed. The waterflow's scrollend event appends further pages. The render function returned
 * from setup reads these refs, so each assignment redraws the matching part of the page.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.kuxDayjs.dayjs

open class GenPagesMineMine : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state, registers the page hooks and
         * the watcher, and returns the render function that the page calls on each redraw.
         */
        var setup: (__props: GenPagesMineMine) -> Any? = fun(__props: GenPagesMineMine): Any? {
            var __returned__: Any
            // getCurrentInstance only has an instance while setup is running, so the !! would
            // throw if this code ran anywhere else.
            var __ins = getCurrentInstance()!!
            var __ctx = __ins.proxy as GenPagesMineMine
            val _cache = __ins.renderCache
            // scrollOffset is created here but is not read anywhere else on this page.
            val scrollOffset = ref<Boolean>(false)
            // crossAxisCount and gap are shared by the waterflow layout and by every item
            // component, so the item widths match the column grid.
            val crossAxisCount: Number = 2
            val gap: Number = 5
            // Read once when setup runs and passed to each item component to size its column.
            var windowWidth = (uni_getWindowInfo() as GetWindowInfoResult).windowWidth
            val dataList = ref<UTSArray<MyRecommendListItemType>>(utsArrayOf())
            // Filled through the template's ref binding on the top-bar view, so it stays null
            // until that view is mounted; every use goes through nullable casts.
            val headerPannel = ref<Any?>(null)
            // Unix seconds of the last logged-in page show. Because it starts at 0, the first show
            // always passes the 30-second check in onPageShow.
            var lastTime: Number = 0
            // Starts from MyCountData, so both counts show 0 until getMyCountData writes the
            // server values.
            val myData = ref<UTSJSONObject>(MyCountData())
            // Plain variable, not a ref: getDatList, initLoad and loadMore read and change its
            // page and more fields, and the template never shows it.
            var pageOption: PageOptionType = PageOptionType(1, 10, true)
            // Each entry carries the label, the icon type, the numeric value used as the
            // order-list tab, a badge and the key under which the status response holds its count.
            val orderList = ref<UTSArray<OrderItemType>>(
                utsArrayOf(
                    OrderItemType("待付款", "daifukuan", 1, 0, "wait_count"),
                    OrderItemType("待发货", "daifahuo", 2, 0, "wait_send_count"),
                    OrderItemType("待收货", "daishouhuo", 3, 0, "wait_receive_count"),
                    OrderItemType("待评价", "daipingjia", 4, 0, "wait_comment_count")
                )
            )
            // Bound to the scroll-view's type, so changing it re-renders the scroll-view in the
            // other mode.
            val tabType = ref<String>("custom")
            // Switches the scroll-view to "nested" the first time a nested scroll starts; later
            // calls leave the value alone, and every call returns true.
            val onStartNestedScroll = fun(): Boolean {
                if (tabType.value != "nested") {
                    tabType.value = "nested"
                }
                return true
            }
            // Fades the top bar in once the page has scrolled past the start offset
            val onScroll = fun(e: UniScrollEvent){
                // Example with startOffset 60: at scrollTop 90 the ratio is (90 - 60) / 60 = 0.5;
                // at 60 or less the else branch sets the opacity to "0".
                val offset = e.detail.scrollTop
                val startOffset: Number = 60
                if (offset > startOffset) {
                    var ration: Number = (offset - startOffset) / startOffset
                    if (ration < 0) {
                        ration = 0
                    }
                    console.log("ration", ration)
                    (headerPannel.value as UniElement?)?.style?.setProperty("opacity", ration.toString(10))
                } else {
                    (headerPannel.value as UniElement?)?.style?.setProperty("opacity", "0")
                }
            }
            // Derived from userState.info and read by the template for the avatar, nickname,
            // mask_id and the completion ratio.
            val userInfo = computed<UserInfoType?>(fun(): UserInfoType? {
                return userState.info
            }
            )
            // Null while there is no user info, which keeps the watchEffect below from loading
            // anything.
            val uid = computed<Number?>(fun(): Number? {
                var user_info = userState.info
                return user_info?.uid
            }
            )
            // Percentage of profile fields that are filled in
            val infoRation = computed<Number>(fun(): Number {
                var info = userInfo.value
                if (info == null) {
                    return 0
                }
                // The completion count looks up these seven keys by name on the info object; a key
                // counts as filled whenever its value is non-null.
                val props = utsArrayOf(
                    "nickname",
                    "gender",
                    "birthday",
                    "feeling",
                    "height",
                    "self_text",
                    "home_province"
                )
                var num: Number = 0
                for (i in props) {
                    if (info[i] != null) {
                        num = num + 1
                    }
                }
                // Example: with 3 of the 7 fields set, floor((3 / 7) * 100) = floor(42.857...)
                // gives 42.
                return Math.floor((num / props.length) * 100)
            }
            )
            // Fetches the per-status order counts and rebuilds orderList, so each order shortcut
            // shows its badge.
            val getOrderStatusCount = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var res = await(orderStatusCount()) as OrderStatusCountType?
                    orderList.value = orderList.value.map(fun(item: OrderItemType): OrderItemType {
                        // Merges into a fresh object, so the original item is left unchanged. The
                        // OrderItemWithBadge argument comes last, so its badge overrides the
                        // item's badge: if the response has 3 under an item's key, that item's
                        // badge becomes 3.
                        return UTSJSONObject.assign<OrderItemType>(UTSJSONObject(), item, OrderItemWithBadge(res, item)) as OrderItemType
                    }
                    )
                }
                )
            }
            // Copies the server's counts into myData. The server field post_count is stored as
            // poster_count because the template reads that name.
            var getMyCountData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var data = await(myCountData()) as UTSJSONObject
                    console.log("data", data)
                    // A value is written only when it is present, so a missing field keeps the
                    // value shown before.
                    if (data.getNumber("post_count") != null) {
                        myData.value.set("poster_count", data.getNumber("post_count"))
                    }
                    if (data.getNumber("follow_count") != null) {
                        myData.value.set("follow_count", data.getNumber("follow_count"))
                    }
                }
                )
            }
            // Loads the page that pageOption points to. With init true the result replaces the
            // list; otherwise it is appended to the list.
            fun getDatList(init: Boolean = false): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    try {
                        var res = await(myRecommendList(RecommendListParams(pageOption)))
                        console.log("dataList", res)
                        if (init) {
                            dataList.value = utsArrayOf<MyRecommendListItemType>().concat(res)
                        } else {
                            dataList.value = dataList.value.concat(res)
                        }
                        // The page number moves forward only after a non-empty result. An empty
                        // result sets more to false, and from then on loadMore stops requesting.
                        if (res.length > 0) {
                            pageOption.page += 1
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
            // Restarts pagination and loads the first page, optionally behind a loading overlay
            // with an empty title.
            fun initLoad(showLoading: Boolean = false): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (showLoading) {
                        uni_showLoading(ShowLoadingOptions(title = ""))
                    }
                    // pageOption is replaced by the value resetPageOption returns, before the
                    // first-page request reads it.
                    pageOption = resetPageOption(pageOption)
                    // init true makes the first page replace any list loaded earlier, rather than
                    // append to it.
                    await(getDatList(true))
                    if (showLoading) {
                        uni_hideLoading()
                    }
                }
                )
            }
            // Runs only while logged in. The order badges refresh on every show, and the counts
            // refresh only when more than 30 seconds have passed since the last show.
            onPageShow(fun() {
                if (state.isLogin) {
                    var dayTime = dayjs().unix()
                    getOrderStatusCount()
                    // Example: a show at 1000 seconds after one at 980 gives a gap of 20, so the
                    // counts fetch is skipped; lastTime still moves to 1000.
                    if (dayTime - lastTime > 30) {
                        getMyCountData()
                    }
                    lastTime = dayTime
                    // Sends TABBAR_PAGE_SHOW with a null payload each time this page is shown
                    // while logged in.
                    uni_emit(eventNames["TABBAR_PAGE_SHOW"] as String, null)
                }
            }
            )
            // Runs once during setup and again when uid changes. A non-null uid reloads the list
            // from the first page and refreshes the counts.
            watchEffect(fun() {
                if (uid.value != null) {
                    initLoad()
                    getMyCountData()
                }
            }
            )
            // Triggered by the waterflow's scrollend event. A call requests the next page unless
            // the last page was reached or a request is still in flight.
            var isLoadingMore = false
            var loadMore = fun(){
                console.log("loadmore")
                // Stops when the last page has been reached or a request is still running.
                // getDatList catches its own errors, so the flag below is cleared after each
                // request.
                if (pageOption.more == false || isLoadingMore) {
                    return
                }
                isLoadingMore = true
                wrapUTSPromise(suspend {
                    await(getDatList())
                    isLoadingMore = false
                }
                )
            }
            onReady(fun() {
            }
            )
            // The render function: it builds the page tree from the refs above, so a change to any
            // ref it reads redraws the page.
            __returned__ = fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_h_badge = resolveEasyComponent("h-badge", GenComponentsHBadgeHBadgeClass)
                // The root view holds the status bar, the fixed top bar and the scroll-view; the
                // whole profile and the feed scroll inside the scroll-view.
                return _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("background-color" to "#f8f8f8"))), _uA(
                    _cV(_component_status_bar),
                    _cE("view", _uM("class" to "flex-row flex-justify-between top-bar"), _uA(
                        _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("opacity" to "0")), "ref_key" to "headerPannel", "ref" to headerPannel), _uA(
                            _cV(_component_h_avatar, _uM("url" to unref(userInfo)?.headimgurl, "size" to 32), null, 8, _uA(
                                "url"
                            )),
                            _cV(_component_h_nickname, _uM("nickname" to unref(userInfo)?.nickname, "style" to _nS(_uM("font-size" to "16px", "font-weight" to "bold", "color" to "#000", "margin-left" to "4px")), "max-width" to 100), null, 8, _uA(
                                "nickname",
                                "style"
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                            _cE("view", _uM("class" to "top-bar-action flex-center", "onClick" to fun(){
                                unref(goPage)("/pages/wallet/wallet")
                            }
                            ), _uA(
                                _cV(_component_h_icon, _uM("type" to "qianbao", "size" to 26, "color" to "#646464"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "top-bar-action flex-center", "onClick" to fun(){
                                unref(goPage)("/pages/setting/setting")
                            }
                            ), _uA(
                                _cV(_component_h_icon, _uM("type" to "shezhi2", "size" to 27, "color" to "#646464"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("scroll-view", _uM("type" to (tabType.value), "bounces" to false, "onScroll" to onScroll, "class" to "flex-fill scroll-view", "onStartnestedscroll" to onStartNestedScroll, "show-scrollbar" to false, "direction" to "vertical"), _uA(
                        _cE("nested-scroll-header", null, _uA(
                            _cE("view", _uM("id" to "header"), _uA(
                                _cE("view", _uM("class" to "header"), _uA(
                                    _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("margin-top" to "10px")), "onClick" to fun(){
                                        unref(goPage)("/pages/user-edit/user-edit")
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "flex-fill flex-row flex-items-center"), _uA(
                                            _cE("view", _uM("style" to _nS(_uM("position" to "relative", "padding" to "5px"))), _uA(
                                                _cE("view", _uM("class" to "avatar"), _uA(
                                                    _cV(_component_h_avatar, _uM("size" to 68, "radius" to 68, "url" to unref(userInfo)?.headimgurl), null, 8, _uA(
                                                        "url"
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "info-ration main-linear flex-center flex-row"), _uA(
                                                    _cV(_component_h_icon, _uM("type" to "bianji2", "color" to "#ebebeb", "size" to 13)),
                                                    _cE("text", _uM("class" to "info-ration-text"), _tD(unref(infoRation)) + "%", 1)
                                                ))
                                            ), 4),
                                            _cE("view", null, _uA(
                                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                                    _cV(_component_h_nickname, _uM("nickname" to unref(userInfo)?.nickname, "maxWidth" to 130, "style" to _nS(_uM("font-size" to "22px", "color" to "#333", "font-weight" to "bold"))), null, 8, _uA(
                                                        "nickname",
                                                        "style"
                                                    )),
                                                    _cV(_component_h_icon, _uM("type" to "icon_on_the_right", "color" to "#333", "size" to 16))
                                                )),
                                                _cE("text", _uM("class" to "sub-nick"), "ID:" + _tD(unref(userInfo)?.mask_id), 1)
                                            ))
                                        ))
                                    ), 12, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to ""), _uA(
                                    _cV(unref(GenPagesMineComponentsVipBarClass)),
                                    _cE("view", _uM("class" to "section count-section"), _uA(
                                        _cE("view", _uM("class" to "flex-row flex-items-center count-section-bar"), _uA(
                                            _cE("view", _uM("class" to "count-section-bar-item flex-center", "onClick" to fun(){
                                                unref(goPage)("/pages/user-poster/user-poster")
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "count-section-bar-item-title"), _tD((unref(myData)).getNumber("poster_count")), 1),
                                                _cE("text", _uM("class" to "count-section-bar-item-sub-title"), "动态")
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "count-section-bar-item flex-center", "onClick" to fun(){
                                                unref(goPage)("/pages/follow/follow")
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "count-section-bar-item-title"), _tD((unref(myData))["follow_count"]), 1),
                                                _cE("text", _uM("class" to "count-section-bar-item-sub-title"), "关注")
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "count-section-bar-item flex-center", "onClick" to fun(){
                                                unref(goPage)("/pages/article-store-list/article-store-list")
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "count-section-bar-item-title"), "0"),
                                                _cE("text", _uM("class" to "count-section-bar-item-sub-title"), "收藏")
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "count-section-bar-item flex-center", "onClick" to fun(){
                                                unref(goPage)("/pages/score-list/score-list")
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "count-section-bar-item-title"), "0"),
                                                _cE("text", _uM("class" to "count-section-bar-item-sub-title"), "积分")
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "order-section"), _uA(
                                    _cE("view", _uM("class" to "order-section-header flex-row flex-justify-between", "onClick" to fun(){
                                        // current=0 opens the order list on its first tab; the
                                        // status shortcuts below pass their own value instead.
                                        unref(goPage)("/pages/order-list/order-list?current=0")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("font-size" to "16px", "font-weight" to "bold", "color" to "#000"))), "我的订单", 4),
                                        _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#a7a7a7"))), "全部", 4),
                                            _cV(_component_h_icon, _uM("type" to "icon_on_the_right", "size" to 13, "color" to "#d1d1d1", "style" to _nS(_uM("margin-top" to "2px"))), null, 8, _uA(
                                                "style"
                                            ))
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "flex-row flex-justify-around"), _uA(
                                        _cE(
                                            Fragment,
                                            null,
                                            RenderHelpers.renderList(unref(orderList), fun(item: OrderItemType, index: Number, __index: Number, _cached: Any?): Any {
                                                // Each shortcut is keyed by its value and opens the
                                                // order list on that tab. Example: the entry with
                                                // value 3 navigates to
                                                // "/pages/order-list/order-list?current=3".
                                                return _cE("view", _uM("class" to "order-section-item flex-center", "key" to item.value, "onClick" to fun(){
                                                    unref(goPage)("/pages/order-list/order-list?current=" + (item.value.toString(10)))
                                                }
                                                ), _uA(
                                                    _cV(_component_h_icon, _uM("type" to item.icon, "color" to "#ff7029", "size" to 30), null, 8, _uA(
                                                        "type"
                                                    )),
                                                    _cE("text", _uM("class" to "order-item-title"), _tD(item.name), 1),
                                                    _cE("view", _uM("class" to "order-item-badge"), _uA(
                                                        _cV(_component_h_badge, _uM("count" to item.badge), null, 8, _uA(
                                                            "count"
                                                        ))
                                                    ))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ),
                                            128
                                        )
                                    ))
                                ))
                            ))
                        )),
                        _cE("nested-scroll-body", null, _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("waterflow", _uM("class" to "flex-fill", "main-axis-gap" to gap, "cross-axis-gap" to gap, "associative-container" to "nested-scroll-view", "show-scrollbar" to false, "onScrollend" to loadMore, "cross-axis-count" to crossAxisCount, "padding" to _uA(
                                    0,
                                    gap,
                                    0,
                                    gap
                                )), _uA(
                                    _cE(
                                        Fragment,
                                        null,
                                        RenderHelpers.renderList(unref(dataList), fun(item: MyRecommendListItemType, index: Number, __index: Number, _cached: Any?): Any {
                                            // One flow-item per record, keyed by id. rec_type
                                            // "poster" or "goods" picks the item component; any
                                            // other type leaves only the two comment placeholders.
                                            return _cE("flow-item", _uM("key" to (item.id)), _uA(
                                                if (item.rec_type == "poster") {
                                                    _cV(unref(GenPagesMineComponentsPosterItemClass), _uM("key" to 0, "windowWidth" to unref(windowWidth), "gap" to gap, "count" to crossAxisCount, "item" to item), null, 8, _uA(
                                                        "windowWidth",
                                                        "item"
                                                    ))
                                                } else {
                                                    // When the poster branch does not apply, a v-if
                                                    // comment node takes its place in the child list.
                                                    _cC("v-if", true)
                                                },
                                                if (item.rec_type == "goods") {
                                                    _cV(unref(GenPagesMineComponentsGoodsItemClass), _uM("key" to 1, "windowWidth" to unref(windowWidth), "gap" to gap, "count" to crossAxisCount, "item" to item), null, 8, _uA(
                                                        "windowWidth",
                                                        "item"
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        }
                                        ),
                                        128
                                    )
                                ), 40, _uA(
                                    "padding"
                                ))
                            ))
                        ))
                    ), 40, _uA(
                        "type"
                    ))
                ), 4)
            }
            return __returned__
        }
        ;
        /**
         * Built on first access and merges this page's styles0 with GenApp.styles into the page's
         * style sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on each access. Keys under ".header " or ".order-section "
         * apply only to elements inside that class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "scroll-view" to _pS(_uM("backgroundColor" to "#f8f8f8")),
                    "header" to _pS(_uM("width" to "750rpx", "position" to "relative", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "marginBottom" to 40)),
                    "avatar" to _uM(".header " to _uM("position" to "relative", "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e3e3e3", "borderRightColor" to "#e3e3e3", "borderBottomColor" to "#e3e3e3", "borderLeftColor" to "#e3e3e3", "width" to 70, "height" to 70, "borderTopLeftRadius" to 64, "borderTopRightRadius" to 64, "borderBottomRightRadius" to 64, "borderBottomLeftRadius" to 64)),
                    "avatar-edit" to _uM(".header " to _uM("position" to "absolute", "backgroundColor" to "rgba(43,14,14,0.7)", "width" to 50, "left" to 13, "bottom" to 0, "height" to 18, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30)),
                    "avatar-edit-text" to _uM(".header " to _uM("fontSize" to 10, "color" to "#ffffff")),
                    "nickname" to _uM(".header " to _uM("fontSize" to 18, "color" to "#000000", "marginBottom" to 6)),
                    "sub-nick" to _uM(".header " to _uM("fontSize" to 14, "color" to "#626262", "marginTop" to 6)),
                    "section" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to 0, "marginRight" to 5, "marginBottom" to 10, "marginLeft" to 5, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "count-section-bar-item" to _pS(_uM("width" to "177rpx", "height" to 60, "marginTop" to 4, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)),
                    "count-section-bar-item-title" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold", "color" to "#343434")),
                    "count-section-bar-item-sub-title" to _pS(_uM("fontSize" to 14, "color" to "#343434")),
                    "count-sub-bar" to _pS(_uM("paddingLeft" to "60rpx")),
                    "count-sub-bar-item" to _pS(_uM("height" to 40, "lineHeight" to "40px", "fontSize" to 14, "color" to "#646464", "width" to 80, "marginRight" to 6, "marginTop" to 6)),
                    "order-section" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to 0, "marginRight" to 5, "marginBottom" to 10, "marginLeft" to 5, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "order-section-header" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)),
                    "order-section-item" to _pS(_uM("paddingBottom" to 14, "position" to "relative", "overflow" to "visible")),
                    "order-item-title" to _uM(".order-section " to _uM("fontSize" to 12, "color" to "#000000")),
                    "order-item-badge" to _uM(".order-section " to _uM("position" to "absolute", "top" to 0, "right" to -5)),
                    "service-section" to _pS(_uM("paddingTop" to 4)),
                    "service-section-item" to _pS(_uM("width" to "140rpx", "height" to "140rpx", "marginBottom" to 10, "marginLeft" to "30rpx")),
                    "service-section-item-icon" to _pS(_uM("width" to "80rpx", "height" to "80rpx")),
                    "service-section-item-title" to _pS(_uM("fontSize" to 12, "color" to "#343434")),
                    "setting" to _pS(_uM("width" to 28, "height" to 28, "marginTop" to 10)),
                    "top-bar" to _pS(_uM("paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 10, "paddingLeft" to 14)),
                    "top-bar-action" to _pS(_uM("width" to 40, "height" to 32, "marginLeft" to 4)),
                    "info-ration" to _pS(_uM("backgroundColor" to "#646464", "position" to "absolute", "bottom" to 4, "left" to 12, "width" to 58, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "height" to 18)),
                    "info-ration-text" to _pS(_uM("fontSize" to 12, "color" to "#ebebeb", "fontWeight" to "400"))
                )
            }
        /**
         * This page declares no props, emits, injections or local components; the child components
         * are resolved by name in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
