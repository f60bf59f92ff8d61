/*
 * Renders one poster comment: the author's avatar, nickname and author marker, the content, the
 * relative creation time beside a reply action, the loaded child replies as sub-items, and a
 * control to expand the remaining replies. The item prop is read through a computed cast to
 * PosterCommentItemType, and the derived computeds feed the render function that setup returns.
 * User actions leave the component only as events: "reply" carries a ReplyPayload or
 * SubReplyPayload, and "sub_more" carries a ShowMoreSubListPayload, so the parent decides what to
 * load or open.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

/**
 * Its companion object holds the setup function, declared events, props and styles that the
 * framework uses to build the component.
 */
open class GenPagesPosterDetailComponentsCommentItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Kept so that the item accessor reads and writes the same entry in $props that the framework
     * fills.
     */
    private val _props: Map<String, Any?> = `$props`
    /**
     * Untyped comment record that setup casts; while it is null, the render function outputs only
     * a placeholder.
     */
    open var item: Any?
        get() {
            return _props["item"]
        }
        set(value) {
            _props["item"] = value
        }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(component: GenPagesPosterDetailComponentsCommentItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPosterDetailComponentsCommentItem
            val _cache = __ins.renderCache
            // Re-evaluates when the item prop changes, and every other computed, handler and
            // payload reads the comment through this ref.
            val comment = computed<PosterCommentItemType>(fun(): PosterCommentItemType {
                return component.item as PosterCommentItemType
            }
            )
            // Yields an empty string when the comment or its created_at is missing, so
            // friendlyDateTime is only called with a created_at present.
            val createdText: ComputedRef<String> = computed(fun(): String {
                return if (comment.value != null && comment.value.created_at != null) {
                    friendlyDateTime(comment.value.created_at, 0, "前")
                } else ""
            }
            )
            // Replies counted in sub_total that are not yet in the loaded child list
            val moreCount: ComputedRef<Number> = computed(fun(): Number {
                // For example, a sub_total of 5 with 2 loaded children gives 3. A null child list,
                // or a sub_total of 0 or less, gives 0, which hides the expand control.
                return if (comment.value.sub_total != null && comment.value.sub_total!!.compareTo(0) > 0 && comment.value.child != null) {
                    Math.ceil(comment.value.sub_total!!.minus(comment.value.child!!.length))
                } else 0
            }
            )
            // Forwards to the instance so that the events declared in emits reach the parent's
            // listeners.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // A reply to the top comment, so the payload uses this comment's id as both comment_id
            // and parent_id.
            val handleReply = fun(){
                emit("reply", ReplyPayload(comment))
            }
            // Triggered by a sub-item's reply event; it keeps this comment's id as comment_id and
            // takes parent_id from the sub-item's payload.
            val handleSubReply = fun(payload: UTSJSONObject){
                emit("reply", SubReplyPayload(comment, payload))
            }
            // Passes the loaded children so the parent learns which comment to expand and where
            // the loaded replies end.
            val showMoreSubList = fun(){
                emit("sub_more", ShowMoreSubListPayload(comment, comment.value.child))
            }
            return fun(): Any? {
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                // Tests the raw prop rather than the computed, so the cast and the derived values
                // are read only inside this branch; a null item renders just a placeholder node.
                return if (component.item != null) {
                    _cE("view", _uM("key" to 0, "class" to "flex-row comment-item"), _uA(
                        _cE("view", _uM("class" to "comment-item-avatar"), _uA(
                            _cV(_component_h_avatar, _uM("size" to 38, "radius" to 38, "url" to unref(comment).author?.headimgurl), null, 8, _uA(
                                "url"
                            ))
                        )),
                        _cE("view", _uM("class" to "flex-fill"), _uA(
                            _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                _cV(_component_h_nickname, _uM("nickname" to unref(comment).author?.nickname, "style" to _nS(_uM("font-size" to "15px", "color" to "#5e5e5e"))), null, 8, _uA(
                                    "nickname",
                                    "style"
                                )),
                                _cV(unref(GenPagesPosterDetailComponentsIsAutherClass), _uM("curUid" to unref(comment).send_uid), null, 8, _uA(
                                    "curUid"
                                ))
                            )),
                            _cE("text", _uM("class" to "comment-item-content"), _tD(unref(comment).content), 1),
                            _cE("view", _uM("class" to "flex-row flex-items-center", "onClick" to handleReply), _uA(
                                _cE("text", _uM("class" to "comment-item-desc"), _tD(unref(createdText)), 1),
                                _cE("text", _uM("class" to "comment-item-desc comment-item-reply"), "回复")
                            )),
                            if (unref(comment).child != null && unref(comment).child!!.length.compareTo(0) > 0) {
                                // Shown only when the child list has at least one entry; a null or
                                // empty list leaves a placeholder instead.
                                _cE("view", _uM("key" to 0, "class" to "comment-item-sub"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(comment).child, fun(sub, _, __index, _cached): VNode {
                                        // Each sub-item is keyed by its id so Vue can match
                                        // existing nodes when replies are appended, and its reply
                                        // event goes through handleSubReply.
                                        return _cV(unref(GenPagesPosterDetailComponentsCommentSubItemClass), _uM("style" to _nS(_uM("margin-bottom" to "10px")), "onReply" to handleSubReply, "key" to sub.id, "item" to sub), null, 8, _uA(
                                            "style",
                                            "item"
                                        ))
                                    }
                                    ), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(moreCount).compareTo(0) > 0) {
                                // Appears only while moreCount is positive, and tapping it emits
                                // sub_more; with the earlier example, the label shows 3.
                                _cE("view", _uM("key" to 1, "class" to "comment-item-more flex-row flex-items-center", "onClick" to showMoreSubList), _uA(
                                    _cE("view", _uM("class" to "comment-item-more-line"), null),
                                    _cE("text", _uM("class" to "comment-item-more-text"), "展开" + _tD(unref(moreCount)) + "条回复", 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events that the handlers above emit, with the parent listening for reply and
         * sub_more.
         */
        var emits: Map<String, Any?> = _uM("reply" to null, "sub_more" to null)
        /**
         * item defaults to null, which the render function treats as having nothing to show.
         */
        var props = _nP(_uM("item" to _uM("default" to null)))
        var propsNeedCastKeys = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Maps the template's class names to style values; this getter builds a new map on each
         * read, but styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("comment-item-avatar" to _pS(_uM("marginRight" to 6)), "comment-item-content" to _pS(_uM("fontSize" to 15, "color" to "#292929", "marginBottom" to 4, "marginTop" to 4)), "comment-item-desc" to _pS(_uM("fontSize" to 12, "color" to "#868686", "marginRight" to 4)), "comment-item-reply" to _pS(_uM("color" to "#154182")), "comment-item-sub" to _pS(_uM("marginTop" to 10)), "comment-item-more-line" to _pS(_uM("width" to 18, "height" to 1, "backgroundColor" to "#e8e8e8")), "comment-item-more-text" to _pS(_uM("fontSize" to 13, "color" to "#2146ad", "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)))
            }
    }
}
