/*
 * Turns whatever is put in its default slot into a tap target for coin recharge. A tap from a
 * signed-out user goes to the login page. Otherwise the coin price list is fetched behind a
 * blocking loading mask and stored with setCoinPrice, and only then is the recharge dialog page
 * opened. A failed fetch hides the mask and logs the error without opening the dialog.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Wraps its default slot (the button's look, e.g. "立即充值") as a tap target that loads the coin
 * price list into state__7 and opens the coin-recharge dialog. No props, no events.
 */
open class GenComponentsRechargeButtonRechargeButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenComponentsRechargeButtonRechargeButton) -> Any? = fun(__props: GenComponentsRechargeButtonRechargeButton): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsRechargeButtonRechargeButton
            val _cache = __instance.renderCache
            val handleRecharge = fun(e: UniEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Stopped here so the tap does not also fire a click handler on an element
                    // that contains the button.
                    e.stopPropagation()
                    // The check compares with false, so any other value of state.isLogin goes on
                    // to the price request.
                    if (state.isLogin == false) {
                        toLogin()
                        return@w
                    }
                    try {
                        // mask = true keeps the rest of the page from taking taps while the
                        // request is pending.
                        uni_showLoading(ShowLoadingOptions(title = "", mask = true))
                        // The dialog reads the list from the store as it renders, so it opens only
                        // once the list has arrived.
                        setCoinPrice(await(coinPriceList()))
                        uni_hideLoading()
                        uni_openDialogPage(OpenDialogPageOptions(url = "/pages/coin-recharge/coin-recharge", animationType = "none"))
                    }
                     catch (e: Throwable) {
                        // Loading must be hidden on this path too, or the mask would stay up;
                        // nothing besides the log tells the user that the request failed.
                        uni_hideLoading()
                        console.error("coin price error", e)
                    }
                }
                )
            }
            return fun(): Any? {
                // The whole slot sits inside this view, so a tap anywhere on the slotted content
                // reaches handleRecharge.
                return _cE("view", _uM("onClick" to handleRecharge), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
