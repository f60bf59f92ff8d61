/*
 * Renders a membership card with the current user's avatar, nickname and membership expiry line
 * over decorative images. Class styles are built once, lazily, from styles0. Setup derives the
 * user from the shared userState.info through a computed value. A second computed value turns that
 * user's vip_expired_at into a YYYY-MM-DD string, or null when it is absent. The returned render
 * function reads both values with unref, and shows "暂未开通" when there is no expiry and "到期:" plus
 * the date otherwise.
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
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import uts.sdk.modules.kuxDayjs.dayjs

open class GenPagesVipCenterComponentsVipCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Normalized on first access only, so the style map is built once per process and shared
         * by every instance of the card.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on each read; styles reads it only once, through the lazy delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The card is relatively positioned, so card-bg, card-icon and card-content are
                // placed against it. card-content pins all four edges to 0 to fill the card, and
                // card-bg's negative offsets with a 1000rpx width let the bar image overflow past
                // the top-left corner.
                return _uM("card" to _pS(_uM("marginTop" to 20, "marginRight" to 20, "marginBottom" to 20, "marginLeft" to 20, "backgroundImage" to "linear-gradient(to top left, #652703, #bf6b04)", "height" to "220rpx", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "position" to "relative", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#5b2302", "borderRightColor" to "#5b2302", "borderBottomColor" to "#5b2302", "borderLeftColor" to "#5b2302")), "card-bg" to _pS(_uM("position" to "absolute", "top" to "-20rpx", "left" to "-20rpx", "width" to "1000rpx", "opacity" to 0.45)), "card-content" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx")), "card-content-name" to _pS(_uM("width" to "160rpx", "marginBottom" to "16rpx")), "card-icon" to _pS(_uM("position" to "absolute", "width" to "300rpx", "top" to "-34rpx", "right" to "0rpx", "opacity" to 0.85)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * No props are declared, so all displayed data comes from userState rather than from the
         * parent.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Builds the reactive state and returns the render function
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesVipCenterComponentsVipCard) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVipCenterComponentsVipCard
            val _cache = __ins.renderCache
            // Wrapping userState.info in computed lets the render function and vip_expired_at
            // share one derived source instead of reading the state separately.
            val userInfo = computed(fun(): UserInfoType? {
                return userState.info
            }
            );
            val vip_expired_at = computed(fun(): String? {
                // Both null checks are needed. A logged-out user (info null) and a user with no
                // expiry both fall through to null.
                if (userInfo.value !== null && userInfo.value?.vip_expired_at !== null) {
                    // The raw value is parsed by dayjs and reduced to a date, so any time-of-day
                    // part is dropped from the display.
                    return dayjs(userInfo.value?.vip_expired_at!!).format("YYYY-MM-DD")
                }
                // A null result here is what selects the "暂未开通" branch in the render function.
                return null
            }
            );
            return fun(): Any? {
                // Both child components are resolved on every render call, inside the returned
                // function rather than once in setup.
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                return _cE("view", _uM("class" to "card"), _uA(
                    _cE("view", _uM("class" to "card-content"), _uA(
                        _cE("image", _uM("src" to "/static/vip/vip-icon.png", "mode" to "widthFix", "class" to "card-content-name")),
                        _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                            _cE("view", _uM("class" to "flex-center", "style" to _nS(_uM("margin-right" to "4px"))), _uA(
                                _cV(_component_h_avatar, _uM("size" to 38, "radius" to 38, "url" to unref(userInfo)?.headimgurl), null, 8, _uA(
                                    "url"
                                ))
                            ), 4),
                            _cE("view", null, _uA(
                                _cV(_component_h_nickname, _uM("nickname" to unref(userInfo)?.nickname, "style" to _nS(_uM("font-size" to "14px", "font-weight" to "bold", "color" to "#fcfbf6"))), null, 8, _uA(
                                    "nickname",
                                    "style"
                                )),
                                if (unref(vip_expired_at) == null) {
                                    // The distinct keys 0 and 1 on the two text branches mark them
                                    // as different nodes, so switching between them replaces the
                                    // node instead of patching it in place.
                                    _cE("text", _uM("key" to 0, "style" to _nS(_uM("font-size" to "12px", "color" to "#fcbc7c", "margin-top" to "2px"))), "暂未开通", 4)
                                } else {
                                    // _tD turns the formatted date into display text before it is
                                    // concatenated after the "到期:" label.
                                    _cE("text", _uM("key" to 1, "style" to _nS(_uM("font-size" to "12px", "color" to "#fcbc7c", "margin-top" to "2px"))), "到期:" + _tD(unref(vip_expired_at)), 5)
                                }
                            ))
                        ))
                    )),
                    _cE("image", _uM("src" to "/static/vip/vip-badage.png", "mode" to "widthFix", "class" to "card-icon")),
                    _cE("image", _uM("src" to "/static/vip/vip-bar.png", "mode" to "widthFix", "class" to "card-bg"))
                ))
            }
        }
    }
}
