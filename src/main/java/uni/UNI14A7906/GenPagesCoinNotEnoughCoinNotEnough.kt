/*
 * Shows a dialog page telling the user a greeting failed because their coin balance is below the
 * chat cost, and offers recharging or closing. Setup builds a ref to the main panel, a computed
 * cost read from config and a cancel handler, and returns the render function that uses all three.
 * The panel starts shifted up by its own height in the stylesheet; onReady clears that transform,
 * so the 150ms transform transition slides it into view. Both the corner icon and the "later" text
 * call the same cancel handler to close the dialog. Styles combine this page's sheet with the
 * app-wide sheet.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCoinNotEnoughCoinNotEnough : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance; the non-null assertion throws if no component instance is
         * currently being set up.
         */
        var setup = fun(__props: GenPagesCoinNotEnoughCoinNotEnough): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCoinNotEnoughCoinNotEnough
            val _cache = __ins.renderCache
            // Filled by the "ref" binding on the main view during render, so it stays null until
            // the view is mounted.
            val mainRef = ref<UniElement?>(null)
            // Both casts throw if the config key is missing or its value is not a Number, so the
            // message's cost figure depends on that config entry being present.
            val costCoin = computed<Number>(fun(): Number {
                return getConfigValueByKey(configCode["CHAT_COST_COIN"] as String) as Number
            }
            )
            val onCancel = fun() {
                // Deferring to the next tick lets pending view updates finish before the dialog
                // page is closed.
                nextTick(fun() {
                    closeDialogPage(null)
                })
            }
            // Panel is ready only after mount; setting translateY(0) here, not in the initial
            // style, is what makes the move from translateY(-100%) animate.
            onReady(fun() {
                val el: UniElement? = mainRef.value
                if (el != null) {
                    el.style?.setProperty("transform", "translateY(0)")
                }
            }
            )
            return fun(): Any? {
                // Both child components are resolved on every render call, not declared in the
                // components map.
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_recharge_button = resolveEasyComponent("recharge-button", GenComponentsRechargeButtonRechargeButtonClass)
                // The trailing 4 and 5 mark text nodes with dynamic style, or text plus style, and
                // 512 on the main view is Vue's need-patch flag, which keeps its ref binding
                // maintained across renders.
                return _cE("view", _uM("class" to "container flex-center"), _uA(
                    _cE("view", _uM("class" to "main", "ref_key" to "mainRef", "ref" to mainRef), _uA(
                        _cE("view", _uM("class" to "cancel", "onClick" to onCancel), _uA(
                            _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#f5f5f5"))
                        )),
                        _cE("view", _uM("class" to "flex-center header"), _uA(
                            _cE("image", _uM("src" to "/static/chat-fail-1.png", "class" to "update-icon", "mode" to "aspectFill"))
                        )),
                        _cE("view", _uM("class" to "flex-center"), _uA(
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "22px", "font-weight" to "bold", "color" to "#000"))), "打招呼失败", 4),
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "15px", "color" to "#6b6b6b", "padding" to "14px 20px"))), "首次与其他用户打招呼需要" + _tD(unref(costCoin)) + "个s币,当前账户s币数量不足", 5)
                        )),
                        _cV(_component_recharge_button, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Default slot of recharge-button supplies only the button label; the
                            // "_" to 1 entry marks the slot as stable.
                            return _uA(
                                _cE("text", _uM("class" to "action-button main-linear"), "去充值")
                            )
                        }
                        
                        ), "_" to 1)),
                        _cE("text", _uM("class" to "text-button", "onClick" to onCancel), "稍后处理")
                    ), 512)
                ))
            }
        }
        /**
         * Built lazily on first access, so styles0 is evaluated only once for the page.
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
                return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%", "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")), "main" to _pS(_uM("marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30, "backgroundColor" to "#ffffff", "width" to "560rpx", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "position" to "relative", "transform" to "translateY(-100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "backgroundImage" to "linear-gradient(to bottom, #f6e8e6, #ffffff)")), "header" to _uM(".main " to _uM("marginTop" to -10)), "cancel" to _uM(".main " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)), "update-icon" to _uM(".main " to _uM("width" to 160, "height" to 160)), "text-wrap" to _uM(".main " to _uM("marginTop" to 20, "marginRight" to 30, "marginBottom" to 10, "marginLeft" to 30)), "text" to _uM(".main .text-wrap " to _uM("fontSize" to 16)), "action-button" to _uM(".main " to _uM("marginTop" to 20, "marginRight" to 30, "marginBottom" to 4, "marginLeft" to 30, "fontSize" to 16, "color" to "#ffffff", "height" to 44, "lineHeight" to "44px", "textAlign" to "center", "backgroundColor" to "#d9632d", "borderTopLeftRadius" to 44, "borderTopRightRadius" to 44, "borderBottomRightRadius" to 44, "borderBottomLeftRadius" to 44)), "text-button" to _uM(".main " to _uM("textAlign" to "center", "color" to "#aeaeae", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "fontSize" to 14)), "@TRANSITION" to _uM("container" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear"), "main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Page takes no props, emits nothing and injects nothing; all its data comes from config
         * and its own refs.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
