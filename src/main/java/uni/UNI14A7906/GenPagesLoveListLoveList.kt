/*
 * Shows a page with a two-tab header above a two-page swiper, with an underline indicator that
 * follows the user's finger between tabs. On ready, setup measures the swiper width and each tab's
 * offset and width, then places the indicator under the current tab. While the user drags,
 * onSwiperTransition turns the swipe offset into a pair of tab indices and a fraction, and
 * updateTabIndicator interpolates between those tabs. When the animation settles, the new page
 * index is committed and becomes the base for the next drag. Tab clicks set currentIndex, which
 * the swiper takes as its current page.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

open class GenPagesLoveListLoveList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds the reactive state and event handlers, registers the onReady measurement chain,
         * and returns the render function that binds those refs to elements.
         */
        var setup: (__props: GenPagesLoveListLoveList) -> Any = fun(__props: GenPagesLoveListLoveList): Any {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesLoveListLoveList;
            val _cache = __ins.renderCache;
            val swiper = ref<UniSwiperElement?>(null);
            // Stays 0 until onReady reads the swiper's bounding rect; it is the divisor that turns
            // a drag offset into pages.
            val swiperWidth = ref<Number>(0);
            // Holds one entry per tab, in the same order as swiperList, so a page index can be
            // used directly as an index here.
            val swiperTabsRect = ref(UTSArray<SwiperTabsItem__3>());
            // Filled by the ref_for binding in the render function with one element per rendered
            // tab.
            val swipertab = ref<UTSArray<UniElement>>(UTSArray<UniElement>());
            val indicator = ref<UniElement?>(null);
            val currentIndex = ref<Number>(0);
            // Index of the page where the last swipe animation settled; drag offsets are measured
            // from this page, not from currentIndex.
            val animationFinishIndex = ref<Number>(0);
            val swiperList = ref(
                _uA(
                    SwiperViewItem__3("recommend", "Poster", "想认识我", true),
                    SwiperViewItem__3("follow", "FreeHot", "我想认识", false)
                )
            );
            val onBack = fun() {
                goBack(1);
            }
            ;
            // Linear interpolation, e.g. start 10, end 50, t 0.25 gives 10 + 40 * 0.25 = 20.
            fun lerpNumber(start: Number, end: Number, t: Number): Number {
                return start + (end - start) * t;
            }
            // Clears and rebuilds the cache from live layout offsets, so it only gives real values
            // after the tab elements have been laid out, which is why it runs from onReady.
            fun cacheTabItemsSize(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    swiperTabsRect.value = UTSArray();
                    var i: Number = 0;
                    while (i < swipertab.value.length) {
                        val item = swipertab.value[i];
                        swiperTabsRect.value.push(SwiperTabsItem__3(item.offsetLeft, item.offsetWidth));
                        i++;
                    }
                    console.log("tabs swiper", swiperTabsRect.value);
                }
                );
            }
            // Example: prev x 14 w 36, next x 78 w 36, t 0.5 gives x 46, w 36, finalX 46 + 18 - 2
            // = 62. The styled indicator is 1px wide at left 0, so scaleX(w) stretches it to w
            // pixels around its own centre.
            fun updateTabIndicator(from: Number, to: Number, t: Number) {
                val prev = swiperTabsRect.value[from];
                val next = swiperTabsRect.value[to];
                val x = lerpNumber(prev.x, next.x, t);
                val w = lerpNumber(prev.w, next.w, t);
                val finalX = x + w / 2 - 2;
                ;
                val indicatorValue = indicator.value;
                if (indicatorValue != null) {
                    // Does nothing until the indicator ref has been bound by the render function.
                    indicatorValue.style?.setProperty("transform","translateX(" + finalX.toString(10) + "px) scaleX(" + w.toString(10) + ")");
                }
            }
            // 滑动时按偏移量在当前页与相邻页之间插值指示器位置
            val onSwiperTransition = fun(e: UniSwiperTransitionEvent) {
                // The remainder gives the partial page and the quotient gives whole pages. With
                // width 375, base page 0 and dx 150, i is 150 and l is 0.4. parseInt("0.4") is 0,
                // so the indicator goes from tab 0 toward tab 1 with t 0.4. With dx -150 from page
                // 1, the indicator goes from tab 1 toward tab 0.
                val dx = e.detail.dx;
                val i = dx % swiperWidth.value;
                val l = dx / swiperWidth.value;
                val index = animationFinishIndex.value + parseInt(l + "");
                // At the first or last page, a drag past the edge keeps nextIndex equal to index,
                // so the indicator stays on the end tab instead of reading past swiperTabsRect.
                val nextIndex = if (i > 0 && index < swiperList.value.length - 1) {
                    index + 1;
                }
                else if (i < 0 && index > 0) {
                    index - 1;
                }
                else {
                    index;
                }
                ;
                updateTabIndicator(index, nextIndex, Math.abs(i) / swiperWidth.value);
            }
            ;
            // When the index is unchanged, it returns without touching the indicator, even if
            // needResetTabIndicator is true.
            val setSwiperIndex = fun(newIndex: Number, needResetTabIndicator: Boolean) {
                if (!numberEquals(currentIndex.value, newIndex)) {
                    currentIndex.value = newIndex;
                    if (needResetTabIndicator) {
                        updateTabIndicator(newIndex, newIndex, 1);
                    }
                }
            }
            ;
            // Runs setSwiperIndex first, which snaps the indicator with t 1. It then moves the
            // drag base, so the next transition's dx is read relative to the settled page.
            val onSwiperAnimationfinish = fun(e: UniSwiperAnimationFinishEvent) {
                setSwiperIndex(e.detail.current, true);
                animationFinishIndex.value = e.detail.current;
            }
            ;
            // The width has to be known and the tab rects cached before the first
            // updateTabIndicator call. Otherwise swiperTabsRect would have no entry at
            // currentIndex.
            onReady(fun() {
                swiper.value?.getBoundingClientRectAsync()!!.then(fun(rect: DOMRect): UTSPromise<Unit> {
                    swiperWidth.value = rect.width;
                    // The returned promise is chained, so the next then runs only after the
                    // loop inside has filled swiperTabsRect.
                    return cacheTabItemsSize();
                }
                ).then(fun() {
                    // Using the same index with t 1 puts the indicator exactly under the current
                    // tab.
                    updateTabIndicator(currentIndex.value, currentIndex.value, 1);
                })
            }
            );
            // The render function runs again when the refs it reads change, such as currentIndex
            // for the active class and the swiper's current.
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass);
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass);
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("class" to "header-content flex-row flex-items-center"), _uA(
                            _cE("view", _uM("class" to "back-action flex-center", "onClick" to onBack), _uA(
                                _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#080808"))
                            )),
                            _cE("view", _uM("style" to _nS(_uM("margin-left" to "10px")), "class" to "flex-row flex-center flex-fill"), _uA(
                                _cE("view", _uM("class" to "header-tab flex-row flex-items-center"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(swiperList), fun(item, index, __index, _cached): Any {
                                        // Every tab element is collected into the swipertab array
                                        // in list order, and cacheTabItemsSize relies on that
                                        // order.
                                        return _cE("view", _uM("ref_for" to true, "ref_key" to "swipertab", "ref" to swipertab, "class" to _nC(_uA(
                                            "header-tab-item flex-center",
                                            _uA(
                                                if (numberEquals(unref(currentIndex), index)) {
                                                    "active";
                                                }
                                                else {
                                                    "";
                                                }

                                            )
                                        )), "onClick" to fun(){
                                            // The swiper animates to this page through its current
                                            // binding. When animationfinish arrives, currentIndex
                                            // already equals the new index, so setSwiperIndex
                                            // skips the indicator snap and only
                                            // animationFinishIndex is updated.
                                            currentIndex.value = index;
                                        }
                                        , "key" to item.id), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "header-tab-item-text",
                                                _uA(
                                                    if (numberEquals(unref(currentIndex), index)) {
                                                        "active";
                                                    }
                                                    else {
                                                        "";
                                                    }

                                                )
                                            ))), _tD(item.name), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128),
                                    _cE("view", _uM("ref_key" to "indicator", "ref" to indicator, "class" to "header-tab-indicator"), null, 512 /* NEED_PATCH */)
                                ))
                            ), 4),
                            _cE("view", _uM("style" to _nS(_uM("width" to "40px")), "class" to "flex-center"), null, 4)
                        ))
                    )),
                    _cE("swiper", _uM("ref_key" to "swiper", "ref" to swiper, "current" to unref(currentIndex), "indicator-dots" to false, "autoplay" to false, "class" to "flex-fill", "onTransition" to onSwiperTransition, "onAnimationfinish" to onSwiperAnimationfinish), _uA(
                        _cE("swiper-item", _uM("item-id" to "recommend"), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cV(unref(GenPagesLoveListComponentsLoveMineListClass))
                            ))
                        )),
                        _cE("swiper-item", _uM("item-id" to "follow"), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cV(unref(GenPagesLoveListComponentsMyLoveListClass))
                            ))
                        ))
                    ), 40, _uA(
                        "current"
                    ))
                ))
            }
        }
        ;
        /**
         * Merges this page's rules with the app-wide styles once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The indicator's 1px width and absolute left 0 are the base that
                // updateTabIndicator translates and scales. The .active variant of the tab text is
                // the class toggled by currentIndex.
                return _uM("back-action" to _uM(".header-content " to _uM("width" to 44, "height" to 50, "paddingLeft" to 10)), "header-tab" to _pS(_uM("marginLeft" to 10, "position" to "relative")), "header-tab-indicator" to _pS(_uM("width" to 1, "height" to 3, "backgroundColor" to "#c95c25", "position" to "absolute", "bottom" to 0, "left" to 0)), "header-tab-item" to _pS(_uM("height" to 30, "marginTop" to 0, "marginRight" to 14, "marginBottom" to 0, "marginLeft" to 14)), "header-tab-item-text" to _uM("" to _uM("fontSize" to 18, "color" to "#575757", "transitionProperty" to "all", "transitionDuration" to "150ms", "transitionTimingFunction" to "linear"), ".active" to _uM("fontWeight" to "bold", "color" to "#000000")), "@TRANSITION" to _uM("header-tab-item-text" to _uM("property" to "all", "duration" to "150ms", "timingFunction" to "linear")));
            }
        
        /**
         * The page declares no props, emits, injections or local components. Its child components
         * are resolved in the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
