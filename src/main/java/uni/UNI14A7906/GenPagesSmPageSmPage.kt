/*
 * Builds a page with a header of two tabs over a two-item swiper, and an underline indicator that
 * tracks the swipe. All state lives in refs inside the setup closure, which the returned render
 * function reads. After the page is ready, the code measures the swiper width and each tab's
 * position, then places the indicator. While the swiper is dragged, transition events blend the
 * indicator between two tabs. When the swipe settles, the index is committed. Tab clicks drive the
 * swiper through the bound current index, and a mask covers the content whenever the user info
 * lacks a VIP expiry.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperElement
import io.dcloud.uniapp.runtime.UniSwiperTransitionEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess

/**
 * The page class; its companion's setup builds the page state and returns the render function, and
 * its styles merge the page rules with the app-wide ones.
 */
open class GenPagesSmPageSmPage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesSmPageSmPage): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesSmPageSmPage
    val _cache = __ins.renderCache
    // Read once during setup; the VIP mask sits this many pixels plus 50 below the top, so an
    // inset of 47 gives a top of 97px.
    val safeAreaTop = getWindowInfo().safeAreaInsets.top
    // Stays 0 unless onLoad finds an id option; it is passed to the poster list as channelId.
    val channelId = ref<Number>(0)
    val swiper = ref<UniSwiperElement?>(null)
    // Zero until onReady measures the swiper, and transition progress is computed as a fraction of
    // it.
    val swiperWidth = ref(0 as Number)
    // One entry per tab, in the same order as swipertab and swiperList, so a page index doubles as
    // a tab index.
    val swiperTabsRect = ref(UTSArray<SwiperTabsItem>())
    val swipertab = ref(UTSArray<UniElement>())
    val indicator = ref<UniElement?>(null)
    val currentIndex = ref(0 as Number)
    // Page index at which the last swipe animation settled; transition math counts from it. It
    // differs from currentIndex, which a tab click changes at once.
    val animationFinishIndex = ref(0 as Number)
    // Order must match the swiper-item order in the template; id keys each tab and name is its
    // label.
    val swiperList = ref<UTSArray<SwiperViewItem>>(_uA(
        SwiperViewItem("recommend", "Poster", "动态", true),
        SwiperViewItem("follow", "FreeHot", "同好", false)
    ))
    val onBackAction = fun(){
        goBack(1)
    }
    // Linear blend where percent 0 gives the start and 1 gives the end, so (20, 80, 0.25) gives
    // 35.
    fun gen_lerpNumber_fn(startValue: Number, endValue: Number, percent: Number): Number {
        return startValue + (endValue - startValue) * percent
    }
    val lerpNumber = ::gen_lerpNumber_fn
    // Records the left offset and width of every tab so the indicator can be placed under it
    fun gen_cacheTabItemsSize_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Cleared first so repeated calls replace the cache instead of appending to it.
            swiperTabsRect.value = UTSArray()
            run {
                var idx: Number = 0
                while (idx < swipertab.value.length) {
                    val item = swipertab.value[idx]
                    // Positions are taken within the header-tab container, which also holds the
                    // absolutely positioned indicator, so they can be used directly as its
                    // translateX.
                    val offsetLeft = item.offsetLeft
                    val offsetWidth = item.offsetWidth
                    swiperTabsRect.value.push(SwiperTabsItem(offsetLeft, offsetWidth))
                    idx++
                }
            }
            console.log("tabs swiper", swiperTabsRect.value)
        })
    }
    val cacheTabItemsSize = ::gen_cacheTabItemsSize_fn
    // Blends the x and width of two cached tabs, then moves the indicator to that center and
    // stretches it to that width. With start x=14, w=40, end x=96, w=40 and percent 0.5: tx=55,
    // tw=40, cx=73. Both indices must exist in swiperTabsRect, which is empty until
    // cacheTabItemsSize has run.
    fun gen_updateTabIndicator_fn(start: Number, end: Number, percent: Number) {
        val startTabSizeInfo = swiperTabsRect.value[start]
        val endTabSizeInfo = swiperTabsRect.value[end]
        val tx = lerpNumber(startTabSizeInfo.x, endTabSizeInfo.x, percent)
        val tw = lerpNumber(startTabSizeInfo.w, endTabSizeInfo.w, percent)
        val cx = tx + (tw / 2) - 2
        val style = indicator.value?.style
        // The style is absent until the indicator ref is bound, and then no move happens.
        if (null !== style) {
            style.setProperty("transform", "translateX(" + cx.toString(10) + "px) scaleX(" + tw.toString(10) + ")")
        }
    }
    val updateTabIndicator = ::gen_updateTabIndicator_fn
    // Moves the indicator between the current tab and its neighbour while the swiper is dragged
    fun gen_onSwiperTransition_fn(evt: UniSwiperTransitionEvent) {
        // With a width of 375 at index 0, dx=150 gives a remainder of 150, an offset of 0.4, start
        // 0, end 1 and a percent of 0.4. At index 1, dx=-150 gives start 1, end 0 and a percent of
        // 0.4.
        val dx = evt.detail.dx
        val modSwiperWidth = dx % swiperWidth.value
        val offset = dx / swiperWidth.value
        // Going through a string makes parseInt drop the fraction toward zero, so the result
        // counts only whole pages passed: dx=400 at width 375 adds 1.
        val startIndex = animationFinishIndex.value + parseInt(offset + "")
        val endIndex: Number
        // The end tab is only a neighbour within the list bounds. At either edge, or when dx is an
        // exact multiple of the width, start and end coincide.
        if (modSwiperWidth > 0 && startIndex < swiperList.value.length - 1) {
            endIndex = startIndex + 1
        } else if (modSwiperWidth < 0 && startIndex > 0) {
            endIndex = startIndex - 1
        } else {
            endIndex = startIndex
        }
        val percent = Math.abs(modSwiperWidth) / swiperWidth.value
        updateTabIndicator(startIndex, endIndex, percent)
    }
    val onSwiperTransition = ::gen_onSwiperTransition_fn
    // Acts only when the index actually changes; with isScroll it snaps the indicator fully onto
    // that tab (percent 1).
    fun gen_setSwiperIndex_fn(index: Number, isScroll: Boolean) {
        if (!numberEquals(currentIndex.value, index)) {
            currentIndex.value = index
            if (isScroll) {
                updateTabIndicator(index, index, 1)
            }
        }
    }
    val setSwiperIndex = ::gen_setSwiperIndex_fn
    // setSwiperIndex runs before animationFinishIndex is updated, so later transitions count from
    // the new page. If a tab click already set currentIndex, the indices are equal and the
    // indicator stays where the transition events left it.
    fun gen_onSwiperAnimationfinish_fn(evt: UniSwiperAnimationFinishEvent) {
        setSwiperIndex(evt.detail.current, true)
        animationFinishIndex.value = evt.detail.current
    }
    val onSwiperAnimationfinish = ::gen_onSwiperAnimationfinish_fn
    // The sheet has a single entry, so only tapIndex 0 opens the edit dialog, with a fade-in.
    val onMoreFn = fun(){
        showActionSheet(ShowActionSheetOptions(title = "更多操作", itemList = _uA("编辑资料"), success = fun(data: ShowActionSheetSuccess){
            if (numberEquals(data.tapIndex, 0)) {
                openDialogPage(OpenDialogPageOptions(url = "/pages/sm-page/edit-info", animationType = "fade-in"))
            }
        }
        ))
    }
    // Checks only that vip_expired_at is present, not its value. Missing info counts as not VIP,
    // so the mask is shown.
    val isVip = computed(fun(): Boolean {
        val info = userState.info
        return info?.vip_expired_at != null
    })
    // Returns early when smState.info is already set, so an existing value is never refetched. A
    // null result leaves the state untouched, and any thrown error is logged without its details
    // and swallowed.
    val loadSmInfo = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                if (smState.info != null) {
                    return@w
                }
                val apiRes: MemberSmInfoType? = await(getSmInfo())
                console.log("loadSmInfo", apiRes)
                if (apiRes != null) {
                    setSmInfo(apiRes)
                }
            }
             catch (e: Throwable) {
                console.error("loadSmInfo error")
            }
        })
    }
    // The id option is parsed to a number; without it channelId keeps 0.
    onLoad(fun(options: OnLoadOptions?){
        if (options != null && options["id"] != null) {
            channelId.value = parseInt(options["id"] as String)
        }
    })
    // Measuring waits for nextTick plus 50ms. The width is read first, then the tab sizes are
    // cached, and only then is the indicator placed, because updateTabIndicator reads the cache.
    // loadSmInfo starts right away and does not wait for any of this.
    onReady(fun(){
        nextTick(fun(){
            setTimeout(fun(){
                if (swiper.value != null) {
                    swiper.value!!.getBoundingClientRectAsync()!!.then(fun(rect: DOMRect): UTSPromise<Unit> {
                        swiperWidth.value = rect.width
                        return cacheTabItemsSize()
                    }).then(fun(){
                        updateTabIndicator(currentIndex.value, currentIndex.value, 1)
                    })
                }
            }
            , 50)
        })
        loadSmInfo()
    })
    // Render function, re-run on reactive changes; it reads the refs and computed values created
    // above.
    return fun(): Any? {
val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
return _cE("view", _uM("class" to "flex-fill"), _uA(
    _cE("view", _uM("class" to "header"), _uA(
        _cV(_component_status_bar),
        _cE("view", _uM("class" to "header-content flex-row flex-items-center"), _uA(
            _cE("view", _uM("class" to "back-action flex-center", "onClick" to onBackAction), _uA(
                _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#080808"))
            )),
            _cE("view", _uM("style" to _nS(_uM("margin-left" to "10px")), "class" to "flex-row flex-center flex-fill"), _uA(
                _cE("view", _uM("class" to "header-tab flex-row flex-items-center"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(swiperList), fun(item, idx, __index, _cached): Any {
                        // With ref_for, every rendered tab element is collected into swipertab in
                        // list order, which cacheTabItemsSize depends on.
                        return _cE("view", _uM("ref_for" to true, "ref_key" to "swipertab", "ref" to swipertab, "class" to _nC(_uA(
                            "header-tab-item flex-center",
                            _uA(
                                if (numberEquals(unref(currentIndex), idx)) {
                                    "active"
                                } else {
                                    ""
                                }
                            )
                        )), "onClick" to fun(){
                            // currentIndex is bound to the swiper's current, so a click moves the
                            // swiper as well as restyling the active tab.
                            currentIndex.value = idx
                        }
, "key" to item.id), _uA(
                            _cE("text", _uM("class" to _nC(_uA("header-tab-item-text", _uA(
                                if (!numberEquals(unref(currentIndex), idx)) {
                                    ""
                                } else {
                                    "active"
                                }
                            )))), _tD(item.name), 3)
                        ), 10, _uA(
                            "onClick"
                        ))
                    }), 128),
                    _cE("view", _uM("ref_key" to "indicator", "ref" to indicator, "class" to "header-tab-indicator"), null, 512)
                ))
            ), 4),
            _cE("view", _uM("style" to _nS(_uM("width" to "40px")), "class" to "flex-center", "onClick" to onMoreFn), _uA(
                _cE("text", _uM("style" to _nS(_uM("font-size" to "15px", "color" to "#919191", "line-height" to "20px"))), "更多", 4)
            ), 4)
        ))
    )),
    _cE("swiper", _uM("ref_key" to "swiper", "ref" to swiper, "current" to unref(currentIndex), "indicator-dots" to false, "autoplay" to false, "class" to "flex-fill", "onTransition" to onSwiperTransition, "onAnimationfinish" to onSwiperAnimationfinish), _uA(
        _cE("swiper-item", _uM("item-id" to "recommend"), _uA(
            _cE("view", _uM("class" to "flex-fill"), _uA(
                _cV(unref(GenPagesSmPageComponentsPosterListClass), _uM("channelId" to unref(channelId)), null, 8, _uA(
                    "channelId"
                ))
            ))
        )),
        _cE("swiper-item", _uM("item-id" to "follow"), _uA(
            _cE("view", _uM("class" to "flex-fill"), _uA(
                _cV(unref(GenPagesSmPageComponentsUserListClass))
            ))
        ))
    ), 40, _uA(
        "current"
    )),
    if (isTrue(!unref(isVip))) {
        // The inline top overrides the 100 in styles0: ceil(safeAreaTop + 50), in pixels.
        _cE("view", _uM("key" to 0, "class" to "vip-mask", "style" to _nS(_uM("top" to (Math.ceil(unref(safeAreaTop) + 50) + "px")))), _uA(
            _cV(unref(GenPagesSmPageRequireVipClass))
        ), 4)
    } else {
        _cC("v-if", true)
    }
))
    }
}

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Built once, on first access, from this page's rules followed by the app-wide ones.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles)) }
        // Each access builds a fresh map. The indicator is 1px wide at left 0 of the relatively
        // positioned header-tab, so its scaleX equals its width in pixels. back-action is styled
        // only under .header-content, and the @TRANSITION entry repeats the tab text's 150ms
        // linear transition.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "back-action" to _uM(".header-content " to _uM("width" to 44, "height" to 50, "paddingLeft" to 10)),
                    "header-tab" to _pS(_uM("marginLeft" to 10, "position" to "relative")),
                    "header-tab-indicator" to _pS(_uM("width" to 1, "height" to 3, "backgroundColor" to "#c95c25", "position" to "absolute", "bottom" to 0, "left" to 0)),
                    "header-tab-item" to _pS(_uM("height" to 30, "marginTop" to 0, "marginRight" to 14, "marginBottom" to 0, "marginLeft" to 14)),
                    "header-tab-item-text" to _uM("" to _uM("fontSize" to 20, "color" to "#575757", "transitionProperty" to "all", "transitionDuration" to "150ms", "transitionTimingFunction" to "linear"), ".active" to _uM("fontWeight" to "bold", "color" to "#000000")),
                    "vip-mask" to _pS(_uM("position" to "fixed", "top" to 100, "bottom" to 0, "right" to 0, "left" to 0)),
                    "@TRANSITION" to _uM("header-tab-item-text" to _uM("property" to "all", "duration" to "150ms", "timingFunction" to "linear"))
                )
            }
    }
}
