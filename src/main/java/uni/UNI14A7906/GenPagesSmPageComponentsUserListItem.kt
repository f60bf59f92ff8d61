/*
 * Renders one user card in a list from an untyped item prop, which is cast to SmUserListItemType.
 * Computed values derive an age line, a preference line and a location line (with distance to the
 * viewer's position, read from state__2.locationInfo) from that item. The render function returned
 * by setup reads these computeds through unref and emits only a v-if placeholder when the item is
 * null. Otherwise it builds the card: avatar, nickname, optional VIP badge, gender/age, the
 * location line, role and preference, plus a chat button pinned to the top-right corner. Tapping
 * the card opens the user page for the item's uid.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

open class GenPagesSmPageComponentsUserListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Untyped and delegated to $props; only the userItem computed casts it, so every other read
     * goes through that cast.
     */
    open var item: Any? by `$props`
    companion object {
        var setup: (__props: GenPagesSmPageComponentsUserListItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSmPageComponentsUserListItem
            val _cache = __ins.renderCache
            // A null item yields null, and every string computed below then returns an empty
            // string; a non-null item of another type makes the Kotlin cast throw.
            val userItem = computed<SmUserListItemType?>(fun(): SmUserListItemType? {
                return __props.item as SmUserListItemType?
            }
            )
            val currentPositon = computed<AddressParseType?>(fun(): AddressParseType? {
                return state__2.locationInfo
            }
            )
            val genderStr = computed<String>(fun(): String {
                if (userItem.value == null) {
                    return ""
                }
                // Example: gender 2 with an age of 25 gives "女·25岁"; gender 0 leaves the prefix
                // empty, so the result is "25岁" with no separator. The "!!" means a null gender
                // throws here.
                var genderStr: String = if (userItem.value?.gender!! > 0) "女" else ""
                if ((userItem.value!!).birthday != null) {
                    genderStr = "" + genderStr + (if (genderStr != "") "·" else "") + "" + getAgeByBirthday((userItem.value!!).birthday!!).toString(10) + "岁"
                }
                return genderStr
            }
            )
            val oppositeStr = computed<String>(fun(): String {
                if (userItem.value == null) {
                    return ""
                }
                var oppositeStr: String = "不限"
                if ((userItem.value!!).opposite_gender != null) {
                    // opposite_gender is used directly as an index, so 0, 1 and 2 pick the three
                    // labels in order; an index outside 0..2 is not guarded.
                    oppositeStr = _uA(
                        "不限",
                        "男",
                        "女"
                    )[(userItem.value!!).opposite_gender!!]
                }
                if ((userItem.value!!).opposite_role != null) {
                    // oppositeStr is never empty at this point, so the role is always joined with
                    // "·", e.g. "男·" plus opposite_role.
                    oppositeStr = "" + oppositeStr + (if (oppositeStr != "") "·" else "") + "" + (userItem.value!!).opposite_role!!
                }
                return oppositeStr
            }
            )
            val fromAddress = computed<String>(fun(): String {
                if (userItem.value == null) {
                    return ""
                }
                var fromAddress: String = ""
                // Gender 1 and 2 each add a pronoun prefix; any other value adds none, and the
                // line then starts with the "来自" part or a comma.
                if (numberEquals(userItem.value?.gender, 1)) {
                    fromAddress += "他"
                }
                if (numberEquals(userItem.value?.gender, 2)) {
                    fromAddress += "她"
                }
                if (userItem.value?.nation_code != null) {
                    fromAddress += "来自"
                    // Users outside chinaCode show their nation name; users inside it show
                    // shortened province and city joined by "·". Both of these are asserted
                    // non-null here.
                    if (chinaCode != userItem.value?.nation_code) {
                        fromAddress += userItem.value?.nation
                    } else {
                        fromAddress += shortAddressName(userItem.value?.province!!) + "·" + shortAddressName(userItem.value?.city!!)
                    }
                    val userLat: Number? = currentPositon.value?.lat
                    val userLng: Number? = currentPositon.value?.lng
                    val targetLat: Number? = userItem.value?.lat
                    val targetLng: Number? = userItem.value?.lng
                    // Distance is appended only when the viewer's and the target's coordinates are
                    // all present. Arguments are passed longitude first, then latitude.
                    if (userLat != null && userLng != null && targetLat != null && targetLng != null) {
                        var distance = getDistance(userLng, userLat, targetLng, targetLat)
                        // Values above 1000 are shown in kilometres with one decimal, e.g. 2560
                        // gives "(2.6km)". Exactly 1000 or less is rounded up to whole metres,
                        // e.g. 999.2 gives "(1000m)".
                        if (distance > 1000) {
                            fromAddress += "(" + (distance / 1000).toFixed(1) + "km)"
                        } else {
                            fromAddress += "(" + Math.ceil(distance).toString(10) + "m)"
                        }
                    }
                }
                if (userItem.value?.feeling != null) {
                    fromAddress += "," + userItem.value?.feeling!!
                }
                if (userItem.value?.height != null) {
                    // height is parsed with parseInt before formatting, so a value such as "170cm"
                    // is reduced to its leading number.
                    fromAddress += ",身高" + formateHeightDisplay(parseInt(userItem.value?.height!!))
                }
                return fromAddress
            }
            )
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_chat_button = resolveEasyComponent("chat-button", GenComponentsChatButtonChatButtonClass)
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                val _component_h_vip = resolveEasyComponent("h-vip", GenComponentsHVipHVipClass)
                val _component_h_gender_age = resolveEasyComponent("h-gender-age", GenComponentsHGenderAgeHGenderAgeClass)
                // Nothing is rendered except a v-if comment node when there is no item. In the
                // branches below, numeric flags such as 8, 4 and 5 tell the renderer which listed
                // props, styles or text are dynamic.
                return if (unref(userItem) != null) {
                    _cE("view", _uM("key" to 0, "class" to "user-item flex-row", "onClick" to fun(){
                            // uid is asserted non-null and written in base 10 into the query
                            // string.
                            unref(goPage)("/pages/user-page/user-page?uid=" + (unref(userItem))?.uid!!.toString(10))
                        }), _uA(
                        _cE("view", _uM("onClick" to fun(event: UniEvent){
                                unref(handleStopPropagation)(event)
                            }, "style" to _nS(_uM("position" to "absolute", "top" to "6px", "right" to "10px", "z-index" to "10"))), _uA(
                            _cV(_component_chat_button, _uM("other" to (unref(userItem))?.uid, "source" to unref(sourceType)["USER_PAGE"]), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                return _uA(
                                    _cE("view", _uM("class" to "chat-button flex-row flex-items-center"), _uA(
                                        _cV(_component_h_icon, _uM("type" to "dazhaohu1", "size" to 30, "color" to "#6d1640"))
                                    ))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "other",
                                "source"
                            ))
                        ), 12, _uA(
                            "onClick"
                        )),
                        _cV(_component_h_avatar, _uM("size" to 140, "url" to (unref(userItem))?.headimgurl, "radius" to 0), null, 8, _uA(
                            "url"
                        )),
                        _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("margin-left" to "6px"))), _uA(
                            _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin" to "8px 0 4px 0"))), _uA(
                                _cV(_component_h_nickname, _uM("nickname" to (unref(userItem))?.nickname, "style" to _nS(_uM("font-size" to "17px", "font-weight" to "bold"))), null, 8, _uA(
                                    "nickname",
                                    "style"
                                )),
                                if ((unref(userItem))?.vip_expired_at != null) {
                                    // The badge is shown whenever vip_expired_at is non-null; the
                                    // date itself is not compared with the current time.
                                    _cV(_component_h_vip, _uM("key" to 0, "style" to _nS(_uM("transform" to "scale(0.85)"))), null, 8, _uA("style"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "flex-row flex-wrap"), _uA(
                                _cV(_component_h_gender_age, _uM("gender" to (unref(userItem))?.gender, "birthday" to (unref(userItem))?.birthday), null, 8, _uA(
                                    "gender",
                                    "birthday"
                                ))
                            )),
                            _cE("view", _uM("style" to _nS(_uM("margin" to "6px 0"))), _uA(
                                if (unref(fromAddress).length > 0) {
                                    // Empty output from fromAddress hides this line entirely
                                    // rather than leaving a blank row.
                                    _cE("text", _uM("key" to 0, "class" to "role-label line-1", "style" to _nS(_uM("margin-bottom" to "4px", "font-size" to "13px"))), _tD(unref(fromAddress)), 5)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cE("text", _uM("class" to "role-label"), "角色:"),
                                    _cE("text", _uM("class" to "role-text"), _tD(if ((unref(userItem))?.role == null) {
                                        "未知"
                                    } else {
                                        (unref(userItem))?.role
                                    }), 1)
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cE("text", _uM("class" to "role-label"), "偏好:"),
                                    _cE("text", _uM("class" to "role-text"), _tD(unref(oppositeStr)), 1)
                                ))
                            ), 4)
                        ), 4)
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built lazily once from styles0, whose getter creates a fresh map on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // role-label, role-text and chat-button-text are keyed under the ".user-item "
                // ancestor selector, so they apply only inside a card.
                return _uM("user-item" to _pS(_uM("marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "position" to "relative")), "role-label" to _uM(".user-item " to _uM("fontSize" to 12, "color" to "#8b8b8b", "lineHeight" to "20px", "paddingLeft" to 2)), "role-text" to _uM(".user-item " to _uM("fontSize" to 14, "color" to "#2e2e2e", "lineHeight" to "24px", "fontWeight" to "bold")), "chat-button-text" to _uM(".user-item " to _uM("color" to "#631c41", "fontSize" to 12, "backgroundColor" to "#ffd9f1", "lineHeight" to "20px", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "marginRight" to -8, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 20, "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * item defaults to null, which leaves userItem null until a parent passes a value.
         */
        var props = _nP(_uM("item" to _uM("default" to null)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
