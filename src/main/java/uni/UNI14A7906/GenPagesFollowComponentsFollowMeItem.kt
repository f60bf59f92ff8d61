/*
 * Renders one row of a follow list from a user record passed in as a prop, and lets the viewer
 * follow or unfollow that user. A watchEffect copies the item prop into the userInfo ref and
 * derives isFollowUser. The render function reads both to pick one of three buttons. Each button
 * handler stops the tap from reaching the row and awaits handleFollow, which sends the request for
 * the user's uid. Only after that does the handler update isFollowUser or is_follow on the record,
 * so a failed request leaves the shown state as it was. Tapping elsewhere on the row opens that
 * user's page.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniEvent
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
public open class GenPagesFollowComponentsFollowMeItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Declared without a type; the setup reads it only through the userInfo ref.
     */
    open var item: Any? by `$props`
    /**
     * Selects which labels are shown and which local state the follow handlers change; it defaults
     * to false per the props declaration below.
     */
    open var isMyFollow: Boolean by `$props`
    companion object {
        var setup: (props: GenPagesFollowComponentsFollowMeItem) -> Any? = fun(props: GenPagesFollowComponentsFollowMeItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFollowComponentsFollowMeItem
            val _cache = __ins.renderCache
            // Local copy of the item prop, rewritten whenever the watchEffect reruns; the row
            // renders only while it is non-null.
            val userInfo = ref<FollowUserItemType?>(null)
            // Chooses between the follow button and the cancel button in the branch where
            // is_follow is not above zero.
            val isFollowUser = ref<Boolean>(false)
            // Reruns whenever item or isMyFollow changes. When isMyFollow is true, isFollowUser is
            // simply true. Otherwise it is true only for is_follow above zero, so is_follow null
            // or 0 gives false and 2 gives true.
            watchEffect(fun(){
                // The cast throws if item is not a FollowUserItemType. A null item stays null, and
                // the render then shows nothing.
                userInfo.value = props.item as FollowUserItemType?
                isFollowUser.value = if (!props.isMyFollow) userInfo.value?.is_follow != null && userInfo.value!!.is_follow!! > 0 else props.isMyFollow
            }
            )
            // Empty while item is null; otherwise the created_at value formatted by
            // friendlyDateTime with the arguments shown, used as the text under the nickname.
            val friendlyTime = computed<String>(fun(): String {
                if (props.item == null) {
                    return ""
                }
                return friendlyDateTime(userInfo.value?.created_at!!, 30, "前")
            }
            )
            // Used for both following and cancelling: it sends updateFollowState with the current
            // uid and does nothing when userInfo is null. Failures are logged and rethrown as a
            // UTSError carrying the same message, so awaiting callers skip their state updates.
            val handleFollow = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (userInfo.value != null) {
                        try {
                            await(updateFollowState(userInfo.value!!.uid))
                        } catch (e: Throwable) {
                            console.error("handleFollow error", e)
                            throw UTSError(e.message!!)
                        }
                    }
                })
            }
            // Handler for the cancel button; it sets isFollowUser to false only after the request
            // succeeds.
            val onCancel = fun(e: UniEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Stops the tap so the row's own click handler does not navigate to the user
                    // page.
                    e.stopPropagation()
                    await(handleFollow())
                    isFollowUser.value = false
                })
            }
            // Handler for the button shown when is_follow is above zero. Both branches end with
            // is_follow at 0, which on the next render moves the row out of that branch to the
            // follow or cancel button.
            val onIntervalClick = fun(e: UniEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    e.stopPropagation()
                    // onCancel is awaited, so this promise settles after the unfollow request
                    // finishes, and any failure in it is passed back to the caller.
                    if (props.isMyFollow) {
                        await(onCancel(e))
                        // onCancel has already set isFollowUser to false, so with is_follow at 0
                        // the row then shows the follow button.
                        userInfo.value?.is_follow = 0
                        return@w
                    } else if (userInfo.value != null) {
                        await(handleFollow())
                        // isFollowUser is left unchanged here; with isMyFollow false it keeps
                        // whatever the watchEffect last derived.
                        userInfo.value!!.is_follow = 0
                    }
                })
            }
            // Handler for the follow button, which is shown only while isFollowUser is false.
            val onFollow = fun(e: UniEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    e.stopPropagation()
                    await(handleFollow())
                    // Example with isMyFollow true: isFollowUser flips to true and the cancel
                    // button replaces the follow button. With isMyFollow false and is_follow 0,
                    // is_follow becomes 1 instead, so the next render takes the branch for
                    // is_follow above zero.
                    if (props.isMyFollow) {
                        isFollowUser.value = true
                    } else if (userInfo.value != null) {
                        userInfo.value!!.is_follow = 1
                    }
                })
            }
            // Render function run by the framework; it reads userInfo, isFollowUser and
            // friendlyTime, so changes to them lead to a new render.
            return fun(): Any? {
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                val _component_h_gender_age = resolveEasyComponent("h-gender-age", GenComponentsHGenderAgeHGenderAgeClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // The whole row is rendered only when userInfo is set; key 0 pairs it with the
                // placeholder branch below.
                return if (unref(userInfo) != null) _cE("view", _uM("key" to 0, "class" to "flex-row flex-items-center follow-item", "onClick" to fun() {
                    // Builds the user page path from the uid in base 10, so uid 42 gives
                    // "/pages/user-page/user-page?uid=42".
                    unref(goPage)("/pages/user-page/user-page?uid=" + unref(userInfo)?.uid!!.toString(10))
                }
                ), _uA(
                    _cE("view", _uM("class" to "follow-item-avatar"), _uA(
                        _cV(_component_h_avatar, _uM("size" to 50, "radius" to 50, "url" to unref(userInfo)?.headimgurl), null, 8, _uA(
                            "url"
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-fill follow-item-content flex-items-start"), _uA(
                        _cV(_component_h_nickname, _uM("nickname" to unref(userInfo)?.nickname, "style" to _nS(_uM("font-size" to "16px", "color" to "#000"))), null, 8, _uA(
                            "nickname",
                            "style"
                        )),
                        _cE("view", null, _uA(
                            _cE("view", _uM("class" to "flex-row"), _uA(
                                _cV(_component_h_gender_age, _uM("birthday" to unref(userInfo)?.birthday, "gender" to unref(userInfo)?.gender), null, 8, _uA(
                                    "birthday",
                                    "gender"
                                ))
                            )),
                            _cE("text", _uM("class" to "follow-item-text"), _tD(unref(friendlyTime)), 1)
                        ))
                    )),
                    if (isTrue(unref(userInfo)?.is_follow != null && unref(userInfo)?.is_follow!! > 0)) {
                        // Branch for is_follow above zero, taken regardless of isFollowUser. The 8
                        // patch flag with the listed name marks onClick as the only prop the
                        // renderer diffs.
                        _cE("view", _uM("key" to 0, "class" to "status-button flex-center flex-row", "onClick" to fun(event: UniEvent): UTSPromise<Unit> {
                            return onIntervalClick(event)
                        }
                        ), _uA(
                            _cV(_component_h_icon, _uM("type" to "a-huxiangguanzhu2x", "color" to "#fff", "size" to 16)),
                            _cE("text", _uM("class" to "status-button-text"), "相互关注")
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        // Keys 0 and 1 on the two outer branches, and again on the two inner
                        // buttons, keep the renderer from patching one button into the other.
                        _cE("view", _uM("key" to 1), _uA(
                            if (isTrue(!unref(isFollowUser))) {
                                // Shown when isFollowUser is false; its label depends on
                                // isMyFollow, and the 1 flag marks that text as dynamic.
                                _cE("view", _uM("key" to 0, "class" to "status-button active flex-center flex-row", "onClick" to fun(event: UniEvent): UTSPromise<Unit> {
                                    return onFollow(event)
                                }
                                ), _uA(
                                    _cV(_component_h_icon, _uM("type" to "a-shapefollowpressedfalse", "color" to "#fff", "size" to 16)),
                                    _cE("text", _uM("class" to "status-button-text active"), _tD(if (_ctx.isMyFollow) {
                                        "关注"
                                    } else {
                                        "回关"
                                    }
                                    ), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                // Shown when isFollowUser is true, which is the starting state
                                // whenever isMyFollow is true.
                                _cE("view", _uM("key" to 1, "class" to "status-button flex-center flex-row", "onClick" to fun(event: UniEvent): UTSPromise<Unit> {
                                    return onCancel(event)
                                }
                                ), _uA(
                                    _cV(_component_h_icon, _uM("type" to "a-shapefollowedpressedfalse", "color" to "#fff", "size" to 16)),
                                    _cE("text", _uM("class" to "status-button-text"), "已关注")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                        ))
                    }
                ), 8, _uA(
                    "onClick"
                )) else {
                    // Comment node left in place of the row while userInfo is null.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * item has no declared type, only a null default; isMyFollow is declared Boolean with
         * default false.
         */
        var props = _nP(_uM("item" to _uM("default" to null), "isMyFollow" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Both props are listed for casting to the declared property types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item",
            "isMyFollow"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds a new map on each read. Rules keyed under ".follow-item " apply only inside a
         * follow-item row. ".follow-item .active" overrides the button background for the follow
         * button, which carries the active class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("follow-item" to _pS(_uM("marginTop" to 10, "marginRight" to 20, "marginBottom" to 10, "marginLeft" to 20)), "follow-item-content" to _pS(_uM("marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8)), "follow-item-text" to _pS(_uM("fontSize" to 14, "color" to "#adadad", "marginTop" to 4)), "status-button" to _uM(".follow-item " to _uM("paddingTop" to 5, "paddingRight" to 12, "paddingBottom" to 5, "paddingLeft" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#a1a1a1"), ".follow-item .active" to _uM("backgroundColor" to "#e38658")), "status-button-text" to _uM(".follow-item " to _uM("fontSize" to 14, "color" to "#ffffff", "lineHeight" to "15px", "marginLeft" to 2)), "tags-list-item" to _uM(".follow-item " to _uM("backgroundColor" to "#434343", "marginRight" to 2, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "transform" to "scale(0.8)"), ".follow-item .female" to _uM("backgroundColor" to "#df397b"), ".follow-item .male" to _uM("backgroundColor" to "#444bcd"), ".follow-item .role" to _uM("backgroundColor" to "#ca551a")), "tags-list-item-text" to _uM(".follow-item " to _uM("fontSize" to 13, "color" to "#ffffff")))
            }
    }
}
