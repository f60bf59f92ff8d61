/*
 * Renders one chat message row: an optional time header, an avatar, a bubble holding text or an
 * image, and, for the current user's own messages, a delivery-status line. The setup lambda wraps
 * the raw item prop in computed values for side, time and avatar sources, then returns a render
 * function that reads them only after checking that props.item is non-null. The own avatar comes
 * from shared userState.info, and the other party's avatar from state__4.config. The companion
 * fields describe props, styles and options to the framework, and the side flag switches both
 * class names and the style variants.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

open class GenPagesConcatChatComponentsImListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Props are delegated to `$props`, so each read returns the value currently passed by the
     * parent. The render uses the computed isSelf derived from the message, not this prop.
     */
    open var isSelf: Boolean by `$props`
    open var item: Any? by `$props`
    open var equalPrevTime: Boolean? by `$props`
    companion object {
        /**
         * Runs once per component instance. Each computed caches its result until the reactive
         * values it reads change, so the render function can read .value repeatedly without
         * recomputing.
         */
        var setup: (GenPagesConcatChatComponentsImListItem) -> Any? = { props: GenPagesConcatChatComponentsImListItem ->
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesConcatChatComponentsImListItem
            val __renderer = __ins.renderCache
            val item = computed(fun(): MessageItemType__1 {
                // The cast expects a non-null message. The render reads this computed only inside
                // the branch where props.item is non-null, so a null item never reaches it.
                return props.item as MessageItemType__1
            }
            )
            // a receiver of 2 marks a message sent by the current user
            val isSelf = computed(fun(): Boolean {
                return numberEquals(item.value?.receiver, 2)
            }
            )
            val userInfo = computed(fun(): UserInfoType {
                // Reads the shared user state, so every row shows the same own avatar and updates
                // together when that state changes.
                return userState.info as UserInfoType
            }
            )
            val concatConfig = computed(fun(): ConcatConfigType? {
                return state__4.config
            }
            )
            val time = computed(fun(): String {
                // Recomputed only when the item changes, so scrolling a long list does not
                // reformat every timestamp on each render.
                return toFriendlyTime(item.value.created_at)
            }
            )
            fun(): Any? {
                // Both components are resolved by tag name and class on every render call, before
                // any branch is chosen.
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // A null item renders a single placeholder node in place of the whole row, so
                // nothing below dereferences a missing message.
                return if (props.item != null) {
                    _cE("view", _uM("key" to 0, "class" to "im-item"), _uA(
                        if (isTrue(__ctx.equalPrevTime)) {
                            _cE("view", _uM("key" to 0, "class" to "friendlyTime"), _uA(
                                _cE("text", _uM("class" to "format-time-text"), _tD(time.value), 1)
                            ))
                        } else {
                            // The placeholder keeps the child count fixed, so the message box
                            // below keeps the same position whether or not the header is shown.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to _nC(_uA(
                            "msg-box flex-row",
                            if (isSelf.value) {
                                "reverse"
                            } else {
                                ""
                            }
                        ))), _uA(
                            _cV(_component_h_avatar, _uM("size" to 46, "url" to if (isSelf.value) {
                                // Own messages take the avatar from user info. The "reverse" class
                                // above flips the row so this avatar sits on the right.
                                userInfo.value.headimgurl
                            } else {
                                concatConfig.value?.avatar
                            }), null, 8, _uA(
                                "url"
                            )),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "msg-content",
                                    if (isSelf.value) {
                                        "flex-justify-end flex-items-end"
                                    } else {
                                        "flex-justify-start flex-items-start"
                                    }
                                ))), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "rich-text-box",
                                        if (isSelf.value) {
                                            "rich-text-box-self"
                                        } else {
                                            ""
                                        }
                                    ))), _uA(
                                        (if (numberEquals(item.value.type, unref(mediaType).getNumber("TEXT"))) {
                                            // TEXT and IMAGE are checked independently against
                                            // mediaType. A type that matches neither leaves the
                                            // bubble with two placeholders and no visible content.
                                            _cE("text", _uM("key" to 0, "class" to "msg-text"), _tD(item.value.content), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }),
                                        (if (numberEquals(item.value.type, unref(mediaType).getNumber("IMAGE"))) {
                                            // Images are shown as fixed 60×60 thumbnails cropped
                                            // by aspectFill. The "src" entry marks the content URL
                                            // as the only prop to diff on updates.
                                            _cE("image", _uM("key" to 1, "style" to _nS(_uM("width" to "60px", "height" to "60px")), "mode" to "aspectFill", "src" to item.value.content), null, 12, _uA(
                                                "src"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        })
                                    ), 2),
                                    (if (isTrue(isSelf.value && numberEquals(item.value.status, unref(messageStatus).get("FAIL")))) {
                                        // The status lines appear only for own messages. Each
                                        // compares item.status with one messageStatus value, and
                                        // keys 0, 1 and 2 let the renderer tell the three branches
                                        // apart when the status changes. The "shibai" icon and
                                        // text are drawn in #dc3c14, while the pending and sent
                                        // lines use #c5c5c5.
                                        _cE("view", _uM("key" to 0, "class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-top" to "4px"))), _uA(
                                            _cV(_component_h_icon, _uM("type" to "shibai", "size" to 10, "color" to "#dc3c14")),
                                            _cE("text", _uM("style" to _nS(_uM("font-size" to "11px", "color" to "#dc3c14", "margin-left" to "2px"))), "发送失败", 4)
                                        ), 4)
                                    } else {
                                        _cC("v-if", true)
                                    }),
                                    (if (isTrue(isSelf.value && numberEquals(item.value.status, unref(messageStatus).get("LOADING")))) {
                                        _cE("view", _uM("key" to 1, "class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-top" to "4px"))), _uA(
                                            _cV(_component_h_icon, _uM("type" to "chenggongzhuangtai", "size" to 10, "color" to "#c5c5c5")),
                                            _cE("text", _uM("style" to _nS(_uM("font-size" to "11px", "color" to "#c5c5c5", "margin-left" to "2px"))), "发送中", 4)
                                        ), 4)
                                    } else {
                                        _cC("v-if", true)
                                    }),
                                    (if (isTrue(isSelf.value && numberEquals(item.value.status, unref(messageStatus).get("SUCCESS")))) {
                                        _cE("view", _uM("key" to 2, "class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-top" to "4px"))), _uA(
                                            _cV(_component_h_icon, _uM("type" to "healthy", "size" to 10, "color" to "#c5c5c5")),
                                            _cE("text", _uM("style" to _nS(_uM("font-size" to "11px", "color" to "#c5c5c5", "margin-left" to "2px"))), "已发送", 4)
                                        ), 4)
                                    } else {
                                        _cC("v-if", true)
                                    })
                                ), 2)
                            ))
                        ), 2)
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Attributes not declared as props fall through to the root "im-item" view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * equalPrevTime defaults through a factory function and isSelf through a constant, so both
         * read false when omitted. item defaults to null, which is the case the render guards
         * against.
         */
        var props = _nP(_uM("isSelf" to _uM("type" to "Boolean", "default" to false), "item" to _uM("default" to null), "equalPrevTime" to _uM("type" to "Boolean", "default" to fun(): Boolean {
            return false
        }
        )))
        /**
         * All three prop keys are listed, so each incoming value is cast to its declared type
         * before the delegated properties read it.
         */
        var propsNeedCastKeys = _uA(
            "isSelf",
            "item",
            "equalPrevTime"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access from styles0 and then reused by every instance. styles0 is a
         * getter that creates a new map on each call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "msg-box" has a base entry and a ".reverse" variant that switches to row-reverse
                // and swaps the side paddings (right 50 / left 10 becomes right 10 / left 50).
                // This keeps the wide gap on the side away from the avatar. The bubble's square
                // corner moves from top-left to top-right for own messages, pointing at the
                // avatar. The "msg-text" style applies only inside ".rich-text-box".
                return _uM("im-item" to _pS(_uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0)), "msg-box" to _uM("" to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "paddingTop" to 0, "paddingRight" to 50, "paddingBottom" to 0, "paddingLeft" to 10, "marginTop" to "0rpx", "marginRight" to 0, "marginBottom" to "0rpx", "marginLeft" to 0, "position" to "relative"), ".reverse" to _uM("flexDirection" to "row-reverse", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 50)), "rich-text-box" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#ffffff")), "rich-text-box-self" to _pS(_uM("borderTopLeftRadius" to 14, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#a0c6ff")), "msg-text" to _uM(".rich-text-box " to _uM("fontSize" to 16, "color" to "#000000")), "msg-content" to _pS(_uM("marginTop" to 12, "marginRight" to "16rpx", "marginBottom" to 0, "marginLeft" to "16rpx")), "friendlyTime" to _pS(_uM("height" to 30)), "format-time-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "color" to "#999999")))
            }
    }
}
