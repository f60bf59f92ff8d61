/*
 * Builds an account-deletion page that shows warning text and a confirm button, asks for
 * confirmation in a modal, then deletes the account. On confirmation, logoff() and logoutDo() run
 * strictly one after the other under a loading mask. On success a toast is shown and the app
 * relaunches at homePage after one second. Any failure hides the loading mask and shows a retry
 * toast instead. The page's own styles are merged with the app-wide styles.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLogoffLogoff : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed once, on first access. The page's styles0 is passed first and GenApp.styles
         * second to _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each access builds a new map. Its keys are the class names used in the
         * render tree below.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#efefef", "paddingTop" to 10)), "forcus" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16, "fontSize" to 18, "fontWeight" to "bold", "color" to "#000000")), "pannel" to _pS(_uM("marginTop" to 16, "marginRight" to 16, "marginBottom" to 16, "marginLeft" to 16, "backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "pannel-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "marginBottom" to 10)), "pannel-text" to _pS(_uM("fontSize" to 16, "lineHeight" to "22px")), "action-button" to _pS(_uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "fontSize" to 17, "color" to "#ffffff", "height" to 48, "lineHeight" to "48px", "textAlign" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)))
            }
        /**
         * Runs once per page instance and returns the render function. The two handlers are
         * closures that the render function reuses on every render.
         */
        var setup = fun(__props: GenPagesLogoffLogoff): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLogoffLogoff
            val _cache = __ins.renderCache
            // logoutDo only runs after logoff resolves, so a rejected logoff skips it and goes
            // straight to the catch block. hideLoading runs right after the relaunch is scheduled,
            // so the mask closes while the toast is still visible.
            val handleLogoff = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // mask = true blocks touches on the page while the requests are pending,
                        // which prevents a second tap on the button.
                        showLoading(ShowLoadingOptions(title = "", mask = true))
                        await(logoff())
                        await(logoutDo())
                        showToast(ShowToastOptions(title = "账号已注销", icon = "none"))
                        // The 1000 ms delay gives the toast time to show. reLaunch replaces the
                        // whole page stack, so this page cannot be returned to.
                        setTimeout(fun(){
                            reLaunch(ReLaunchOptions(url = homePage))
                        }
                        , 1000)
                        hideLoading()
                    }
                    catch (e: Throwable) {
                        hideLoading()
                        showToast(ShowToastOptions(title = "网络出错,请重试~"))
                    }
                })
            }
            // Starts deletion only when the modal reports confirm as true; cancelling does
            // nothing. The promise from handleLogoff is not awaited, because its errors are
            // handled inside it.
            val confirmLogoff = fun() {
                showModal(ShowModalOptions(title = "注销确认", content = "您已清楚账号注销后您账号的相关权益将被清空且无法恢复,确认要注销吗?", confirmColor = "#bf4e29", success = fun(result: UniShowModalResult){
                    if (result.confirm) {
                        handleLogoff()
                    }
                }
                ))
            }
            return fun(): Any? {
                // Resolved on every render. The button's onClick below is bound directly to
                // confirmLogoff.
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                return _cE("view", _uM("class" to "flex-fill page"), _uA(
                    _cE("view", _uM("class" to "flex-fill"), _uA(
                        _cE("text", _uM("class" to "forcus"), "您在星叶社区的身份信息、账号信息、S币等会员权益将被清空且无法恢复，您在星叶的所有交易记录将被清空。账号注销后,该账号绑定的所有授权方式在30天内不可再次注册。"),
                        _cE("view", _uM("class" to "pannel"), _uA(
                            _cE("text", _uM("class" to "pannel-title"), "注意"),
                            _cE("text", _uM("class" to "pannel-text"), "星叶注销：请确保所有交易已经完结且无纠纷，账号注销后因历史交易可能产生的退换货、维权相关的资金退回等权益将视作自动放弃")
                        ))
                    )),
                    _cE("text", _uM("class" to "action-button main-linear", "onClick" to confirmLogoff), "确认"),
                    _cV(_component_safe_bottom_bar)
                ))
            }
        }
        ;
    }
}
