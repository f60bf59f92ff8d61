/*
 * Renders a page that, only when setup runs between 06:00 and 22:00 of the current day, shows
 * recommended items in a waterfall list with pull-to-refresh and load-more at the bottom, and
 * otherwise shows a text notice in its place. Setup keeps the list state, the paging state and the
 * fetch closures, and returns a render function that reads them. Every fetch goes through
 * getDataList: initLoad and the refresh handler call it with init set, and load-more calls it
 * without init. A shared loading flag and a generation counter keep overlapping requests from
 * mixing their results, and a fixed bottom button always navigates to the teenager route.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.kuxDayjs.dayjs

open class GenPagesCommunityTeenager : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins){
	}
	companion object {
		/**
		 * Runs once per component instance, and the returned render closure captures the locals
		 * below, so all fetch state lives in this scope.
		 */
		var setup: (__props: GenPagesCommunityTeenager) -> Any? = fun(__props: GenPagesCommunityTeenager): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesCommunityTeenager
			val _cache = __ins.renderCache
			// gap is used both as the flow item spacing and as the left and right list padding.
			var crossAxisCount: Number = 2
			var gap: Number = 5
			var dataList =  ref(UTSArray<RecommendListItemType>())
			val windowWidth = getWindowInfo().windowWidth
			var refresherTriggered = ref<Boolean>(false)
			dayjs()
			// Builds a full timestamp string for today, such as "YYYY-MM-DD 06:00:00", which dayjs
			// parses when comparing; isDisabled is computed from it once at setup and is not
			// recomputed later, so crossing 22:00 while the page is open does not switch the view.
			var startTime = dayjs().format("YYYY-MM-DD") + " 06:00:00"
			var endTime = dayjs().format("YYYY-MM-DD") + " 22:00:00"
			// The list is unavailable before 06:00 and after 22:00
			var isDisabled = if (dayjs().isBefore(startTime) || dayjs().isAfter(endTime)) {
				true
			}
			 else {
				false
			}
			console.log("isDisabled", isDisabled)
			var pageOption = PageOptionType(page = 1, size = 10, more = true)
			// Plain variables, not refs: they only steer fetching and are never rendered.
			var loading = false
			// Generation counter; each init fetch increments it so that responses from earlier
			// requests can be recognised as stale.
			var fetchGen = 0
			// Without init, the call is skipped and resolves false while a request is in flight;
			// with init it always proceeds and makes any in-flight request stale.
			fun getDataList(init: Boolean = false): UTSPromise<Boolean> {
				return wrapUTSPromise(suspend w@{
					if (init) {
						fetchGen++
					} else if (loading) {
						return@w false
					}
					val gen = fetchGen
					loading = true
					try {
						var params = object : UTSJSONObject() {
							var page = pageOption.page
							var size = pageOption.size
						}
						var result = teenAgerList(params).await()
						// Example: a load-more starts with gen 3, then a refresh raises fetchGen
						// to 4; when the load-more returns, 3 != 4, so its result is dropped and
						// loading is left for the refresh to clear.
						if (gen != fetchGen) {
							return@w true
						}
						if (init) {
							dataList.value = UTSArray<RecommendListItemType>().concat(result)
						}
						 else {
							dataList.value = dataList.value.concat(result)
						}
						// A non-empty page advances the counter, for example page 1 returning 10
						// items moves it to 2; an empty page leaves page unchanged and sets more
						// to false.
						if (result.length > 0) {
							pageOption.page = pageOption.page + 1
						}
						 else {
							pageOption.more = false
						}
					}
					 catch (e: Throwable) {
						// A failed request is only logged, and the list and page counter stay as
						// they were.
						try {
							console.error("get list error", e)
						} catch (e: Throwable) {}
					}
					// Only the current generation clears loading, so a stale request finishing
					// late cannot clear the flag of the newer request.
					if (gen == fetchGen) {
						loading = false
					}
					return@w true
				}
				)
			}
			fun initLoad(showLoading: Boolean = false): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (showLoading) {
						showLoading(ShowLoadingOptions(title = ""))
					}
					// Paging state is reset before the init fetch, so a refresh starts again from
					// the reset state and replaces the list instead of appending to it.
					pageOption = resetPageOption(pageOption)
					getDataList(init = true).await()
					if (showLoading) {
						hideLoading()
					}
				}
				)
			}
			// refresherTriggered stays true until the reload settles, which keeps the
			// pull-to-refresh indicator visible meanwhile.
			fun onRefresherrefresh(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					refresherTriggered.value = true
					initLoad(showLoading = false).await()
					refresherTriggered.value = false
				}
				)
			}
			fun onLoadMore(){
				console.log("loadmore")
				// The returned promise is not awaited; getDataList skips the call while a
				// request is still in flight, and a refresh drops a load-more still in flight.
				getDataList()
			}
			// The first load runs only when the page is not disabled; no loading dialog is shown
			// because showLoading defaults to false.
			onMounted(fun(){
				if (!isDisabled) {
					initLoad()
				}
			}
			)
			return fun(): Any? {
				val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
				return _cE("view", _uM("class" to "water-list-wrap flex-fill"), _uA(
					_cE("view", _uM("class" to "header"), _uA(
						_cV(_component_status_bar),
						_cE("view", _uM("class" to "flex-row flex-items-center header-content"), _uA(
							_cE("text", _uM("style" to _nS(_uM("font-size" to "20px", "font-weight" to "bold", "padding-left" to "10px"))), "未成年人精选内容", 4)
						))
					)),
					if (isTrue(unref(isDisabled))) {
						// Keys 0 and 1 let the renderer tell the notice branch from the list
						// branch.
						_cE("view", _uM("key" to 0, "class" to "flex-fill flex-center"), _uA(
							_cE("text", _uM("style" to _nS(_uM("font-size" to "20px", "margin-bottom" to "10px"))), "当前时间段不可使用私坊话", 4),
							_cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#949494"))), "晚上10点至早上6点不可使用", 4)
						))
					}
					 else {
						_cE("waterflow", _uM("key" to 1, "show-scrollbar" to false, "onScrolltolower" to ::onLoadMore, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to ::onRefresherrefresh, "refresher-enabled" to "", "associative-container" to "nested-scroll-view", "class" to "flex-fill water-list", "main-axis-gap" to gap, "cross-axis-gap" to gap, "cross-axis-count" to crossAxisCount, "padding" to _uA(
							0,
							gap,
							0,
							gap
						), "bounces" to false), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
								// Each flow item is keyed by its index, and the item component
								// receives the window width and gap.
								return _cE("flow-item", _uM("key" to index), _uA(
									_cV(unref(GenPagesCommunityComponentsArticleItemClass), _uM("item" to item, "windowWidth" to unref(windowWidth), "gap" to gap), null, 8, _uA(
										"item",
										"windowWidth"
									))
								))
							}
							), 128)
						), 40, _uA(
							"refresher-triggered",
							"padding"
						))
					}
					,
					_cE("view", _uM("class" to "action-button flex-center main-linear", "onClick" to fun(){
						// goPage is not declared in this setup, so it resolves from the enclosing
						// package.
						unref(goPage)("/pages/teenager/teenager")
					}
					), _uA(
						_cE("text", _uM("class" to "action-button-text"), "关闭未成人保护模式")
					), 8, _uA(
						"onClick"
					))
				))
			}
		}
		
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM(
			
		)
		var emits: Map<String, Any?> = _uM(
			
		)
		var props = _nP(_uM(
			
		))
		var propsNeedCastKeys: UTSArray<String> = UTSArray(
			
		)
		var components: Map<String, CreateVueComponent> = _uM(
			
		)
		/**
		 * Styles are normalised lazily on first access from styles0, which builds a new map each
		 * time it is read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("water-list-wrap" to _pS(_uM("backgroundColor" to "#f6f6f6", "paddingTop" to 10)), "header" to _pS(_uM("paddingBottom" to 10, "backgroundImage" to "linear-gradient(to top, #fff, #fff0f1)")), "header-content" to _pS(_uM("height" to 44)), "action-button" to _pS(_uM("position" to "fixed", "bottom" to 10, "left" to 40, "right" to 40, "height" to 44, "backgroundColor" to "#f6f6f6", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#efefef", "borderRightColor" to "#efefef", "borderBottomColor" to "#efefef", "borderLeftColor" to "#efefef", "borderTopLeftRadius" to 44, "borderTopRightRadius" to 44, "borderBottomRightRadius" to 44, "borderBottomLeftRadius" to 44)), "action-button-text" to _pS(_uM("fontSize" to 17, "color" to "#ffffff")))
			}
	}
}
