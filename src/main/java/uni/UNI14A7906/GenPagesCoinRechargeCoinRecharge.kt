/*
 * Shows a bottom-sheet dialog for buying coins: a panel slides up over a dimmed backdrop, lists
 * coin packages from the shared price store and pays for the selected one. The setup function
 * keeps the selected package index and the payment channel in refs, while the balance and package
 * list are computed from shared user and price state, so the view re-renders when those stores
 * change. onReady starts the slide-in, refreshes the price store and picks the payment channel.
 * handlePay charges the selected package and, after the payment, adds its coins to the stored user
 * info, while close reverses the slide before dismissing the dialog page.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toFixed
import io.dcloud.uts.wrapUTSPromise

/**
 * Page instance created by the framework; its behaviour lives in the companion's setup function
 * and styles.
 */
open class GenPagesCoinRechargeCoinRecharge : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and returns the render function; the refs created here are
        // captured by the handlers and the render closure, so they live as long as the page.
        var setup: (recharge: GenPagesCoinRechargeCoinRecharge) -> Any? = fun(recharge: GenPagesCoinRechargeCoinRecharge): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesCoinRechargeCoinRecharge
            val _cache = instance.renderCache
            // Bound to the sliding panel through the "ref" prop in the render tree; it is null
            // until the panel is mounted, hence the safe calls in close and onReady.
            val mainRef = ref<UniElement?>(null)
            val windowInfo = uni_getSystemInfoSync()
            val bottomHeight = windowInfo.windowHeight / 2
            // Payment channel passed to VirtualPayment; it stays 0 until onReady replaces it with
            // the WECHAT entry of CHANNEL.
            val payMethod = ref<Number>(0)
            // Index into coinItemList, not a coin amount; it starts at the first package and
            // changes when a package is tapped.
            val payCoins = ref<Number>(0)
            val coinCount = computed(fun(): Number {
                // Reads the coin field of the shared user info, so the displayed balance follows
                // the setUserInfo call made after a payment.
                return userState.info?.coin as Number
            }
            )
            val handleOpenAgreement = fun(){
                val agreementLink = getConfigValueByKey(configCode.getString("BUY_COINS")!!) as String
                openWebView(agreementLink, "S币购买协议")
            }
            // Attached to the panel so that taps inside it do not reach the backdrop, whose click
            // handler is close.
            val handleCloseDialog = fun(e: UniEvent){
                // 这里阻止事件冒泡
                e.stopPropagation()
            }
            val coinItemList = computed(fun(): UTSArray<PurchasePriceItemType> {
                // Reading the shared store inside computed makes the grid re-render when onReady's
                // setCoinPrice replaces the prices.
                return state__7.coin_price
            }
            )
            // Charges the package at the selected index through the chosen channel; the callback
            // passed here runs after the payment and credits the coins locally.
            val handlePay = fun(){
                val virtualPayment = VirtualPayment(payMethod.value)
                // Relies on the list holding an entry at payCoins, which the render function also
                // assumes when it shows the price on the pay button.
                val item = coinItemList.value[payCoins.value]
                virtualPayment.requestVirtualPayment(item, fun(): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        val info = userState.info
                        if (info != null) {
                            // Adds the package's count, or 0 when it is null, and rounds up: a
                            // balance of 12.5 plus a 100-coin package stores 113.
                            info.coin = Math.ceil(info.coin + (item.count ?: 0))
                            // Writing the updated info back lets coinCount and other readers of
                            // the user state pick up the new balance.
                            setUserInfo(info)
                        }
                    })
                }
                )
            }
            // Slides the panel down by restoring the off-screen transform, then closes the dialog
            // page after a 100 ms timer.
            val close = fun(){
                console.log("close")
                mainRef.value?.style?.setProperty("transform", "translateY(100%)")
                setTimeout(fun(){
                    closeDialogPage(CloseDialogPageOptions())
                }
                , 100)
            }
            // The panel's base style starts at translateY(100%) with a transform transition, so
            // setting translateY(0) once the page is ready makes it slide up.
            onReady(fun(){
                // 为 mainRef 添加动画样式
                mainRef.value?.style?.setProperty("transform", "translateY(0)")
                // The price list is refreshed into its store (the recharge button loaded it before
                // opening the dialog).
                coinPriceList().then(fun(list: UTSArray<PurchasePriceItemType>){
                    // Replacing the stored prices re-evaluates coinItemList, which re-renders the
                    // package grid and the pay button price.
                    setCoinPrice(list)
                }
                )
                // Runs right after the price request starts, not after it resolves; a payment made
                // before onReady has run would use channel 0.
                payMethod.value = CHANNEL["WECHAT"] as Number
            }
            )
            // Render function: the backdrop view holds the panel with header, balance, package
            // grid, pay button and agreement line. The trailing numbers on nodes are Vue patch
            // flags: 1 marks dynamic text, 4 a dynamic style, 10 dynamic class and props, 128 a
            // keyed fragment.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // A click on the backdrop closes the dialog; the panel stops propagation, so only
                // taps outside it count.
                return _cE("view", _uM("class" to "flex-fill container", "onClick" to close), _uA(
                    _cE("view", _uM("class" to "main", "ref_key" to "mainRef", "ref" to mainRef, "style" to _nS(_uM("height" to "460px")), "onClick" to handleCloseDialog), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("view", _uM("class" to "cancel", "onClick" to close), _uA(
                                _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#aaa"))
                            )),
                            _cE("text", _uM("class" to "header-title"), "选择充值金额")
                        )),
                        _cE("text", _uM("class" to "my-coin"), _uA(
                            "我的余额: ",
                            _cE("text", _uM("class" to "my-coin-count"), _tD(unref(coinCount)), 1)
                        )),
                        _cE("view", _uM("class" to "body flex-fill"), _uA(
                            _cE("view", _uM("class" to "flex-wrap flex-row", "style" to _nS(_uM("padding-left" to "24rpx"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(coinItemList), fun(item, index, _, _): Any {
                                    // A package gets the active class when its index equals
                                    // payCoins, which swaps its grey border for the highlight
                                    // colour. Its price text drops the fraction through parseInt
                                    // and toFixed(0), so a price of 6.5 shows as 6.
                                    return _cE("view", _uM("class" to _nC(_uA(
                                        "coin-item flex-center",
                                        if (numberEquals(index, unref(payCoins))) "active" else ""
                                    )), "onClick" to fun(){
                                        // Selecting a package only moves the index; the pay
                                        // button's price and handlePay both read the package
                                        // through it.
                                        payCoins.value = index
                                    }
                                    , "key" to item.id), _uA(
                                        _cE("view", _uM("class" to "flex-row flex-center"), _uA(
                                            _cE("image", _uM("class" to "coin-item-icon", "src" to "/static/icon/coin.png", "mode" to "aspectFill")),
                                            _cE("text", _uM("class" to "coin-item-count"), _tD(item.count), 1)
                                        )),
                                        _cE("text", _uM("class" to "coin-item-price"), "售价" + _tD(parseInt(item.price).toFixed(0)) + "元", 1),
                                        if (item.tag != null) {
                                            // The tag badge is rendered only when the package has
                                            // a tag; key 0 tells it apart from the placeholder on
                                            // the other branch.
                                            _cE("text", _uM("key" to 0, "class" to "coin-item-tag"), _tD(item.tag), 1)
                                        } else {
                                            // A comment placeholder fills the slot when there is
                                            // no tag, keeping the child positions stable between
                                            // renders.
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ), 4)
                        )),
                        _cE("view", _uM("class" to "action-button flex-center", "onClick" to handlePay), _uA(
                            _cE("text", _uM("class" to "action-button-text"), _uA(
                                "同意并支付 ",
                                _cE("text", _uM("class" to "action-button-text-signal"), "￥"),
                                _cE("text", _uM("class" to "action-button-text-price"), _tD(parseInt(unref(coinItemList).get(unref(payCoins)).price).toFixed(0)), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "flex-row flex-center"), _uA(
                            _cE("text", _uM("class" to "agree-text"), _uA(
                                "充值即表示同意",
                                _cE("text", _uM("class" to "agree-text-file", "onClick" to handleOpenAgreement), "《S币购买协议》")
                            ))
                        )),
                        _cV(_component_safe_bottom_bar)
                    ), 4)
                ))
            }
            ;
        }
        ;
        // Merged once, on first access, from the page's own rules in styles0 and the app-wide
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a fresh map on each read. The "@TRANSITION" entry repeats the panel's 150
                // ms linear transform transition that the slide-in and close rely on, and nested
                // keys such as ".main " scope a rule to descendants of that selector.
                return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%")), "action-button" to _pS(_uM("marginTop" to 10, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "backgroundColor" to "#e0663d", "height" to 48, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "action-button-text" to _pS(_uM("fontSize" to 17, "color" to "#ffffff")), "action-button-text-signal" to _pS(_uM("fontSize" to 14, "color" to "#ffffff")), "action-button-text-price" to _pS(_uM("fontSize" to 22, "color" to "#ffffff", "fontWeight" to "bold")), "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "my-coin" to _uM(".main " to _uM("fontSize" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "my-coin-count" to _uM(".main " to _uM("fontSize" to 16, "color" to "#cc5221")), "header" to _uM(".main " to _uM("paddingTop" to 18, "paddingRight" to 0, "paddingBottom" to 18, "paddingLeft" to 0, "position" to "relative")), "header-title" to _uM(".main " to _uM("fontSize" to 18, "textAlign" to "center")), "cancel" to _uM(".main .header " to _uM("position" to "absolute", "paddingTop" to 18, "paddingRight" to 18, "paddingBottom" to 18, "paddingLeft" to 18, "top" to 0, "right" to 0, "zIndex" to 10)), "action-item-group" to _uM(".main .body " to _uM("paddingLeft" to 20)), "action-item" to _uM(".main .body " to _uM("width" to "160rpx", "height" to "150rpx", "marginRight" to "20rpx")), "action-item-text" to _uM(".main .body " to _uM("fontSize" to 14, "color" to "#4f4f4f")), "coin-item" to _uM("" to _uM("backgroundColor" to "#ededed", "width" to "220rpx", "height" to "180rpx", "marginRight" to "20rpx", "marginBottom" to "20rpx", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "position" to "relative"), ".active" to _uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eb8b65", "borderRightColor" to "#eb8b65", "borderBottomColor" to "#eb8b65", "borderLeftColor" to "#eb8b65")), "coin-item-tag" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "backgroundColor" to "#eb8b65", "color" to "#ffffff", "fontSize" to 10, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "height" to 16, "lineHeight" to "16px", "textAlign" to "center", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 6)), "coin-item-icon" to _pS(_uM("width" to 12, "height" to 12)), "coin-item-count" to _pS(_uM("fontSize" to 22, "fontWeight" to "bold", "color" to "#000000", "marginLeft" to 4)), "coin-item-price" to _pS(_uM("fontSize" to 14, "color" to "#656565", "marginTop" to 4)), "agree-text" to _pS(_uM("fontSize" to 14, "color" to "#7b7b7b", "marginTop" to 10)), "agree-text-file" to _pS(_uM("fontSize" to 14, "color" to "#3668d3")), "@TRANSITION" to _uM("main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")))
            }
        ;
        // Component options: the page declares no props, emits, injections or local components, so
        // these stay empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
