/*
 * Shows a tappable membership banner built from the shared user state. With no expiry date it
 * shows a promotional tagline and a join button; with one it shows the formatted expiry date and a
 * view link with an arrow icon. `setup` makes two chained computed values, the user info and the
 * expiry string drawn from it. It returns a render function that reads the expiry string to choose
 * both branches. Tapping anywhere on the banner sends the vip-center route to `goPage`.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.kuxDayjs.dayjs

open class GenPagesMineComponentsVipBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var inheritAttrs = true
        // Declares no events, so taps are handled inside the component and nothing is emitted to
        // the parent.
        var emits: Map<String, Any?> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineComponentsVipBar) -> Any? = fun(__props: GenPagesMineComponentsVipBar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineComponentsVipBar
            val _cache = __ins.renderCache
            // Wraps `userState.info` so the expiry below recomputes whenever the stored user info
            // changes; the value is null while no user info is held.
            val userInfo = computed(fun(): UserInfoType? {
                return userState.info
            }
            )
            // Gives null when there is no user info or no `vip_expired_at`. Otherwise dayjs parses
            // the value and formats it as year-month-day, so a date of 5 March 2025 gives
            // "2025-03-05". The null check above is what keeps the `!!` from throwing.
            val expiredAt = computed<String?>(fun(): String? {
                if (userInfo.value != null && userInfo.value?.vip_expired_at != null) {
                    return dayjs(userInfo.value?.vip_expired_at!!).format("YYYY-MM-DD")
                }
                return null
            }
            )
            return fun(): Any? {
                // Looks up the icon component on each render, because the `components` map below
                // registers nothing.
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // The click handler sits on the outer view, so taps on the text, image or button
                // all open the membership center.
                return _cE("view", _uM("class" to "vip-bar flex-row flex-items-center", "onClick" to fun(){
                    unref(goPage)("/pages/vip-center/vip-center")
                }
                ), _uA(
                    _cE("view", _uM("class" to "flex-fill flex-row flex-items-center"), _uA(
                        _cE("image", _uM("src" to "/static/vip/vip-icon.png", "mode" to "widthFix", "style" to _nS(_uM("width" to "76px"))), null, 4),
                        if (unref(expiredAt) == null) {
                            // Keys 0 and 1 tell the renderer these are different nodes, so
                            // switching branch replaces the view instead of patching it.
                            _cE("view", _uM("key" to 0, "style" to _nS(_uM("margin-left" to "4px"))), _uA(
                                _cE("text", _uM("class" to "vip-bar-desc"), "纵享会员权益"),
                                _cE("text", _uM("class" to "vip-bar-desc"), "更省、更开心")
                            ), 4)
                        } else {
                            _cE("view", _uM("key" to 1, "style" to _nS(_uM("margin-left" to "4px"))), _uA(
                                _cE("text", _uM("class" to "vip-bar-desc"), "会员时间"),
                                _cE("text", _uM("class" to "vip-bar-desc"), _tD(unref(expiredAt)), 1)
                            ), 4)
                        }
                    )),
                    if (unref(expiredAt) == null) {
                        // This second branch uses the same null test as the tagline, so the join
                        // button only appears alongside the tagline, and the view link only
                        // alongside the date.
                        _cE("view", _uM("key" to 0, "class" to "vip-bar-action flex-center"), _uA(
                            _cE("text", _uM("class" to "vip-bar-action-text"), "开通会员")
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "flex-row flex-items-center"), _uA(
                            _cE("text", _uM("class" to "vip-bar-desc"), "查看"),
                            _cV(_component_h_icon, _uM("type" to "xiangyou", "color" to "#e2a772", "size" to 12))
                        ))
                    }
                ), 8, _uA(
                    "onClick"
                ))
            }
            ;
        }
        ;
        // Takes no props; all data comes from the shared user state.
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        // Merged on first access and kept, so `styles0` is built only once along this path.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter that builds a new map on each read; `styles` is its only reader here.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("vip-bar" to _pS(_uM("marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "backgroundImage" to "linear-gradient(to top, #763601, #b46e17)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 50)), "vip-bar-action" to _pS(_uM("backgroundColor" to "#000000", "height" to 32, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "borderTopLeftRadius" to 36, "borderTopRightRadius" to 36, "borderBottomRightRadius" to 36, "borderBottomLeftRadius" to 36, "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 10)), "vip-bar-action-text" to _pS(_uM("fontSize" to 14, "color" to "#ff901c")), "vip-bar-desc" to _pS(_uM("fontSize" to 13, "color" to "#e2a772")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
