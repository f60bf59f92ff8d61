/*
 * Renders the page that explains the minor mode's limits, shows whether the mode is on for the
 * current user, and offers one button leading to the password page. The companion's setup wraps
 * the shared userState.info in a computed value, then returns a render function that rebuilds the
 * view tree from it on each render. In that tree the title and the button label both switch on
 * whether age_rating equals 1; a null user counts as off. The page styles merge this page's rules
 * with the app-wide ones.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesTeenagerTeenager: Page {
    /**
     * Passes the component instance and renderer name straight to Page; the page keeps no state of
     * its own beyond what setup creates.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer)

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
        var setup: (__props: GenPagesTeenagerTeenager) -> Any? = fun(__props: GenPagesTeenagerTeenager): Any? {
            // The non-null assertion throws if setup runs outside component setup, where no
            // current instance exists.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesTeenagerTeenager
            val __renderCache = __ins.renderCache
            val _canChallenge = ref(false) // 自定义变量
            // The render function reads the user through unref of this computed value, so both
            // checks see the same value from userState.info.
            val userState = computed(fun(): UserInfoType? {
                return uni.UNI14A7906.userState.info
            }
            )
            // The button has the same target whether the mode is on or off; only its label
            // differs. The page slides in from the right over 150 ms.
            val navigateToPwd = fun(){
                uni_navigateTo(NavigateToOptions(url = "/pages/teenager/open-pwd", animationType = "slide-in-right", animationDuration = 150))
            }
            // In the render function each _cE call builds one element, and a trailing 1 marks a
            // text node whose content can change between renders. For example, with age_rating 1
            // the title reads as turned on and the button offers to turn the mode off, while
            // age_rating 0 or a null user gives the opposite pair.
            return fun(): Any? {
                // Looks up the bottom bar by its tag name on every render, with the generated
                // class given as the component to use.
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("text", _uM("class" to "title"), "未成年人模式" + _tD(if (unref(userState) != null && numberEquals(1, unref(userState)?.age_rating)) {
                        "已"
                    } else {
                        "未"
                    }) + "开启", 1),
                    _cE("view", _uM("class" to "flex-fill"), _uA(
                        _cE("view", _uM("class" to "flex-row item"), _uA(
                            _cE("text", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "flex-fill item-text"), "在未成年人模式下,我们选择了一批适合青少年观看的内容呈现在首页")
                        )),
                        _cE("view", _uM("class" to "flex-row item"), _uA(
                            _cE("text", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "flex-fill item-text"), "无法进行充值等付费操作")
                        )),
                        _cE("view", _uM("class" to "flex-row item"), _uA(
                            _cE("text", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "flex-fill item-text"), "每天使用时长累计不得超过40分钟，晚上10点至早上6点无法使用私坊话")
                        )),
                        _cE("view", _uM("class" to "flex-row item"), _uA(
                            _cE("text", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "flex-fill item-text"), "未成年人模式是私坊话为了未成年人健康成长做出的一次尝试，我们优先在主场景进行优化，后续会致力于优化更多场景")
                        ))
                    )),
                    _cE("view", _uM("class" to "main-linear action-button flex-center", "onClick" to navigateToPwd), _uA(
                        _cE("text", _uM("class" to "action-button-text"), _tD(if (unref(userState) != null && numberEquals(1, unref(userState)?.age_rating)) {
                            "关闭"
                        } else {
                            "开启"
                        }) + "未成年人模式", 1)
                    )),
                    _cV(_component_safe_bottom_bar)
                ))
            }
        }
        // Built once on first access. Entries from styles0 come before GenApp.styles in the merge.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Builds a new map on every read. Lengths are plain numbers, while lineHeight values are
        // px strings; the 8 by 8 dot with an 18 corner radius is drawn as a circle.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("title" to _pS(_uM("textAlign" to "center", "fontSize" to 22, "fontWeight" to "bold", "marginTop" to 20, "marginRight" to 0, "marginBottom" to 20, "marginLeft" to 0)), "dot" to _pS(_uM("width" to 8, "height" to 8, "backgroundColor" to "#ff5500", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "marginTop" to 6, "marginRight" to 6)), "item" to _pS(_uM("marginTop" to 20, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30)), "item-text" to _pS(_uM("fontSize" to 15, "color" to "#333333", "lineHeight" to "22px")), "action-button" to _pS(_uM("marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40)), "action-button-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff", "lineHeight" to "48px")))
            }
        
        // The page declares no props, emits, injections or local components, so these stay empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
