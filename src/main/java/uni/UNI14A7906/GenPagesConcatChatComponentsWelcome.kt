/*
 * Renders a chat welcome item: a centered line that wraps config.work_time in fixed text, then a
 * message row with the configured avatar and one text line per newline-separated part of
 * config.welcome. setup wraps state__4.config in a computed and returns the render function, which
 * rebuilds the view tree from it on each render. The isSelf prop only adds the reverse class,
 * which styles0 lays out as row-reverse. Styles are normalized once through the lazy styles
 * property.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.split

open class GenPagesConcatChatComponentsWelcome : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read from props; true adds the reverse class to the message row.
     */
    open var isSelf: Boolean by `$props`
    /**
     * Nullable in Kotlin, but the props table gives it a default of false.
     */
    open var equalPrevTime: Boolean? by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The equalPrevTime default is a function that returns false, while isSelf uses the plain
         * value false; either way an omitted prop reads as false.
         */
        var props = _nP(_uM("isSelf" to _uM("type" to "Boolean", "default" to false), "equalPrevTime" to _uM("type" to "Boolean", "default" to fun(): Boolean {
            return false
        }
        )))
        /**
         * Lists both Boolean props so their raw prop values are cast to the declared Kotlin types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isSelf",
            "equalPrevTime"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized on first access and then cached, so the map that styles0 builds is only read
         * once through this property.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var setup = fun(__props: GenPagesConcatChatComponentsWelcome): Any? {
            val _this = getCurrentInstance()!!
            val _ctx = _this.proxy as GenPagesConcatChatComponentsWelcome
            val _cache = _this.renderCache
            // The render function reads the value with unref(config) and null-safe calls, so a
            // null config leaves the time text with no work_time value and the avatar with no url.
            val config = computed(fun(): ConcatConfigType? {
                return state__4.config
            }
            )
            // The render function re-resolves the h-avatar component and builds a fresh tree each
            // time it runs.
            return fun(): Any? {
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                return _cE("view", _uM("class" to "im-item"), _uA(
                    _cE("view", _uM("class" to "friendlyTime"), _uA(
                        _cE("text", _uM("class" to "format-time-text"), "人工客服" + _tD(unref(config)?.work_time) + "提供服务", 1)
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "msg-box flex-row",
                        when {
                            // Under the msg-box rules, ".reverse" switches flexDirection to
                            // row-reverse and swaps the horizontal padding: left 10 and right 50
                            // become left 50 and right 10. The avatar then sits on the other side.
                            _ctx.isSelf -> "reverse"
                            else -> ""
                        }
                    ))), _uA(
                        _cV(_component_h_avatar, _uM("size" to 46, "url" to unref(config)?.avatar), null, 8, _uA(
                            "url"
                        )),
                        _cE("view", _uM("class" to "flex-fill"), _uA(
                            _cE("view", _uM("class" to "msg-content flex-justify-start flex-items-start"), _uA(
                                _cE("view", _uM("class" to "rich-text-box"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(config)?.welcome?.split("\n"), fun(msg, __key, __index, _cached): Any {
                                        return _cE("text", _uM("class" to "msg-text", "key" to __key), _tD(msg), 1)
                                    }
                                    ), 128)
                                ))
                            ))
                        ))
                    ), 2)
                ))
            }
            ;
        }
        ;
        /**
         * A getter that builds a new map on every call; the rule under the "msg-text" key with the
         * selector ".rich-text-box " applies only to msg-text nodes inside a rich-text-box.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("im-item" to _pS(_uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0)), "msg-box" to _uM("" to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "paddingTop" to 0, "paddingRight" to 50, "paddingBottom" to 0, "paddingLeft" to 10, "marginTop" to "0rpx", "marginRight" to 0, "marginBottom" to "0rpx", "marginLeft" to 0, "position" to "relative"), ".reverse" to _uM("flexDirection" to "row-reverse", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 50)), "rich-text-box" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#ffffff")), "rich-text-box-self" to _pS(_uM("borderTopLeftRadius" to 14, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#a0c6ff")), "msg-text" to _uM(".rich-text-box " to _uM("fontSize" to 16, "color" to "#000000", "marginBottom" to 6)), "msg-content" to _pS(_uM("marginTop" to 12, "marginRight" to "16rpx", "marginBottom" to 0, "marginLeft" to "16rpx")), "friendlyTime" to _pS(_uM("height" to 30)), "format-time-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "color" to "#999999")))
            }
    }
}
