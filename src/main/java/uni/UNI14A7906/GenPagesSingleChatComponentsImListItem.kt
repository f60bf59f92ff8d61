/*
 * Renders one chat message row: a friendly timestamp, then an avatar beside a text bubble,
 * mirrored to the other side when the message's sender id matches the current user's uid. The
 * typed prop accessors read and write the component's `$props` map. The companion's setup derives
 * computed values from the item prop, the user state and the current chat state, and returns a
 * render closure that reads them. For the user's own messages it adds one status line, chosen by
 * comparing the message status with the FAIL, LOADING and SUCCESS entries of getMessageStatus().
 * The companion also holds the prop declarations and a lazily normalized style table.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesSingleChatComponentsImListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}

    /**
     * All three delegates point at the same `$props` map, so each accessor is a keyed view into
     * it. The getter's non-null cast relies on the declared default of false being applied. The
     * render closure reads the local computed isSelf, which shares this prop's name.
     */
    private val isSelfDelegate: Map<String, Any?> = `$props`
    open var isSelf: Boolean
        get() {
            return isSelfDelegate["isSelf"] as Boolean
        }
        set(value) {
            isSelfDelegate["isSelf"] = value
        }
    private val itemDelegate: Map<String, Any?> = `$props`
    open var item: Any?
        get() {
            return itemDelegate["item"]
        }
        set(value) {
            itemDelegate["item"] = value
        }
    private val equalPrevTimeDelegate: Map<String, Any?> = `$props`
    /**
     * The cast is nullable, so a missing key reads as null here instead of throwing.
     */
    open var equalPrevTime: Boolean?
        get() {
            return equalPrevTimeDelegate["equalPrevTime"] as Boolean?
        }
        set(value) {
            equalPrevTimeDelegate["equalPrevTime"] = value
        }
    companion object {
        // Builds the computed state and returns the render function of a single chat message
        var setup: (GenPagesSingleChatComponentsImListItem) -> Any? = { __props: GenPagesSingleChatComponentsImListItem ->
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesSingleChatComponentsImListItem
            val _cache = __instance.renderCache
            val msg = computed({
                // The cast to a non-null type would fail on a null item, but computed values are
                // evaluated lazily, and the render closure reads msg only inside its item-not-null
                // branch.
                __props.item as MessageItemType
            }
            )
            val isSelf = computed({
                // Picks the side of the row; for example, sender_id 7 with uid 7 gives true, which
                // adds "reverse" to msg-box and "rich-text-box-self" to the bubble.
                numberEquals(msg.value?.sender_id, getUserState().info?.uid)
            }
            )
            val info = computed({
                // Read only in the isSelf branch of the avatar url, so this cast runs only when
                // rendering the user's own message.
                getUserState().info as UserInfoType
            }
            )
            val chatInfo = computed({
                // The other party's profile, which may be null, so the avatar url below can be
                // null too.
                getChatListState().currentChat?.other_info
            }
            )
            val friendlyTime = computed({
                toFriendlyTime(msg.value.created_at)
            }
            )
            fun(): Any {
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // With no item, only a v-if comment node is produced, and none of the computed
                // values are touched.
                return if (__props.item != null) {
                    // The trailing numbers are Vue patch flags. 1 marks dynamic text, 2 a dynamic
                    // class, 8 dynamic props listed in the following array, and 0 a static node.
                    _cE("view", _uM("key" to 0, "class" to "im-item"), _uA(_cE("view", _uM("class" to "friendlyTime"), _uA(_cE("text", _uM("class" to "format-time-text"), _tD(unref(friendlyTime)), 1)), 0), _cE("view", _uM("class" to _nC(_uA("msg-box flex-row", if (unref(isSelf)) {
                        "reverse"
                    } else {
                        ""
                    }
                    ))), _uA(_cV(_component_h_avatar, _uM("size" to 46, "url" to if (unref(isSelf)) {
                        unref(info).headimgurl
                    } else {
                        // The safe call yields a null url when there is no current chat or no
                        // other_info.
                        unref(chatInfo)?.headimgurl
                    }
                    ), null, 8, _uA("url")), _cE("view", _uM("class" to "flex-fill"), _uA(_cE("view", _uM("class" to _nC(_uA("msg-content", if (unref(isSelf)) {
                        "flex-justify-end flex-items-end"
                    } else {
                        "flex-justify-start flex-items-start"
                    }
                    ))), _uA(_cE("view", _uM("class" to _nC(_uA("rich-text-box", if (unref(isSelf)) {
                        "rich-text-box-self"
                    } else {
                        ""
                    }
                    ))), _uA(_cE("text", _uM("class" to "msg-text"), _tD(msg.value.content), 1)), 2), if (isTrue(unref(isSelf) && numberEquals(msg.value.status, unref(getMessageStatus())["FAIL"]))) {
                        // Each status branch has its own key (0, 1, 2), so the renderer replaces
                        // the node when the status moves, for example, from LOADING to SUCCESS.
                        _cE("view", _uM("key" to 0, "class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-top" to "4px"))), _uA(_cV(_component_h_icon, _uM("type" to "shibai", "size" to 10, "color" to "#dc3c14"), null), _cE("text", _uM("style" to _nS(_uM("font-size" to "11px", "color" to "#dc3c14", "margin-left" to "2px"))), "发送失败", 4)), 4)
                    } else {
                        // A placeholder comment keeps the child positions fixed whether or not the
                        // branch renders.
                        _cC("v-if", true)
                    }
                    , if (isTrue(unref(isSelf) && numberEquals(msg.value.status, unref(getMessageStatus())["LOADING"]))) {
                        _cE("view", _uM("key" to 1, "class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-top" to "4px"))), _uA(_cV(_component_h_icon, _uM("type" to "chenggongzhuangtai", "size" to 10, "color" to "#c5c5c5"), null), _cE("text", _uM("style" to _nS(_uM("font-size" to "11px", "color" to "#c5c5c5", "margin-left" to "2px"))), "发送中", 4)), 4)
                    } else {
                        _cC("v-if", true)
                    }
                    , if (isTrue(unref(isSelf) && numberEquals(msg.value.status, unref(getMessageStatus())["SUCCESS"]))) {
                        _cE("view", _uM("key" to 2, "class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-top" to "4px"))), _uA(_cV(_component_h_icon, _uM("type" to "healthy", "size" to 10, "color" to "#c5c5c5"), null), _cE("text", _uM("style" to _nS(_uM("font-size" to "11px", "color" to "#c5c5c5", "margin-left" to "2px"))), "已发送", 4)), 4)
                    } else {
                        _cC("v-if", true)
                    }
                    ), 2)), 0)), 2)), 0)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once on first access. Later reads reuse the result instead of rebuilding
         * styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // msg-box has a base entry keyed "" and a ".reverse" override that flips the
                // direction and swaps the 10 and 50 side paddings, leaving the wide gap on the
                // left for own messages. msg-text styles apply only under .rich-text-box. im-item
                // rotates each row by 180 degrees.
                return _uM("im-item" to _pS(_uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "transform" to "rotate(180deg)")), "msg-box" to _uM("" to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "paddingTop" to 0, "paddingRight" to 50, "paddingBottom" to 0, "paddingLeft" to 10, "marginTop" to "0rpx", "marginRight" to 0, "marginBottom" to "0rpx", "marginLeft" to 0, "position" to "relative"), ".reverse" to _uM("flexDirection" to "row-reverse", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 50)), "rich-text-box" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#ffffff")), "rich-text-box-self" to _pS(_uM("borderTopLeftRadius" to 14, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#a0c6ff")), "msg-text" to _uM(".rich-text-box " to _uM("fontSize" to 16, "color" to "#000000")), "msg-content" to _pS(_uM("marginTop" to 12, "marginRight" to "16rpx", "marginBottom" to 0, "marginLeft" to "16rpx")), "friendlyTime" to _pS(_uM("height" to 30)), "format-time-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * equalPrevTime's default is a factory function that returns false, while isSelf uses a
         * literal false. item has no declared type and defaults to null.
         */
        var props = _nP(_uM("isSelf" to _uM("type" to "Boolean", "default" to false), "item" to _uM("default" to null), "equalPrevTime" to _uM("type" to "Boolean", "default" to fun(): Boolean {
            return false
        }
        )))
        /**
         * All three declared props are listed here.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isSelf",
            "item",
            "equalPrevTime"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
