/*
 * Defines the application root: the constructor registers lifecycle callbacks on the component
 * instance that log each phase, hand launch options to applicationDidLanuch, broadcast an event on
 * each show after the first, and turn two quick back presses on the last page into an app exit.
 * The back-press timestamp lives in firstBackTime, while the show counter lives in globalData,
 * which the getter reads from the app object returned by getApp(). The companion holds shared
 * flex, text-clamp, spacing and badge style classes.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onError
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(options: OnLaunchOptions) {
            console.log("App Launch")
            applicationDidLanuch(options)
        }, __ins)
        onAppShow(fun(options: OnShowOptions) {
            console.log("App Show")
            // The first show comes with launch, so it is skipped. For example, with onShowCount at
            // 0 the first show emits nothing and raises it to 1, and each later show then emits
            // ON_APP_SHOW.
            if (this.globalData.onShowCount > 0) {
                `$emit`(eventNames["ON_APP_SHOW"] as String, null)
            }
            this.globalData.onShowCount += 1
        }, __ins)
        onAppHide(fun() {
            console.log("App Hide")
        }, __ins)
        onLastPageBackPress(fun() {
            console.log("App LastPageBackPress")
            // a second back press within 2 seconds exits the app
            if (numberEquals(firstBackTime, 0)) {
                // The first press only shows a bottom toast and starts the two-second window.
                showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"))
                firstBackTime = Date.now()
                // The timer puts firstBackTime back to 0 after 2000 ms, so a press after the
                // window shows the toast again instead of exiting.
                setTimeout(fun() {
                    firstBackTime = 0
                }, 2000)
            } else if (Date.now() - firstBackTime < 2000) {
                firstBackTime = Date.now()
                exit(null)
            }
        }, __ins)
        onExit(fun() {
            console.log("App Exit")
        }, __ins)
        onError(fun(err: Any) {
            console.error("app error", err)
        }, __ins)
    }

    companion object {
        /**
         * Built once on first access from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * The getter builds a new map on each read, so styles0 should be read through the lazy
         * styles where possible.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("flex-row" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "flex-col" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "flex-center" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")), "flex-justify-start" to _pS(_uM("justifyContent" to "flex-start")), "flex-justify-end" to _pS(_uM("justifyContent" to "flex-end")), "flex-justify-center" to _pS(_uM("justifyContent" to "center")), "flex-justify-between" to _pS(_uM("justifyContent" to "space-between")), "flex-justify-around" to _pS(_uM("justifyContent" to "space-around")), "flex-items-start" to _pS(_uM("alignItems" to "flex-start")), "flex-items-end" to _pS(_uM("alignItems" to "flex-end")), "flex-items-center" to _pS(_uM("alignItems" to "center")), "flex-fill" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "flex-wrap" to _pS(_uM("flexWrap" to "wrap")), "line-1" to _pS(_uM("textOverflow" to "ellipsis", "lines" to 1)), "line-2" to _pS(_uM("textOverflow" to "ellipsis", "lines" to 2)), "line-3" to _pS(_uM("textOverflow" to "ellipsis", "lines" to 3)), "text-left" to _pS(_uM("textAlign" to "left")), "text-right" to _pS(_uM("textAlign" to "right")), "text-center" to _pS(_uM("textAlign" to "center")), "mt-20" to _pS(_uM("marginTop" to "20rpx")), "mt-40" to _pS(_uM("marginTop" to "40rpx")), "font-strong" to _pS(_uM("fontWeight" to "bold")), "main-linear" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #e68507, rgba(255, 112, 41, 1))")), "fullpage" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "online-dot" to _pS(_uM("position" to "absolute", "top" to 2, "right" to 2, "width" to 6, "height" to 6, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#16ab4d")))
            }
    }

    /**
     * Not cached: each read goes to getApp(), so all code sees the same global data object.
     */
    open val globalData: GenGlobalData
        get() {
            return getApp().globalData
        }
}
