/*
 * Renders a VIP membership page that lists purchasable price plans, shows membership privileges,
 * cycles a vertical ticker of recent subscribers and starts a payment for the chosen plan. All of
 * this state lives in reactive refs created in setup, and the returned render function reads them,
 * so each assignment to a ref redraws the affected part. Loading is split across lifecycle hooks:
 * onLoad fetches plans and privileges, and onReady fetches the subscriber log and picks the
 * payment channel. A tap on a price card moves selectedIndex, which drives the computed
 * selectedPrice. handlePay uses selectedPrice, and the payment callback then writes the refreshed
 * VIP expiry back into the user state.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

/**
 * Page subclass whose behaviour sits entirely in the companion: setup builds state and the render
 * function, and the remaining fields give component options and the stylesheet.
 */
open class GenPagesVipCenterVipCenter : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
	}
	companion object {
		/**
		 * Runs once per page instance. It creates the refs, registers the lifecycle hooks and
		 * returns a closure that rebuilds the virtual node tree whenever any ref it reads changes.
		 */
		var setup: (__props: GenPagesVipCenterVipCenter) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesVipCenterVipCenter
			val _cache = __ins.renderCache
			// Position in pricesList of the highlighted plan. It starts at 0, so the first plan is
			// selected as soon as the list arrives, and it is not reset when the list is replaced.
			val selectedIndex: Ref<Number> = ref(0)
			val pricesList: Ref<UTSArray<PurchasePriceItemType>> = ref(_uA<PurchasePriceItemType>())
			val privilegeList: Ref<UTSArray<VipPrivilegeType>> = ref(_uA<VipPrivilegeType>())
			// Starts as 0 and is replaced in onReady. A payment started before onReady runs would
			// construct VirtualPayment with 0.
			val payChannel: Ref<Number> = ref(0)
			val noticeList: Ref<UTSArray<VipLogItemType>> = ref(_uA<VipLogItemType>())
			// Yields null for an empty list or an index past the end. With three plans, index 2
			// returns pricesList[2], while index 3 fails the check 3 <= 2 and gives null, so the
			// template and handlePay never index out of range.
			val selectedPrice = computed<PurchasePriceItemType?>(fun(): PurchasePriceItemType? {
				return if (!numberEquals(pricesList.value.length, 0) && selectedIndex.value <= pricesList.value.length - 1) {
					pricesList.value[selectedIndex.value]
				} else {
					null
				}
			})
			// Both lookups are non-null asserted, so a missing code entry or config value throws
			// here instead of opening the agreement web view.
			val openAgreement = fun(){
				openWebView(getConfigValueByKey(configCode.getString("VIP_SERVICE")!!)!! as String, "会员协议")
			}
			// Awaits getVipConfig. On a null result it shows an error and returns early, leaving
			// both lists as they were, which is empty on first load. Otherwise it replaces the
			// plan and privilege lists together.
			val initConfig = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					val res = getVipConfig().await()
					if (res == null) {
						showError("获取配置失败")
						return@w
					}
					pricesList.value = res.priceList
					privilegeList.value = res.privileges
				})
			}
			// Builds a VirtualPayment for the current channel and hands it the selected plan. The
			// non-null assertion means a tap before any plan has loaded throws rather than
			// starting a payment.
			val handlePay = fun(){
				VirtualPayment(payChannel.value).requestVirtualPayment(selectedPrice.value!!, fun(): UTSPromise<Unit> {
					// refresh the stored VIP expiry once the payment flow reports back
					return wrapUTSPromise(suspend {
						// The user info is updated only when both a logged-in user object and a
						// sync result exist. Otherwise the stored expiry is left untouched.
						val res = syncVipInfo().await()
						console.log("vipinfo", res)
						val userInfo = userState.info
						if (userInfo != null && res != null) {
							userInfo.vip_expired_at = res.expired
							setUserInfo(userInfo)
						}
					})
				})
			}
			// Replaces the ticker list with whatever vipLogList returns, with no null or empty
			// check. An empty result simply hides the swiper.
			val getVipLogList = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					val data = vipLogList().await()
					console.log("data", data)
					noticeList.value = data
				})
			}
			// The returned promise is not awaited, so the first render happens with empty plan and
			// privilege lists and fills in when the request resolves.
			onLoad(fun(options: OnLoadOptions){
				initConfig()
			})
			onReady(fun(){
				getVipLogList()
				// The log request has only been started at this point, so the channel is set
				// before the notice list arrives rather than after it.
				payChannel.value = CHANNEL["WECHAT"] as Number
			})
			// Render function. Each run resolves the child components by tag name and rebuilds the
			// whole tree from the current ref values.
			return fun(): Any? {
				val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
				val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
				val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
				val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
				return _cE("view", _uM("class" to "flex-fill container"), _uA(
					_cV(_component_status_bar),
					_cE("view", _uM("class" to "flex-row header flex-items-center"), _uA(
						_cE("view", _uM(
							"onClick" to fun(){
								// The back arrow calls forwardBack with 1. unref reads it in case
								// the imported binding is a ref.
								unref(forwardBack)(1)
							}
							,
							"style" to _nS(_uM("width" to "40px"))
						), _uA(
							_cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 20, "color" to "#fff"))
						), 12, _uA(
							"onClick"
						)),
						_cE("view", _uM("class" to "flex-fill"), _uA(
							if (noticeList.value.length > 0) {
								// Shown only when at least one log entry exists. It scrolls
								// vertically and circularly, advancing every 3000 ms with a 1000
								// ms transition.
								_cE("swiper", _uM(
									"key" to 0,
									"circular" to true,
									"class" to "notice-swiper flex-fill",
									"indicator-dots" to false,
									"autoplay" to true,
									"interval" to 3000,
									"duration" to 1000,
									"vertical" to true
								), _uA(
									_cE(Fragment, null, RenderHelpers.renderList(noticeList.value, fun(item, __key, __index, _cached): Any {
										// Each slide is keyed by the subscriber uid, so the list
										// diff matches entries by user rather than by position.
										return _cE("swiper-item", _uM(
											"key" to item.uid,
											"class" to "notice-swiper-item"
										), _uA(
											_cE("view", _uM("class" to "notice-swiper-item flex-center flex-row"), _uA(
												_cV(_component_h_avatar, _uM(
													"size" to 20,
													"style" to _nS(_uM("margin-right" to "4px")),
													"url" to item.headimgurl
												), null, 8, _uA(
													"style",
													"url"
												)),
												_cE("text", _uM("class" to "notice-swiper-item-text"), _tD(item.nickname) + "已订阅VIP", 1 /* TEXT */),
												_cE("view", _uM(
													"onClick" to fun(){
														// The uid is non-null asserted and turned into a
														// base-10 string for the query parameter. An entry
														// without a uid throws on tap.
														unref(goPage)("/pages/user-page/user-page?uid=" + item.uid!!.toString(10))
													}
													,
													"class" to "flex-row flex-items-center",
													"style" to _nS(_uM("margin-left" to "4px", "margin-top" to "4px"))
												), _uA(
													_cE("text", _uM("class" to "notice-swiper-item-link"), "查看"),
													_cV(_component_h_icon, _uM(
														"type" to "icon_on_the_right",
														"color" to "#676767",
														"size" to 8
													))
												), 12, _uA(
													"onClick"
												))
											))
										))
									}
									),
									128
									/* KEYED_FRAGMENT */
									)
								))
							} else {
								// A comment node takes the place of the swiper when the list is
								// empty, keeping the child positions stable for the diff.
								_cC("v-if", true)
							}
						)),
						_cE("view", _uM("style" to _nS(_uM("width" to "40px"))), null, 4)
					)),
					_cV(unref(GenPagesVipCenterComponentsVipCardClass)),
					_cE("view", _uM("class" to "select"), _uA(
						_cE("scroll-view", _uM(
							"direction" to "horizontal",
							"class" to "select-content flex-row flex-items-center",
							"show-scrollbar" to false,
							"bounces" to false
						), _uA(
							_cE("view", _uM(
								"class" to "flex-row",
								"style" to _nS(_uM(
									"margin-top" to "20px",
									"overflow" to "visible",
									"background-color" to "#dfd5c9",
									"border-radius" to "10px"
								))
							), _uA(
								_cE(Fragment, null, RenderHelpers.renderList(pricesList.value, fun(item, index, __index, _cached): Any {
									// Price cards are keyed by plan id. The render index passed in
									// is what selection compares against and stores.
									return _cE("view", _uM(
										"class" to "price-item",
										"key" to item.id
									), _uA(
										if (item.tag != null) {
											// The badge floating above the card appears only when
											// the plan carries a tag.
											_cE("view", _uM(
												"key" to 0,
												"class" to "price-item-point flex-center"
											), _uA(
												_cE("text", _uM("class" to "price-item-point-text"), _tD(item.tag), 1 /* TEXT */)
											))
										} else {
											_cC("v-if", true)
										},
										_cE("view", _uM(
											"class" to _nC(_uA(
												"price-item-content",
												_uA(
													if (numberEquals(selectedIndex.value, index)) {
														"active"
													} else {
														""
													}
												)
											)),
											"onClick" to fun(){
												// Storing this card's index updates both the
												// "active" class on every card and selectedPrice,
												// which the button amount and the renewal note read.
												selectedIndex.value = index
											}
										), _uA(
											_cE("text", _uM("class" to "price-item-content-desc text-center"), _tD(item.title), 1 /* TEXT */),
											_cE("text", _uM("class" to "text-center"), _uA(
												_cE("text", _uM("class" to "select-price-signal"), "￥"),
												_cE("text", _uM(
													"class" to _nC(_uA(
														"select-price",
														_uA(
															if (!numberEquals(selectedIndex.value, index)) {
																""
															} else {
																"active"
															}
														)
													))
												), _tD(parseInt(item.price)), 3 /* TEXT, CLASS */),
												" ",
												if (item.price != item.origin_price) {
													// The struck-through original price appears only
													// when it differs from the price, and parseInt keeps
													// the integer part, so "29.90" shows as 29.
													_cE("text", _uM("key" to 0, "class" to "select-price-ori"), _tD(parseInt((item.origin_price)!!)), 1 /* TEXT */)
												} else {
													_cC("v-if", true)
												}
											)),
											_cE("text", _uM("class" to "select-price-desc text-center"), _tD(item.desc), 1 /* TEXT */)
										), 10, _uA(
											"onClick"
										))
									))
								}
								),
								128
								/* KEYED_FRAGMENT */
								)
							), 4)
						)),
						_cE("view", _uM("class" to "select-extra flex-center"), _uA(
							if (isTrue(selectedPrice.value != null && numberEquals(selectedPrice.value?.is_subscribe, 1))) {
								// The auto-renew note appears only when the selected plan has
								// is_subscribe equal to 1. Its monthly amount is the integer part
								// of origin_price, cast to String.
								_cE("text", _uM("key" to 0, "class" to "select-extra-text"), "自动续费,次月起" + _tD(parseInt(selectedPrice.value?.origin_price as String)) + "元/月，随时取消", 1 /* TEXT */)
							} else {
								_cC("v-if", true)
							},
							_cE("view", null, _uA(
								_cE("text", _uM("class" to "select-extra-text"), _uA(
									_cE("text", _uM("class" to "select-extra-text"), "成为会员即表示同意 "),
									_cE("text", _uM(
										"class" to "select-extra-text select-extra-text-link",
										"onClick" to openAgreement
									), "会员协议")
								))
							))
						))
					)),
					_cE("view", _uM("style" to _nS(_uM("margin" to "20px 20px 0 20px"))), _uA(
						_cE("text", _uM("class" to "privilege-title"), _tD(privilegeList.value.length) + "大会员权益", 1 /* TEXT */)
					), 4),
					_cE("scroll-view", _uM(
						"class" to "flex-fill privilege-list",
						"direction" to "vertical",
						"bounces" to false
					), _uA(
						_cE("view", _uM("class" to "flex-row flex-wrap"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(privilegeList.value, fun(item, __key, __index, _cached): Any {
								// Privilege tiles are keyed by id, and the heading above them
								// counts privilegeList.length.
								return _cE("view", _uM(
									"class" to "privilege-item flex-row flex-items-center",
									"key" to item.id
								), _uA(
									_cE("image", _uM(
										"src" to item.image,
										"mode" to "aspectFill",
										"class" to "privilege-item-icon"
									), null, 8, _uA(
										"src"
									)),
									_cE("view", _uM("class" to "flex-fill"), _uA(
										_cE("text", _uM("class" to "privilege-item-title"), _tD(item.title), 1 /* TEXT */),
										_cE("text", _uM("class" to "privilege-item-desc"), _tD(item.desc), 1 /* TEXT */)
									))
								))
							}
							),
							128
							/* KEYED_FRAGMENT */
							)
						))
					)),
					_cE("view", null, _uA(
						_cE("view", _uM("class" to "flex-row flex-center"), _uA(
							_cE("text", _uM("class" to "pay-desc"), "使用"),
							_cE("image", _uM(
								"class" to "pay-icon",
								"src" to "/static/icon/wechat-pay.png",
								"mode" to "aspectFit"
							)),
							_cE("text", _uM("class" to "pay-desc"), "微信支付")
						)),
						_cE("view", _uM(
							"class" to "action-button flex-center main-linear",
							"onClick" to handlePay
						), _uA(
							_cE("text", _uM("class" to "action-button-text"), _uA(
								"购买并支付",
								_cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#fff"))), "￥", 4),
								_cE("text", _uM("class" to "action-button-text"), _tD(if (selectedPrice.value == null) {
									// With no plan selected the button shows 0. Otherwise it shows
									// the integer part of the price, so "9.9" becomes 9.
									0
								} else {
									parseInt(selectedPrice.value?.price as String)
								}), 1 /* TEXT */)
							))
						)),
						_cV(_component_safe_bottom_bar)
					))
				))
			}
		}
		/**
		 * Component options read by the framework: inherited attributes stay on, and injections,
		 * emits, props and local components are all empty.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Built on first access by merging this page's styles0 with the app-wide styles from
		 * GenApp.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			), _uA(
				GenApp.styles
			))
		}
		open val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Maps each class name to declarations scoped by parent selectors such as
				// ".container ". The ".active" variants give the selected card a white background
				// with a dark border and darken its price text.
				return _uM("container" to _pS(_uM("backgroundColor" to "#221220")), "header" to _uM(".container " to _uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "select-extra" to _uM(".container " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "select-extra-text" to _uM(".container " to _uM("fontSize" to 13, "color" to "#cacaca", "marginBottom" to 6)), "select-extra-text-link" to _uM(".container " to _uM("textDecorationLine" to "underline")), "select-price-ori" to _uM(".container " to _uM("color" to "#696969", "fontSize" to 16, "textDecorationLine" to "line-through", "lineHeight" to "16px", "marginBottom" to 1)), "select-price-signal" to _uM(".container " to _uM("fontSize" to 14, "color" to "#2a2a2a", "lineHeight" to "14px", "marginBottom" to 1)), "select-price" to _uM(".container " to _uM("color" to "#4c4c4c", "fontSize" to 22, "lineHeight" to "28px", "fontWeight" to "bold"), ".container .active" to _uM("color" to "#000000")), "select-price-desc" to _uM(".container " to _uM("fontSize" to 12, "color" to "#8b8b8b", "marginTop" to 10)), "select-content" to _uM(".container " to _uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "height" to 134, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "price-item" to _uM(".container .select-content " to _uM("position" to "relative", "overflow" to "visible")), "price-item-point" to _uM(".container .select-content " to _uM("position" to "absolute", "width" to 70, "height" to 20, "backgroundColor" to "#652703", "top" to -10, "zIndex" to 1, "left" to 20, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "price-item-point-text" to _uM(".container .select-content " to _uM("fontSize" to 12, "color" to "#ffffff")), "price-item-content" to _uM(".container .select-content " to _uM("width" to 110, "height" to 110, "backgroundColor" to "#dfd5c9", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "paddingTop" to 14, "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dfd5c9", "borderRightColor" to "#dfd5c9", "borderBottomColor" to "#dfd5c9", "borderLeftColor" to "#dfd5c9"), ".container .select-content .active" to _uM("backgroundColor" to "#ffffff", "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#652703", "borderRightColor" to "#652703", "borderBottomColor" to "#652703", "borderLeftColor" to "#652703")), "price-item-content-desc" to _uM(".container .select-content " to _uM("fontSize" to 14, "color" to "#5b5b5b", "marginTop" to 4, "marginRight" to 0, "marginBottom" to 4, "marginLeft" to 0)), "action-button" to _pS(_uM("marginTop" to 4, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30, "backgroundColor" to "#bf5c35", "height" to 50, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "action-button-text" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#ffffff")), "pay-desc" to _pS(_uM("fontSize" to 12, "color" to "#979797")), "pay-icon" to _pS(_uM("width" to 16, "height" to 16, "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)), "privilege-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#ffffff")), "privilege-list" to _pS(_uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 20)), "privilege-item" to _pS(_uM("width" to "330rpx", "height" to "150rpx", "marginRight" to "20rpx")), "privilege-item-icon" to _pS(_uM("width" to "100rpx", "height" to "100rpx", "marginRight" to 4)), "privilege-item-title" to _pS(_uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to "bold", "marginBottom" to 4)), "privilege-item-desc" to _pS(_uM("fontSize" to 12, "color" to "#d3d3d3")), "notice-swiper-item" to _pS(_uM("height" to 30)), "notice-swiper-item-text" to _pS(_uM("fontSize" to 14, "color" to "#b3b3b3", "lineHeight" to "30px", "marginRight" to 4)), "notice-swiper-item-link" to _pS(_uM("fontSize" to 10, "color" to "#696969")))
			}
	}
}
