/*
 * Renders one row of a user list from its `item` prop: avatar, nickname, gender and age, an
 * optional role tag and a chat button. The setup closure runs once per instance and creates a ref
 * that a watchEffect keeps in step with the prop. The render function it returns reads that ref on
 * every render. Tapping the row builds a user-page path from the item's uid and passes it to
 * goPage, while clicks on the chat-button wrapper go to handleStopPropagation instead. The
 * companion object holds the static styles and component options that are read per class.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.toString

/**
 * Reads its single prop through the `$props` delegate, so `item` always reflects the current value
 * passed by the parent.
 */
open class GenPagesLoveListComponentsUserItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Typed Any?, so setup must cast it before any field such as uid or nickname can be read.
     */
    open var item: Any? by `$props`
    companion object {
        /**
         * Built lazily, so `_nCS` normalizes `styles0` only on first access and the result is
         * reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a fresh map. The status-button and tags-list-item rules
         * exist only under the `.follow-item ` key. The `.active`, `.female`, `.male` and `.role`
         * variants change only backgroundColor.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("follow-item" to _pS(_uM("marginTop" to 10, "marginRight" to 20, "marginBottom" to 10, "marginLeft" to 20)), "follow-item-content" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8)), "follow-item-text" to _pS(_uM("fontSize" to 14, "color" to "#adadad")), "status-button" to _uM(".follow-item " to _uM("paddingTop" to 5, "paddingRight" to 12, "paddingBottom" to 5, "paddingLeft" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#a1a1a1"), ".follow-item .active" to _uM("backgroundColor" to "#e38658")), "status-button-text" to _uM(".follow-item " to _uM("fontSize" to 14, "color" to "#ffffff", "lineHeight" to "15px", "marginLeft" to 2)), "tags-list-item" to _uM(".follow-item " to _uM("backgroundColor" to "#434343", "marginRight" to 2, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "transform" to "scale(0.8)"), ".follow-item .female" to _uM("backgroundColor" to "#df397b"), ".follow-item .male" to _uM("backgroundColor" to "#444bcd"), ".follow-item .role" to _uM("backgroundColor" to "#ca551a")), "tags-list-item-text" to _uM(".follow-item " to _uM("fontSize" to 13, "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default of null means a parent that omits `item` gets the empty comment node instead
         * of a row.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("item" to _uM("default" to null)))
        var propsNeedCastKeys: UTSArray<String> = _uA<String>(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM<String, CreateVueComponent>()
        /**
         * The ref and watchEffect are created here rather than in the render function, so they
         * exist once per component instance and persist across re-renders.
         */
        var setup: (__props: GenPagesLoveListComponentsUserItem) -> Any? = { __props: GenPagesLoveListComponentsUserItem ->
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesLoveListComponentsUserItem
            val __cache = __ins.renderCache
            val _item = ref<LoveUserItemType?>(null)
            watchEffect(fun() {
                // A non-null item of another type throws here instead of leaving the view empty;
                // a null item is kept as null so the placeholder is drawn.
                _item.value = __props.item as LoveUserItemType?
            }
            )
            fun(): Any? {
                // All six child components are resolved on every render call, including when the
                // item is null and none of them is used.
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                val _component_h_gender_age = resolveEasyComponent("h-gender-age", GenComponentsHGenderAgeHGenderAgeClass)
                val _component_h_role_tag = resolveEasyComponent("h-role-tag", GenComponentsHRoleTagHRoleTagClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_chat_button = resolveEasyComponent("chat-button", GenComponentsChatButtonChatButtonClass)
                // The whole row depends on this check. A null item renders only the `v-if` comment
                // node from the else branch, so nothing is visible.
                return if (unref(_item) != null) {
                _cE("view", _uM("key" to 0, "class" to "flex-row flex-items-center follow-item", "onClick" to fun(){
                    // The uid is forced non-null and written in base 10. For example, uid 42 gives
                    // "/pages/user-page/user-page?uid=42". A null uid throws when the row is
                    // tapped.
                    unref(goPage)("/pages/user-page/user-page?uid=" + unref(_item)?.uid!!.toString(10))
                }
                ), _uA<VNode>(
                    _cE("view", _uM("class" to "follow-item-avatar"), _uA<VNode>(
                        _cV(_component_h_avatar, _uM("size" to 50, "radius" to 50, "url" to unref(_item)?.headimgurl), null, 8, _uA(
                            "url"
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-fill follow-item-content flex-items-start"), _uA<VNode>(
                        _cV(_component_h_nickname, _uM("nickname" to unref(_item)?.nickname, "style" to _nS(_uM("font-size" to "16px", "color" to "#000", "font-weight" to "400"))), null, 8, _uA(
                            "nickname",
                            "style"
                        )),
                        _cE("view", _uM("style" to _nS(_uM("height" to "22px")), "class" to "flex-row flex-items-center"), _uA<VNode>(
                            _cV(_component_h_gender_age, _uM("birthday" to unref(_item)?.birthday, "gender" to unref(_item)?.gender), null, 8, _uA(
                                "birthday",
                                "gender"
                            )),
                            if (unref(_item)?.role != null) {
                                // Key 0 pairs with the `v-if` comment in the else branch, so the
                                // role tag's position among its siblings stays the same whether
                                // role is null or not.
                                _cV(_component_h_role_tag, _uM("key" to 0, "text" to unref(_item)?.role), null, 8, _uA(
                                    "text"
                                ))
                            } else {
                                // Keeps a placeholder node in the slot when role is null, so the
                                // gender/age node keeps its sibling position.
                                _cC("v-if", true)
                            }
                            ), 4)
                        )),
                    _cE("view", _uM("onClick" to fun(event: UniEvent){
                        // This wrapper has its own click handler, separate from the row's
                        // navigation click on the outer view.
                        unref(handleStopPropagation)(event)
                    }
                    ), _uA<VNode>(
                        _cV(_component_chat_button, _uM("other" to unref(_item)?.uid, "source" to unref(sourceType)["USER_PAGE"]), _uM("default" to withSlotCtx(fun(): UTSArray<Any>? {
                            // The default slot places the icon inside the chat button. The `"_" to
                            // 1` entry marks the slot as stable, and the patch flag 8 with its
                            // name list tells the diff to compare only `other` and `source`.
                            return _uA(
                                _cE("view", _uM("class" to "chat-button flex-row flex-items-center"), _uA<VNode>(
                                    _cV(_component_h_icon, _uM("type" to "dazhaohu1", "size" to 30, "color" to "#6d1640"))
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "other",
                            "source"
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                ), 8, _uA(
                    "onClick"
                )) } else {
                // The same comment node as the role case. It keeps the render output a single node
                // when there is no item.
                _cC("v-if", true)
                }
            }
        }
    }
}
