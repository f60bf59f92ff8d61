/*
 * Renders a single comment entry as a Vue component: an avatar, the author's nickname and badge,
 * an optional recipient nickname and badge, the content, and a row with a relative date and a
 * reply label. Setup wraps the item prop in a computed, derives the display date from created_at,
 * and returns a render function that reads both through unref. Tapping the date and reply row
 * emits "reply" with a CommentSubItemReplyPayload, so the parent receives this item's id as
 * parent_id. When the item prop is null, the render function produces only a v-if comment node.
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

open class GenPagesPosterDetailComponentsCommentSubItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Proxies the item prop straight to the props map, so reads and writes go through the reactive
     * props rather than a local field.
     */
    open var item: Any?
        get() {
            return this.`$props`["item"]
        }
        set(value) {
            this.`$props`["item"] = value
        }
    companion object {
        var setup: (GenPagesPosterDetailComponentsCommentSubItem) -> Any? = fun(props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesPosterDetailComponentsCommentSubItem
            val _cache = __ins.renderCache;
            // Forwards a component event through the current instance
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Casts the raw prop to PosterCommentItemType; the render function only dereferences
            // it after checking that props.item is non-null.
            val item = computed(fun(): PosterCommentItemType {
                return props.item as PosterCommentItemType
            }
            )
            val fmt_date = computed(fun(): String {
                // Yields an empty string when there is no item or no created_at, so the date text
                // is blank rather than failing; otherwise friendlyDateTime formats created_at with
                // the arguments 0 and "前".
                return if (if (item.value == null) {
                        false
                    } else {
                        item.value.created_at != null
                    }) {
                    friendlyDateTime(item.value.created_at, 0, "前")
                } else {
                    ""
                };
            }
            )
            // The payload reads item.value.id when it is constructed, so the emitted parent_id
            // reflects the item at the moment of the tap.
            val handleReply = fun(){
                emit("reply", CommentSubItemReplyPayload(item))
            }
            return fun(): Any? {
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // Keys 0 on the element branch and the v-if comment on the other branch let the
                // renderer swap between them when item toggles between null and set.
                return if (props.item != null) {
                    _cE("view", _uM("key" to 0, "class" to "flex-row comment-item"), _uA(
                        _cE("view", _uM("class" to "comment-item-avatar"), _uA(
                            _cV(_component_h_avatar, _uM("size" to 34, "radius" to 34, "url" to unref(item).author?.headimgurl), null, 8 /* PROPS */, _uA(
                                "url"
                            ))
                        )),
                        _cE("view", _uM("class" to "flex-fill"), _uA(
                            _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                _cV(_component_h_nickname, _uM("maxWidth" to 60, "nickname" to unref(item).author?.nickname, "style" to _nS(_uM("font-size" to "15px", "color" to "#5e5e5e"))), null, 8 /* PROPS */, _uA(
                                    "nickname",
                                    "style"
                                )),
                                _cV(unref(GenPagesPosterDetailComponentsIsAutherClass), _uM("curUid" to unref(item).send_uid), null, 8 /* PROPS */, _uA(
                                    "curUid"
                                )),
                                _cV(_component_h_icon, _uM("type" to "fangxiangjiantou-you", "size" to 12, "color" to "#888888")),
                                if (unref(item).to_user != null) {
                                    // The recipient nickname and its badge are separate siblings
                                    // with keys 0 and 1, each replaced by a v-if placeholder when
                                    // to_user is null, which keeps child positions stable.
                                    _cV(_component_h_nickname, _uM("key" to 0, "nickname" to unref(item).to_user?.nickname, "style" to _nS(_uM("font-size" to "15px", "color" to "#5e5e5e"))), null, 8 /* PROPS */, _uA(
                                        "nickname",
                                        "style"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (unref(item).to_user != null) {
                                    _cV(unref(GenPagesPosterDetailComponentsIsAutherClass), _uM("key" to 1, "curUid" to unref(item).to_user?.uid), null, 8 /* PROPS */, _uA(
                                        "curUid"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("text", _uM("class" to "comment-item-content"), _tD(unref(item).content), 1 /* TEXT */),
                            _cE("view", _uM("class" to "flex-row flex-items-center", "onClick" to handleReply), _uA(
                                _cE("text", _uM("class" to "comment-item-desc"), _tD(unref(fmt_date)), 1 /* TEXT */),
                                _cE("text", _uM("class" to "comment-item-desc comment-item-reply"), "回复")
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                };
            }
            ;
        }
        ;
        /**
         * Normalizes styles0 once on first access; styles0 is a getter that builds a new map every
         * time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("comment-item-avatar" to _pS(_uM("marginRight" to 6)), "comment-item-content" to _pS(_uM("fontSize" to 15, "color" to "#292929", "marginBottom" to 4, "marginTop" to 2)), "comment-item-desc" to _pS(_uM("fontSize" to 12, "color" to "#868686", "marginRight" to 4)), "comment-item-reply" to _pS(_uM("color" to "#154182")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "reply" as the component's only event, with no payload validator.
         */
        var emits: Map<String, Any?> = _uM("reply" to null)
        /**
         * The item prop defaults to null, which is the case where the render function falls back
         * to the v-if comment.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("item" to _uM("default" to null as Any?)))
        /**
         * Lists item as a prop whose incoming value needs casting to its declared type before use.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
