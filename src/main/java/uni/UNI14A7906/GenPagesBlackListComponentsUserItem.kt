/*
 * Renders one blocked-user row from the `item` prop, showing an avatar, a nickname, the time the
 * user was blocked and a remove button. Tapping the button opens a confirmation modal. If the user
 * confirms, the row emits "onDelete" with the item's uid, and the parent does the actual removal.
 * Setup builds computed values from the props and returns a render function; when `item` is null,
 * that function renders a v-if placeholder instead of the row.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.showModal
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
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.kuxDayjs.dayjs

open class GenPagesBlackListComponentsUserItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Untyped prop read through `$props`; setup casts it to BlackListItemType before reading any
     * of its fields.
     */
    open var item: Any? by `$props`
    companion object {
        var setup: (__props: GenPagesBlackListComponentsUserItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesBlackListComponentsUserItem
            @Suppress("UNUSED_VARIABLE")
            val _cache = __ins.renderCache
            // Forwards to the instance emitter, so event names passed here should match the keys
            // declared in the companion `emits` map.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Unchecked cast, so it must only be read while `item` is non-null; the render guard
            // and createdAtText's null check ensure that.
            val item = computed(fun(): BlackListItemType {
                return __props.item as BlackListItemType
            }
            )
            // Only reachable from the button inside the non-null branch, so `item.value` is safe
            // to cast here.
            fun handleRemove() {
                showModal(ShowModalOptions(title = "确认移出黑名单?", success = fun(e: UniShowModalResult){
                    // The success callback fires for both modal buttons; only the confirm choice
                    // emits, and cancelling does nothing.
                    if (e.confirm) {
                        emits("onDelete", object : UTSJSONObject() {
                            var uid = item.value.uid
                        })
                    }
                }
                ))
            }
            // Returns an empty string for a missing item before touching the cast; otherwise it
            // formats `created_at` as year-month-day plus hours and minutes.
            val createdAtText = computed(fun(): String {
                return if (__props.item == null) {
                    ""
                } else {
                    dayjs(item.value.created_at).format("YYYY-MM-DD HH:mm")
                }
            }
            )
            val __returned = fun(): Any? {
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                // Chooses between the full row, keyed 0, and a comment placeholder, mirroring a
                // template v-if.
                return if (_ctx.item != null) {
                    _cE("view", _uM("key" to 0, "class" to "flex-row flex-items-center follow-item"), _uA(
                        _cE("view", _uM("class" to "follow-item-avatar"), _uA(
                            _cV(_component_h_avatar, _uM("size" to 50, "radius" to 50, "url" to unref(item).headimgurl), null, 8, _uA(
                                "url"
                            ))
                        )),
                        _cE("view", _uM("class" to "flex-fill follow-item-content flex-items-start"), _uA(
                            _cV(_component_h_nickname, _uM("nickname" to unref(item).nickname, "style" to _nS(_uM("font-size" to "16px", "color" to "#000"))), null, 8, _uA(
                                "nickname",
                                "style"
                            )),
                            _cE("view", _uM("style" to _nS(_uM("height" to "24px")), "class" to "flex-row flex-items-center"), _uA(
                                _cE("text", _uM("class" to "follow-item-text"), "拉黑：" + _tD(unref(createdAtText)), 1)
                            ), 4)
                        )),
                        _cE("view", _uM("class" to "status-button flex-center flex-row", "onClick" to ::handleRemove), _uA(
                            _cE("text", _uM("class" to "status-button-text"), "移出")
                        ))
                    ))
                } else {
                    // The comment node keeps the v-if slot in place, so the row can be patched in
                    // later when `item` arrives.
                    _cC("v-if", true)
                }
            }
            return __returned
        }

        /**
         * Normalized once on first access; the styles0 getter builds a fresh map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The status-button rules are keyed under ".follow-item ", so they apply only when
                // the button sits inside a follow-item element.
                return _uM("follow-item" to _pS(_uM("marginTop" to 10, "marginRight" to 20, "marginBottom" to 10, "marginLeft" to 20)), "follow-item-content" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8)), "follow-item-text" to _pS(_uM("fontSize" to 13, "color" to "#adadad")), "status-button" to _uM(".follow-item " to _uM("paddingTop" to 5, "paddingRight" to 12, "paddingBottom" to 5, "paddingLeft" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#a1a1a1")), "status-button-text" to _uM(".follow-item " to _uM("fontSize" to 14, "color" to "#ffffff", "lineHeight" to "15px", "marginLeft" to 2)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> =  _uM()
        /**
         * Declares the single "onDelete" event with no payload validator.
         */
        var emits: Map<String, Any?> = _uM("onDelete" to null)
        var props =  _nP(_uM("item" to _uM()))
        var propsNeedCastKeys: UTSArray<String> =  UTSArray()
        var components: Map<String, CreateVueComponent> =  _uM()
    }
}
