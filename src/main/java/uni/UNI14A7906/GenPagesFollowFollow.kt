/*
 * A page that shows two tabs over a two-page swiper and keeps the tab highlight and a sliding
 * underline in step with the swiper. The setup function creates reactive refs and the handlers
 * that close over them, then returns the render function. Once the page is ready, it measures the
 * swiper's width and each tab's offset and width. While the user drags, it moves the underline by
 * interpolating between the stored tab boxes. When a swipe animation finishes, its page index
 * becomes both the selected tab and the base for later drag calculations. Tapping a tab sets
 * currentIndex, which is bound to the swiper's current property.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperElement
import io.dcloud.uniapp.runtime.UniSwiperTransitionEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.rem
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

/**
 * Page subclass whose behaviour all comes from the companion setup function; the constructor only
 * forwards to Page.
 */
open class GenPagesFollowFollow : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	companion object {
		/**
		 * Builds the page state and returns the render closure; every handler below shares the
		 * refs declared here.
		 */
		var setup: (__props: GenPagesFollowFollow) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesFollowFollow
			val _cache = __ins.renderCache
			val swiper = ref<UniSwiperElement?>(null)
			// Swiper width in px, filled in onReady; onSwiperTransition divides drag offsets by it
			// to get page fractions.
			val swiperWidth = ref<Number>(0)
			// One x and width entry per tab, in render order, so its indexes match swiperList and
			// swiper page indexes.
			val swiperTabsRect = ref(UTSArray<SwiperTabsItem__2>())
			val swipertab = ref(UTSArray<UniElement>())
			val indicator = ref<UniElement?>(null)
			val currentIndex = ref<Number>(0)
			// Unlike currentIndex, which a tab tap changes at once, this only changes when a swipe
			// animation ends, and transition offsets are measured from it.
			val animationFinishIndex = ref<Number>(0)
			// Only id and name are read by this file's render; the swiper pages themselves are
			// listed separately below.
			val swiperList = ref(_uA(
				SwiperViewItem__2(
					id = "recommend",
					pageName = "Poster",
					name = "关注我的",
					noswiping = true
				),
				SwiperViewItem__2(
					id = "follow",
					pageName = "FreeHot",
					name = "我关注的",
					noswiping = false
				)
			))
			val onBack = fun(){
				goBack(1)
			}
			fun gen_lerpNumber_fn(start: Number, end: Number, process: Number): Number {
				// Linear interpolation: process 0 gives start and 1 gives end, e.g. start 20, end
				// 80, process 0.25 gives 35.
				return start + (end - start) * process
			}
			val lerpNumber = ::gen_lerpNumber_fn
			fun gen_cacheTabItemsSize_fn(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					// Cleared first so repeated calls replace the cached boxes instead of
					// appending duplicates.
					swiperTabsRect.value = UTSArray()
					var i: Number = 0
					while (i < swipertab.value.length) {
						val element = swipertab.value[i]
						// Tabs and the indicator share the relatively positioned header-tab
						// parent, so these offsets are in the indicator's coordinates.
						val offsetLeft = element.offsetLeft
						val offsetWidth = element.offsetWidth
						swiperTabsRect.value.push(SwiperTabsItem__2(x = offsetLeft, w = offsetWidth))
						i++
					}
					console.log("tabs swiper", swiperTabsRect.value)
				})
			}
			val cacheTabItemsSize = ::gen_cacheTabItemsSize_fn
			fun gen_updateTabIndicator_fn(from: Number, to: Number, process: Number) {
				// Both indexes must already exist in swiperTabsRect, so this can only run after
				// cacheTabItemsSize has filled it.
				val fromTabItem = swiperTabsRect.value[from]
				val toTabItem = swiperTabsRect.value[to]
				val x = lerpNumber(fromTabItem.x, toTabItem.x, process)
				val w = lerpNumber(fromTabItem.w, toTabItem.w, process)
				// The indicator is a 1px absolute bar at left 0, so scaleX(w) widens it to w px
				// about its centre, and translateX shifts it under the interpolated tab; e.g. x
				// 14, w 40 gives translateX(32px) scaleX(40).
				val left = (x + w / 2) - 2
				indicator.value?.style?.setProperty("transform", "translateX(" + left.toString(10) + "px) scaleX(" + w.toString(10) + ")")
			}
			val updateTabIndicator = ::gen_updateTabIndicator_fn
			fun gen_onSwiperTransition_fn(event: UniSwiperTransitionEvent) {
				// With width 375 and dx 150 from page 0: begin 150, process 0.4, beginIndex 0,
				// endIndex 1, percent 0.4. With dx -150 from page 1: beginIndex 1, endIndex 0,
				// percent 0.4.
				val dx = event.detail.dx
				val begin = dx % swiperWidth.value
				val process = dx / swiperWidth.value
				// parseInt of the string truncates toward zero, so only whole pages dragged past
				// change the base index.
				val beginIndex = animationFinishIndex.value + parseInt(process + "")
				// the neighbouring tab the swipe is heading to
				val endIndex = if (begin > 0 && beginIndex < swiperList.value.length - 1) {
					beginIndex + 1
				} else if (begin < 0 && beginIndex > 0) {
					beginIndex - 1
				} else {
					beginIndex
				}
				// Fraction of the way into the current page, always non-negative, used as the
				// interpolation step.
				val percent = Math.abs(begin) / swiperWidth.value
				updateTabIndicator(beginIndex, endIndex, percent)
			}
			val onSwiperTransition = ::gen_onSwiperTransition_fn
			fun gen_setSwiperIndex_fn(index: Number, needUpdateTabIndicator: Boolean) {
				// An unchanged index does nothing, for example after a tab tap has already set
				// currentIndex, and the indicator keeps the position the transition events gave
				// it.
				if (!numberEquals(currentIndex.value, index)) {
					currentIndex.value = index
					if (needUpdateTabIndicator) {
						// Equal from and to with process 1 places the underline exactly on that
						// tab.
						updateTabIndicator(index, index, 1)
					}
				}
			}
			val setSwiperIndex = ::gen_setSwiperIndex_fn
			fun gen_onSwiperAnimationfinish_fn(event: UniSwiperAnimationFinishEvent) {
				setSwiperIndex(event.detail.current, true)
				// Updated after the index change so the next drag is measured from the page the
				// swiper settled on.
				animationFinishIndex.value = event.detail.current
			}
			val onSwiperAnimationfinish = ::gen_onSwiperAnimationfinish_fn
			onReady(fun(){
				// Order matters: the width is stored first, then the tab boxes are cached, and
				// only then is the indicator placed. If the swiper ref is still null here, the !!
				// throws.
				swiper.value?.getBoundingClientRectAsync()!!.then(fun(rect: DOMRect): UTSPromise<Unit> {
					swiperWidth.value = rect.width
					return cacheTabItemsSize()
				}
				).then(fun(){
					updateTabIndicator(currentIndex.value, currentIndex.value, 1)
				}
				)
			}
			)
			return fun(): Any? {
				val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
				val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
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
										// ref_for collects every tab element into swipertab in
										// list order; cacheTabItemsSize reads that array.
										return _cE("view", _uM("ref_for" to true, "ref_key" to "swipertab", "ref" to swipertab, "class" to _nC(_uA(
											"header-tab-item flex-center",
											_uA(if (numberEquals(unref(currentIndex), index)) {
												"active"
											}
											else {
												""
											})
										)), "onClick" to fun(){
											// The tap only changes currentIndex. The swiper
											// follows through its bound current prop, and the
											// indicator is moved by the swiper's event handlers.
											currentIndex.value = index
										}, "key" to item.id), _uA(
											_cE("text", _uM("class" to _nC(_uA(
												"header-tab-item-text",
												_uA(if (numberEquals(unref(currentIndex), index)) {
													"active"
												}
												else {
													""
												})
											))), _tD(item.name), 3)
										), 10, _uA(
											"onClick"
										))
									}
									), 128),
									_cE("view", _uM("ref_key" to "indicator", "ref" to indicator, "class" to "header-tab-indicator"), null, 512)
								))
							), 4),
							_cE("view", _uM("style" to _nS(_uM("width" to "40px")), "class" to "flex-center"), null, 4)
						))
					)),
					_cE("swiper", _uM("ref_key" to "swiper", "ref" to swiper, "current" to unref(currentIndex), "indicator-dots" to false, "autoplay" to false, "class" to "flex-fill", "onTransition" to onSwiperTransition, "onAnimationfinish" to onSwiperAnimationfinish), _uA(
						_cE("swiper-item", _uM("item-id" to "recommend"), _uA(
							_cE("view", _uM("class" to "flex-fill"), _uA(
								_cV(unref(GenPagesFollowComponentsFollowMeListClass))
							))
						)),
						_cE("swiper-item", _uM("item-id" to "follow"), _uA(
							_cE("view", _uM("class" to "flex-fill"), _uA(
								_cV(unref(GenPagesFollowComponentsMyFollowListClass))
							))
						))
					), 40, _uA(
						"current"
					))
				))
			}
		}

		/**
		 * Built on first use by merging this page's style map with GenApp.styles.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			), _uA(
				GenApp.styles
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// header-tab is position relative, which anchors both the absolute indicator and
				// the tabs' offsetLeft values.
				return _uM(
					"back-action" to _uM(".header-content " to _uM("width" to 44, "height" to 50, "paddingLeft" to 10)),
					"header-tab" to _pS(_uM("marginLeft" to 10, "position" to "relative")),
					"header-tab-indicator" to _pS(_uM("width" to 1, "height" to 3, "backgroundColor" to "#c95c25", "position" to "absolute", "bottom" to 0, "left" to 0)),
					"header-tab-item" to _pS(_uM("height" to 30, "marginTop" to 0, "marginRight" to 14, "marginBottom" to 0, "marginLeft" to 14)),
					"header-tab-item-text" to _uM("" to _uM("fontSize" to 18, "color" to "#575757", "transitionProperty" to "all", "transitionDuration" to "150ms", "transitionTimingFunction" to "linear"), ".active" to _uM("fontWeight" to "bold", "color" to "#000000")),
					"@TRANSITION" to _uM("header-tab-item-text" to _uM("property" to "all", "duration" to "150ms", "timingFunction" to "linear"))
				)
			}
		var inheritAttrs = true
		/**
		 * No injections, emitted events, props or locally registered components; child components
		 * are resolved in the render function instead.
		 */
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
