/*
 * Renders one notice row from an interval message: avatar, nickname, an action label chosen by the
 * item's type, the content, a relative timestamp, and a thumbnail of the original post. The
 * thumbnail is text, a voice marker or an image, depending on the origin type. Setup casts the
 * untyped `item` prop once into a computed, and the label and timestamp are computed from it, so
 * all three update when the parent passes a new item. Setup returns the render function, which
 * reads these computeds through unref on each render.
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Each instance wraps the component internals passed in, and reads its props through the delegated
 * `$props` map.
 */
open class GenPagesIntervalNoticeComponentsNoticeItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * The value is whatever the parent passed, or null from the default declared in props.
     */
    open var item: Any? by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIntervalNoticeComponentsNoticeItem) -> Any? = fun(__props): Any? {
            // The non-null assertion holds only while a component is being created; calling setup
            // anywhere else would throw here.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIntervalNoticeComponentsNoticeItem
            val _cache = __ins.renderCache
            val messageItem = computed(fun(): IntervalMessageItemType? {
                // A null item gives null, but a non-null value of any other type makes this cast
                // throw when the computed is first read.
                return __props.item as IntervalMessageItemType?
            })
            // Action description shown next to the nickname, chosen by the notice type
            val actionText = computed(fun(): String {
                // The label needs both the item and its type; if either is missing it falls
                // through to the empty string.
                if (messageItem.value != null && messageItem.value!!.type != null) {
                    val type = messageItem.value!!.type
                    // numberEquals compares the numeric type with each code-table entry in turn,
                    // and the first match returns its fixed label; an unknown code gets the empty
                    // string.
                    if (numberEquals(type, IntervalTypeCode["COMMENT"])) {
                        return "\u8bc4\u8bba\u4e86\u4f60\u7684\u52a8\u6001"
                    }
                    if (numberEquals(type, IntervalTypeCode["REPLY"])) {
                        return "\u56de\u590d\u4e86\u4f60\u7684\u8bc4\u8bba"
                    }
                    if (numberEquals(type, IntervalTypeCode["LOVE_POSTER"])) {
                        return "\u8d5e\u4e86\u4f60\u7684\u52a8\u6001"
                    }
                }
                return ""
            })
            // Without an item the timestamp is the empty string, so friendlyDateTime is never
            // called on a missing created_at.
            val createdTime = computed(fun(): Any? {
                if (messageItem.value == null) {
                    return ""
                }
                // Passes created_at, 0 and a fixed suffix to friendlyDateTime, and the result is
                // shown unchanged in the timestamp text.
                return friendlyDateTime(messageItem.value!!.created_at, 0, "\u524d")
            })
            // Vue calls this function on every update; it resolves the two child components by tag
            // name, with their classes as fallback.
            return fun(): Any? {
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                // With no item the whole row becomes a placeholder comment node, which keeps the
                // non-null assertions below from running on a null item.
                return if (unref(messageItem) != null) {
                    _cE("view", _uM("key" to 0), _uA(
                        _cE("view", _uM("class" to "flex-row list-item-cell flex-items-start"), _uA(
                            _cV(_component_h_avatar, _uM("url" to unref(messageItem)!!.headimgurl, "size" to 46, "radius" to 46), null, 8, _uA(
                                "url"
                            )),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "content"), _uA(
                                    _cE("view", null, _uA(
                                        _cV(_component_h_nickname, _uM("nickname" to unref(messageItem)!!.nickname), null, 8, _uA(
                                            "nickname"
                                        ))
                                    )),
                                    if (unref(actionText) != null) {
                                        // Patch flag 1 marks the text content as the only dynamic
                                        // part, so updates diff just that string.
                                        _cE("text", _uM("key" to 0, "class" to "theme"), _tD(unref(actionText)), 1)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "text line-2"), _tD(unref(messageItem)!!.content), 1),
                                    _cE("view", null, _uA(
                                        _cE("text", _uM("class" to "timestamp"), _tD(unref(createdTime)), 1)
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "thumbnail flex-center"), _uA(
                                if (numberEquals(unref(messageItem)!!.origin_type, unref(mediaType)["TEXT"])) {
                                    // Each origin-type check is separate; every unmatched branch
                                    // leaves a placeholder in its slot, so the thumbnail always
                                    // has three children. Keys 0 to 2 keep the branches distinct,
                                    // so a change of type replaces the node instead of patching
                                    // it.
                                    _cE("text", _uM("key" to 0, "class" to "line-3 thumbnail-text"), _tD(unref(messageItem)!!.origin_content), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (numberEquals(unref(messageItem)!!.origin_type, unref(mediaType)["VOICE"])) {
                                    // The voice marker is static text and carries no patch flag.
                                    _cE("text", _uM("key" to 1, "class" to "thumbnail-text thumbnail-text__voice"), "\u3010\u8bed\u97f3\u3011")
                                } else {
                                    _cC("v-if", true)
                                },
                                if (numberEquals(unref(messageItem)!!.origin_type, unref(mediaType)["IMAGE"])) {
                                    // Flag 12 marks both style and props as dynamic, and the
                                    // trailing list names src, so a new image URL is patched in
                                    // place; aspectFill crops the image to fill the 170rpx square.
                                    _cE("image", _uM("key" to 2, "style" to _nS(_uM("width" to "170rpx", "height" to "170rpx", "border-radius" to "20rpx")), "src" to unref(messageItem)!!.origin_content, "mode" to "aspectFill"), null, 12, _uA(
                                        "src"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }

        /**
         * Built lazily, so _nCS normalizes the table only on first access and every instance
         * reuses the result.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        /**
         * The only prop is item, which defaults to null; it is also named in propsNeedCastKeys
         * below.
         */
        open var props = _nP(_uM("item" to _uM("default" to null)))
        open var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        open var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys are class names, and each nested map is keyed by an ancestor selector. For
                // example, thumbnail gets its 170rpx grey rounded box under .list-item-cell, and
                // drops to 0.85 opacity when that cell also has the read class. list-item-cell
                // alone is wrapped by _pS as a plain rule, with 30rpx side margins and 20rpx
                // vertical padding.
                return _uM("list-item-cell" to _pS(_uM("marginTop" to "10rpx", "marginRight" to "30rpx", "marginBottom" to "10rpx", "marginLeft" to "30rpx", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "content" to _uM(".list-item-cell.read " to _uM("opacity" to 0.85), ".list-item-cell " to _uM("marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx")), "thumbnail" to _uM(".list-item-cell.read " to _uM("opacity" to 0.85), ".list-item-cell " to _uM("width" to "170rpx", "height" to "170rpx", "backgroundColor" to "#efefef", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden")), "thumbnail-text" to _uM(".list-item-cell " to _uM("fontSize" to 13, "color" to "#acacac")), "thumbnail-text__voice" to _uM(".list-item-cell " to _uM("fontSize" to 15)), "nickname" to _uM(".list-item-cell .content " to _uM("fontSize" to 16, "color" to "#ffffff")), "theme" to _uM(".list-item-cell .content " to _uM("fontSize" to 16, "color" to "#363636", "fontWeight" to "bold", "marginTop" to 2, "marginRight" to 0, "marginBottom" to 2, "marginLeft" to 0)), "text" to _uM(".list-item-cell .content " to _uM("fontSize" to 14, "color" to "#4f4f4f", "marginBottom" to 4)), "timestamp" to _uM(".list-item-cell .content " to _uM("fontSize" to 12, "color" to "#bfbfbf")))
            }
    }
}
