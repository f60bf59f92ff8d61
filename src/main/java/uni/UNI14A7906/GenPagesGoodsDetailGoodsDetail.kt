/*
 * Shows a product detail page with three scrollable sections and a header that fades in as the
 * user scrolls. When the page loads with a goods_id option, it fetches the product detail and then
 * the recommendation list, and after the next tick it measures the height of each section. The
 * setup closure keeps all state in refs and in plain local variables, and the render function it
 * returns captures them. Scroll events read the measured heights to set the header opacity and
 * pick the active tab, while tab clicks set scrollIntoView to a section id. Until productInfo is
 * non-null, the render function returns only a placeholder, so the section elements and their refs
 * exist only after the detail arrives.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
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

/**
 * The constructor only forwards to Page; all behaviour lives in the companion's setup closure and
 * style maps.
 */
open class GenPagesGoodsDetailGoodsDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesGoodsDetailGoodsDetail) -> Any = fun(__props): Any {
            val __ins = getCurrentInstance()!!
            val ctx = __ins.proxy!!
            val _ctx = ctx as GenPagesGoodsDetailGoodsDetail
            val _cache = __ins.renderCache
            // columnCount and gap are passed both to the waterflow and to every recommended goods
            // item, so the layout and the item sizing agree.
            val columnCount: Number = 2
            val gap: Number = 5
            // Read once during setup and passed to each goods item; it is not updated afterwards.
            val windowWidth: Number = uni_getWindowInfo().windowWidth
            // Stays 0 until onLoad parses goods_id, and both fetches use whatever value is here
            // when they run.
            val productId = ref<Number>(0)
            val productInfo = ref<ProductDetailType?>(null)
            val currentTab = ref<Number>(0)
            val tabsRef = ref<UniElement?>(null)
            // Must hold one of the section element ids ("info", "detail", "recommend"); its
            // initial value matches the first tab's id.
            val scrollIntoView = ref("info")
            val headerPannel = ref<UniElement?>(null)
            val infoPannel = ref<UniElement?>(null)
            val detailPannel = ref<UniElement?>(null)
            val recommendPannel = ref<UniElement?>(null)
            val showTitleBar = ref(false)
            val recommendList = ref<UTSArray<ProductItemType>>(_uA<ProductItemType>())
            val tabs: UTSArray<TabItemType> = _uA(TabItemType(id = "info", name = "商品"), TabItemType(id = "detail", name = "详情"), TabItemType(id = "recommend", name = "推荐"))
            // Its half is both the scroll offset where the header starts to appear and the
            // distance over which it fades in.
            val systemWindowWidth: Number = uni_getSystemInfoSync().windowWidth
            // headerHei and pannelInfoList are plain variables, not refs, so changing them never
            // re-renders the page. Until getBoundingRect succeeds they are 0 and empty, and
            // onScrollFn then always selects tab 0.
            var headerHei: Number = 0
            var pannelInfoList: UTSArray<Number> = _uA<Number>()
            // Measures the header and section heights; tries again while the panels are not mounted, giving up after 10 attempts
            fun getBoundingRect(_count: Number = 0): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Calls with _count 0 through 10 check the refs, and the call with 11 returns
                    // false. Each retry is awaited straight away, with no delay between attempts.
                    if (_count > 10) {
                        return@w false
                    }
                    // All four refs are bound only when the render function has produced the
                    // detail branch, which needs productInfo to be set.
                    if (headerPannel.value != null && infoPannel.value != null && detailPannel.value != null && recommendPannel.value != null) {
                        headerHei = headerPannel.value!!.getBoundingClientRect().height
                        val heiInfo = infoPannel.value!!.getBoundingClientRect().height
                        val heiDetail = detailPannel.value!!.getBoundingClientRect().height
                        val heiRecommend = recommendPannel.value!!.getBoundingClientRect().height
                        // The order is info, detail, recommend, the same as the tabs array, and
                        // onScrollFn relies on index i of this list matching tab i.
                        pannelInfoList = _uA(heiInfo, heiDetail, heiRecommend)
                        return@w true
                    }
                    // Awaiting the nested call makes the outer promise resolve with the final true
                    // or false.
                    return@w await(getBoundingRect(_count + 1))
                })
            }
            // Shared by the back icon shown over the image and the one shown when the title bar is
            // visible.
            val goBackFn = fun(){
                goBack(1)
            }
            // Fades in the header and tabs after half a screen, then picks the active tab from the section heights
            val onScrollFn = fun(e: UniScrollEvent){
                val scrollTop: Number = e.detail.scrollTop
                console.log(scrollTop)
                // Adds the header height, so the fade starts when the content under the fixed
                // header's bottom edge passes half the screen width.
                val offsetTop = scrollTop + headerHei
                val halfWidth = systemWindowWidth / 2
                if (offsetTop > halfWidth) {
                    showTitleBar.value = true
                    // Example: with systemWindowWidth 400, halfWidth is 200; with headerHei 88 and
                    // scrollTop 212, offsetTop is 300, so ration is 0.5. The header background
                    // becomes rgba(255,255,255,0.5) and the tabs opacity becomes 0.5.
                    var ration: Number = (offsetTop - halfWidth) / halfWidth
                    if (ration < 0) {
                        ration = 0
                    }
                    console.log("ration", ration)
                    // Once ration reaches 1, neither style is written again, so both keep the
                    // value from the last scroll event that was below 1.
                    if (ration < 1) {
                        headerPannel.value?.style?.setProperty("backgroundColor", "rgba(255,255,255," + (ration.toString(10)) + ")")
                        tabsRef.value?.style?.setProperty("opacity", "" + (ration.toString(10)))
                    }
                } else {
                    headerPannel.value?.style?.setProperty("backgroundColor", "transparent")
                    showTitleBar.value = false
                    tabsRef.value?.style?.setProperty("opacity", "0")
                }
                // The running sum starts at minus the header height, so after adding panel i it is
                // the scroll position at which the end of panel i reaches the header's bottom
                // edge. Example: headerHei 88 and heights [900, 1500, 2000] give sums 812 and
                // 2312. A scrollTop of 1000 passes only 812, so _index becomes 1.
                var _currentTabRef: Number = -headerHei
                var _index: Number = 0
                // map is used only for its side effects and its result is dropped. The length - 1
                // guard caps _index at the last tab, so with three panels it never exceeds 2.
                pannelInfoList.map(fun(item: Number, _index_local: Number){
                    _currentTabRef += item
                    if (_currentTabRef < scrollTop && _index_local < pannelInfoList.length - 1) {
                        _index = _index_local + 1
                    }
                })
                console.log("_index", _index)
                currentTab.value = _index
            }
            // Builds a new array from the fetched list instead of mutating the old one. The
            // nextTick callback then measures the sections after the new flow items are in the
            // DOM; that measurement's promise is not awaited.
            val getRecommendListFn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    recommendList.value = _uA<ProductItemType>().concat(await(getRecommendProductList(productId.value)))
                    return@w nextTick(fun(){
                        getBoundingRect()
                    })
                })
            }
            // The steps run in order: the detail is fetched, then productInfo is set, which makes
            // the render produce the sections, then setState__3 is called, and finally the
            // recommendations are awaited. A rejected fetch stops the later steps.
            val getProductDetailFn = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val info: ProductDetailType = await(getProductDetail(productId.value))
                    productInfo.value = info
                    setState__3(info)
                    console.log("info", info)
                    return@w await(getRecommendListFn())
                })
            }
            // Setting scrollIntoView to the tab's id scrolls to that section. The scroll events
            // that follow run onScrollFn, which works currentTab out again from the heights and
            // can overwrite the value set here.
            val onTabClick = fun(index: Number){
                currentTab.value = index
                scrollIntoView.value = tabs[index].id
            }
            // Opens the confirm dialog with only a fade-in animation; no product id or price is
            // put in the url.
            val openConfirmFn = fun(){
                uni_openDialogPage(OpenDialogPageOptions(url = "/pages/goods-detail/cofirm-order", animationType = "fade-in"))
            }
            // Puts the thumbnail in front of the gallery images. For example, thumbnail "a" with
            // images ["b","c"] gives ["a","b","c"] for the swiper.
            val imagesComputed = computed(fun(): UTSArray<String> {
                return if (productInfo.value == null) {
                    _uA<String>()
                } else _uA(
                    productInfo.value!!.thumbnail
                ).concat(productInfo.value!!.images)
            })
            // Splits the price string at its dot for separate display. For example, "199.90" gives
            // ["199","90"], rendered as a large "199" followed by ".90".
            val priceComputed = computed(fun(): UTSArray<String> {
                return if (productInfo.value == null) {
                    _uA<String>()
                } else productInfo.value!!.price.split(".")
            })
            // Keeps only params of type 2. These fill the spec table in the detail section, which
            // is hidden when this list is empty.
            val paramsType2Computed = computed(fun(): UTSArray<Params> {
                return if (productInfo.value == null || productInfo.value!!.params.length <= 0) {
                    _uA<Params>()
                } else productInfo.value!!.params.filter(fun(item): Boolean {
                    return numberEquals(item.type, 2)
                })
            })
            // Keeps only params of type 1. Their names are joined into the single service row
            // under the title.
            val paramsType1Computed = computed(fun(): UTSArray<Params> {
                return if (productInfo.value == null || productInfo.value!!.params.length <= 0) {
                    _uA<Params>()
                } else productInfo.value!!.params.filter(fun(item): Boolean {
                    return numberEquals(item.type, 1)
                })
            })
            // Without goods_id nothing is fetched, productInfo stays null, and the render keeps
            // returning only its placeholder. The promise from getProductDetailFn is not awaited
            // here.
            onLoad(fun(opt: OnLoadOptions){
                if (opt["goods_id"] != null) {
                    productId.value = parseInt(opt["goods_id"] as String)
                    getProductDetailFn()
                }
            }
            )
            // Runs when the page is ready, whether or not the product has loaded, passing 1 and an
            // empty string to setState__4.
            onReady(fun(){
                setState__4(OrderInfoType(1, ""))
            }
            )
            // Runs on every render, resolving the child components each time before building the
            // tree.
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                val _component_concat_button = resolveEasyComponent("concat-button", GenComponentsConcatButtonConcatButtonClass)
                // isTrue on the unwrapped ref picks the detail tree only once a product has been
                // stored.
                return if (isTrue(unref(productInfo))) {
                    // The root is a column holding the fixed header, the scroll-view with the
                    // three sections, and the bottom bar.
                    _cE("view", _uM("key" to 0, "class" to "flex-fill"), _uA(
                        _cE("view", _uM("class" to "header", "ref_key" to "headerPannel", "ref" to headerPannel), _uA(
                            _cV(_component_status_bar),
                            _cE("view", _uM("class" to "header-content"), _uA(
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    withDirectives(_cE("view", _uM("class" to "action-icon flex-center reverse", "onClick" to goBackFn), _uA(
                                        _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#fdfdfd"))
                                    ), 512), _uA(
                                        _uA(vShow, !unref(showTitleBar))
                                    )),
                                    withDirectives(_cE("view", _uM("class" to "action-icon flex-center", "onClick" to goBackFn), _uA(
                                        _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#080808"))
                                    ), 512), _uA(
                                        _uA(vShow, unref(showTitleBar))
                                    )),
                                    _cE("view", _uM("class" to "flex-fill"), _uA(
                                        _cE("view", _uM("class" to "flex-row tabs flex-items-center", "ref_key" to "tabsRef", "ref" to tabsRef), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(item, index, __index, _cached): Any {
                                                // Each handler captures its own index, so a click
                                                // selects the tab at that position in tabs.
                                                return _cE("view", _uM("class" to "tabs-item flex-center", "onClick" to fun(){
                                                    onTabClick(index)
                                                }, "key" to item.id), _uA(
                                                    _cE("text", _uM("class" to "tabs-item-text"), _tD(item.name), 1)
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }
                                            ), 64),
                                            _cE("view", _uM("class" to "tabs-slider-bar", "style" to _nS(_uM("transform" to ("translateX(" + (unref(currentTab) * 54 + 17).toString(10) + ")")))), null, 4)
                                        ), 512)
                                    ))
                                ))
                            ))
                        ), 512),
                        _cE("scroll-view", _uM("scroll-with-animation" to true, "onScroll" to onScrollFn, "style" to _nS(_uM("background-color" to "#efefef")), "scroll-into-view" to unref(scrollIntoView), "direction" to "vertical", "class" to "flex-fill", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("ref_key" to "infoPannel", "ref" to infoPannel, "id" to "info"), _uA(
                                _cE("view", _uM("class" to "medias"), _uA(
                                    _cE("swiper", _uM("indicator-dots" to false, "autoplay" to false, "interval" to 3000), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(imagesComputed), fun(item, index, __index, _cached): Any {
                                            // Each item of imagesComputed becomes one swiper page,
                                            // shown with aspectFill.
                                            return _cE("swiper-item", null, _uA(
                                                _cE("view", _uM("class" to "swiper-item"), _uA(
                                                    _cE("image", _uM("class" to "swiper-item-image", "onLoad" to fun(){
                                                        // Every image load starts a fresh measurement from
                                                        // count 0, besides the one run after the
                                                        // recommendations load, so heights are measured
                                                        // again after images arrive.
                                                        getBoundingRect(0)
                                                    }, "src" to item, "mode" to "aspectFill"), null, 40, _uA(
                                                        "onLoad",
                                                        "src"
                                                    ))
                                                ))
                                            ))
                                        }
                                        ), 256)
                                    ))
                                )),
                                _cE("view", _uM("class" to "product-info"), _uA(
                                    _cE("view", _uM("class" to "flex-row flex-items-end"), _uA(
                                        _cE("view", _uM("class" to "flex-fill"), _uA(
                                            _cE("view", null, _uA(
                                                _cE("text", null, _uA(
                                                    _cE("text", _uM("class" to "price"), "￥"),
                                                    _cE("text", _uM("class" to "price", "style" to _nS(_uM("font-size" to "30px", "font-weight" to "bold"))), _tD(unref(priceComputed)[0]), 5),
                                                    _cE("text", _uM("class" to "price"), "." + _tD(unref(priceComputed)[1]) + "元起", 1)
                                                ))
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "sales-count"), "已售" + _tD(unref(productInfo)?.sales) + "件", 1)
                                    )),
                                    _cE("text", _uM("class" to "product-title"), _tD(unref(productInfo)?.title), 1),
                                    _cE("view", _uM("class" to "service"), _uA(
                                        _cE("view", _uM("class" to "service-item flex-row flex-items-center"), _uA(
                                            _cV(_component_h_icon, _uM("type" to "wuliu")),
                                            _cE("view", _uM("class" to "flex-fill service-item-text"), "48小时内发货 · 快递：包运费")
                                        )),
                                        if (isTrue(unref(paramsType1Computed).length)) {
                                            // Joins the type-1 param names with " · ". For
                                            // example, names ["A","B"] display as "A · B".
                                            _cE("view", _uM("key" to 0, "class" to "service-item flex-row flex-items-center"), _uA(
                                                _cE("view", _uM("class" to "flex-fill service-item-text line-1"), _tD(unref(paramsType1Computed).map(fun(item: Params): String {
                                                    return item.name
                                                }).join(" · ")), 1),
                                                _cV(_component_uni_icons, _uM("type" to "right", "size" to 14, "color" to "#797979"))
                                            ))
                                        } else {
                                            // The comment node stands in for the missing row so
                                            // that the sibling positions stay stable.
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            ), 512),
                            _cE("view", _uM("ref_key" to "detailPannel", "ref" to detailPannel, "id" to "detail", "class" to "detail"), _uA(
                                _cE("view", _uM("class" to "detail-header"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("font-size" to "16px", "color" to "#000"))), "商品详情", 4)
                                )),
                                if (unref(paramsType2Computed).length > 0) {
                                    // Only rendered when type-2 params exist; each row shows a
                                    // name in an 80px column and its value beside it.
                                    _cE("view", _uM("key" to 0, "style" to _nS(_uM("background-color" to "#f3f3f3", "padding" to "10px 10px", "padding-bottom" to "1px", "margin" to "6px 0", "border-radius" to "4px"))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(paramsType2Computed), fun(item, index, __index, _cached): Any {
                                            // Rows are keyed by param name, so names are expected
                                            // to be unique within the type-2 list.
                                            return _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-bottom" to "10px")), "key" to item.name), _uA(
                                                _cE("text", _uM("style" to _nS(_uM("font-size" to "13px", "color" to "#797979", "width" to "80px"))), _tD(item.name), 5),
                                                _cE("text", _uM("style" to _nS(_uM("font-size" to "13px", "color" to "#333"))), _tD(item.value), 5)
                                            ), 4)
                                        }
                                        ), 128)
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "detail-body"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(productInfo)?.detail, fun(item, index, __index, _cached): Any {
                                        // widthFix gives each detail image the full width, with a
                                        // height taken from the image's own aspect ratio.
                                        return _cE("image", _uM("class" to "detail-image", "src" to item, "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        ))
                                    }
                                    ), 256)
                                ))
                            ), 512),
                            _cE("view", _uM("ref_key" to "recommendPannel", "ref" to recommendPannel, "id" to "recommend"), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "16px", "padding" to "16px 10px"))), "商品推荐", 4),
                                _cE("waterflow", _uM("style" to _nS(_uM("background-color" to "#efefee")), "class" to "flex-fill", "main-axis-gap" to gap, "cross-axis-gap" to gap, "show-scrollbar" to false, "cross-axis-count" to columnCount, "associative-container" to "nested-scroll-view", "padding" to _uA<Number>(0, gap, 0, gap)), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(recommendList), fun(item, index, __index, _cached): Any {
                                        // Flow items are keyed by goods_id. Each goods item
                                        // receives the same windowWidth, gap and column count used
                                        // by the waterflow.
                                        return _cE("flow-item", _uM("key" to item.goods_id), _uA(
                                            _cV(unref(GenPagesIndexComponentsGoodsItemClass), _uM("windowWidth" to unref(windowWidth), "gap" to gap, "count" to columnCount, "item" to item), null, 8, _uA(
                                                "windowWidth",
                                                "item"
                                            ))
                                        ))
                                    }
                                    ), 128)
                                ), 12, _uA(
                                    "padding"
                                ))
                            ), 512)
                        ), 44, _uA(
                            "scroll-into-view"
                        )),
                        _cE("view", _uM("class" to "bottom-bar"), _uA(
                            _cE("view", _uM("class" to "flex-row flex-items-center bottom-bar-content"), _uA(
                                _cV(_component_concat_button, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // This fills the default slot of concat-button with a square
                                    // icon cell beside the buy button.
                                    return _uA(
                                        _cE("view", _uM("class" to "square-section flex-center"), _uA(
                                            _cV(_component_h_icon, _uM("type" to "lianxikefu", "size" to 30, "color" to "#000"))
                                        ))
                                    )
                                }
                                ), "_" to 1)),
                                _cE("view", _uM("class" to "flex-fill flex-row flex-center"), _uA(
                                    _cE("text", _uM("class" to "buy-button flex-fill text-center", "onClick" to openConfirmFn), "立即购买")
                                ))
                            ))
                        ))
                    ))
                } else {
                    // A comment placeholder is rendered until productInfo holds a product.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built once on first access from this page's styles0 together with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * The getter builds a new map on each access; here it is read through the lazy styles
         * value.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tabs starts at opacity 0 and header starts with a transparent background,
                // matching onScrollFn's state before the fade. The tabs-item width of 54 and the
                // tabs-slider-bar width of 20 are what the render's translateX(currentTab * 54 +
                // 17) assumes: 17 = (54 - 20) / 2 centres the bar under a tab, so tab 2 gives 125.
                return _uM("bottom-bar" to _pS(_uM("paddingBottom" to 20, "backgroundColor" to "#ffffff", "paddingTop" to 10)), "bottom-bar-content" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "buy-button" to _uM(".bottom-bar " to _uM("height" to 44, "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "backgroundColor" to "#d77345", "color" to "#ffffff", "lineHeight" to "44px", "fontSize" to 18, "fontWeight" to "bold", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderBottomRightRadius" to 10)), "square-section" to _uM(".bottom-bar " to _uM("width" to 50, "height" to 44)), "header" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "backgroundColor" to "rgba(0,0,0,0)", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "header-content" to _pS(_uM("height" to 44)), "action-icon" to _uM(".header " to _uM("width" to 34, "height" to 34, "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 34, "borderTopRightRadius" to 34, "borderBottomRightRadius" to 34, "borderBottomLeftRadius" to 34, "transitionProperty" to "display", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear"), ".header .reverse" to _uM("backgroundColor" to "rgba(0,0,0,0.35)")), "tabs" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "position" to "relative", "opacity" to 0)), "tabs-slider-bar" to _pS(_uM("width" to 20, "height" to 4, "backgroundColor" to "#d77345", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "position" to "absolute", "left" to 10, "bottom" to 2, "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "100ms")), "tabs-item" to _pS(_uM("width" to 54, "height" to 34)), "tabs-item-text" to _pS(_uM("fontSize" to 16, "color" to "#0c0c0c")), "medias" to _pS(_uM("width" to "750rpx", "height" to "750rpx", "position" to "relative")), "swiper-item" to _uM(".medias " to _uM("width" to "750rpx", "height" to "750rpx")), "swiper-item-image" to _uM(".medias " to _uM("width" to "750rpx", "height" to "750rpx")), "product-info" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff")), "sales-count" to _uM(".product-info " to _uM("width" to 100, "textAlign" to "right", "fontSize" to 14, "color" to "#717171", "marginBottom" to 4)), "price" to _uM(".product-info " to _uM("fontSize" to 16, "color" to "#bd412b")), "product-title" to _pS(_uM("fontSize" to 18, "marginTop" to 8, "marginBottom" to 8)), "detail" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to 4)), "detail-header" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "detail-image" to _uM(".detail-body " to _uM("width" to "750rpx")), "service" to _pS(_uM("paddingTop" to 10)), "service-item" to _uM("" to _uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0), ".service-item+" to _uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#efefef")), "service-item-text" to _pS(_uM("fontSize" to 12, "color" to "#797979", "marginLeft" to 6)), "@TRANSITION" to _uM("action-icon" to _uM("property" to "display", "duration" to "100ms", "timingFunction" to "linear"), "tabs-slider-bar" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "100ms")))
            }
        /**
         * The page declares no props, emits, injections or local components; child components are
         * resolved in the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
