/*
 * Renders one user card for a city user list, or nothing when no user item is given. Setup turns
 * the props and a shared location into three computed values: the typed item, a distance label,
 * and a square image size. It then returns a render function that reads them through unref on
 * every render. The card shows the photo with a distance tag and online badge, the nickname with a
 * VIP badge, a gender-age badge, a role or feeling tag, and a chat button. Tapping the card opens
 * the user page for that uid.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString

open class GenPagesUserInCityComponentsUserItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Props arrive untyped and are cast through propsNeedCastKeys. The defaults are count 2, gap
     * 8, windowWidth 375 and item null, and imageStyle uses the first three of them.
     */
    var count: Number by `$props`
    var gap: Number by `$props`
    var windowWidth: Number by `$props`
    var item: Any? by `$props`
    companion object {
        var `inheritAttrs`: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("count" to _uM("type" to "Number", "default" to 2), "gap" to _uM("type" to "Number", "default" to 8), "windowWidth" to _uM("type" to "Number", "default" to 375), "item" to _uM("default" to null)))
        var propsNeedCastKeys: UTSArray<String> = _uA("count", "gap", "windowWidth", "item")
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The styles are built once on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each key is a class name. Some map straight to their rules; others map a parent-selector
         * prefix to rules, so a rule such as online-dot only applies inside .user-item
         * .chat-button.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("user-item" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingBottom" to 4)), "user-item-headimg" to _pS(_uM("width" to "100%", "position" to "relative")), "status-tags" to _uM(".user-item-headimg " to _uM("position" to "absolute", "left" to 4, "top" to 4)), "online-tag" to _uM(".user-item " to _uM("backgroundColor" to "rgba(0,0,0,0.05)", "fontSize" to 10, "color" to "#16ab4d", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "marginLeft" to 4)), "user-item-desc" to _pS(_uM("fontSize" to 13, "color" to "#9E9E9E", "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "marginBottom" to 4)), "chat-button" to _uM(".user-item " to _uM("position" to "relative")), "online-dot" to _uM(".user-item .chat-button " to _uM("position" to "absolute", "top" to 2, "right" to 2, "width" to 6, "height" to 6, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#16ab4d")))
            }
        /**
         * Setup runs once per instance and returns the render function. The computed values built
         * here persist across renders and are recalculated when what they read changes.
         */
        var setup = fun(__props: GenPagesUserInCityComponentsUserItem): Any? { 
            val `__ins` = getCurrentInstance()!!
            val `__renderer` = `__ins`.`proxy`!! as GenPagesUserInCityComponentsUserItem
            val `__ctx` = `__ins`.renderCache
            // This casts the untyped item prop so the render code can read uid, lat, is_online and
            // the other fields.
            val item = computed<CityUserListItemType?>(fun(): CityUserListItemType? {
                return __props.item as CityUserListItemType?
            })
            
            // The viewer's location comes from state__2, not from a prop, so every card reads the
            // same location.
            val locationInfo = computed<AddressParseType?>(fun(): AddressParseType? {
                return state__2.locationInfo
            })
            
            // Returns an empty string unless both points have lat and lng, and the template hides
            // the distance tag when the string is empty.
            val distance = computed<String>(fun(): String {
                var lat: Number? = null
                lat = locationInfo.value?.lat
                var lng: Number? = null
                lng = locationInfo.value?.lng
                var itemLat: Number? = null
                itemLat = item.value?.lat
                var itemLng: Number? = null
                itemLng = item.value?.lng
                if (lat !== null && lng !== null && itemLat !== null && itemLng !== null) {
                    // getDistance takes longitude before latitude for each point; swapping them
                    // would change the result.
                    val _distance = getDistance(lng as Number, lat as Number, itemLng as Number, itemLat as Number)
                    // The value is formatted as metres. Above 1000 it shows kilometres to one
                    // decimal, so 1534 gives "1.5km". Exactly 1000 falls through to the metre
                    // branch and gives "1000m".
                    if (_distance > 1000) {
                        return (_distance / 1000).toFixed(1) + "km"
                    }
                    // Metres round up, so 12.3 gives "13m".
                    return Math.ceil(_distance).toString(10) + "m"
                }
                return ""
            })
            
            // Width is the window width minus one gap, divided by count, and the height is set
            // equal to it. With the defaults (375 - 8) / 2 = 183.5, which UserItemImageStyle
            // truncates to "183px".
            val imageStyle = computed<UserItemImageStyle>(fun(): UserItemImageStyle {
                // parseInt on the string form drops any fraction of gap and count, so a count of
                // 2.5 divides by 2. The gap is subtracted once whatever count is.
                val _width = (__props.windowWidth - parseInt(__props.gap.toString(10))) / parseInt(__props.count.toString(10))
                return UserItemImageStyle(_width)
            })
            
            // The child components are resolved on each render call; the tags below reference them
            // by these local names.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_h_tag = resolveEasyComponent("h-tag", GenComponentsHTagHTagClass)
                val _component_h_online = resolveEasyComponent("h-online", GenComponentsHOnlineHOnlineClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                val _component_h_vip = resolveEasyComponent("h-vip", GenComponentsHVipHVipClass)
                val _component_h_gender_age = resolveEasyComponent("h-gender-age", GenComponentsHGenderAgeHGenderAgeClass)
                val _component_h_role_tag = resolveEasyComponent("h-role-tag", GenComponentsHRoleTagHRoleTagClass)
                val _component_chat_button = resolveEasyComponent("chat-button", GenComponentsChatButtonChatButtonClass)
                // A null item renders only a comment placeholder, so the card, its click handler
                // and every field read below exist only when an item is present.
                return if (unref(item) != null) {
                    _cE("view", _uM("key" to 0, "class" to "user-item", "onClick" to fun(){
                        // The uid goes into the query string for the user page; goPage performs
                        // the navigation.
                        unref(goPage)("/pages/user-page/user-page?uid=" + unref(item)?.uid?.toString(10))
                    }), _uA(
                        _cE("view", _uM("class" to "user-item-headimg", "style" to _nS(unref(imageStyle))), _uA(
                            _cE("image", _uM("src" to unref(item)?.headimgurl, "mode" to "aspectFill", "style" to _nS(unref(imageStyle))), null, 12, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "status-tags flex-row flex-items-center"), _uA(
                                if (unref(distance).length > 0) {
                                    // The distance tag wraps a location icon in its default slot,
                                    // and the computed label is passed as the tag text.
                                    _cV(_component_h_tag, _uM("key" to 0, "text" to unref(distance), "bgColor" to "rgba(0, 0, 0, 0.45)"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_h_icon, _uM("type" to "dingwei3", "color" to "#fff", "size" to 10, "style" to _nS(_uM("margin-right" to "1px"))), null, 8, _uA(
                                                "style"
                                            ))
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "text"
                                    ))
                                } else {
                                    // Each false v-if branch renders a comment placeholder in
                                    // place of the element.
                                    _cC("v-if", true)
                                },
                                if (numberEquals(unref(item)?.is_online, 1)) {
                                    // The online badge appears only when is_online equals exactly
                                    // 1; any other value, including null, hides it.
                                    _cV(_component_h_online, _uM("key" to 1, "style" to _nS(_uM("transform" to "scale(1)"))), null, 8, _uA(
                                        "style"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("padding" to "8px 6px"))), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-bottom" to "4px"))), _uA(
                                    _cV(_component_h_nickname, _uM("nickname" to unref(item)?.nickname, "maxWidth" to 90, "style" to _nS(_uM("font-size" to "16px", "color" to "#000", "font-weight" to "bold"))), null, 8, _uA(
                                        "nickname",
                                        "style"
                                    )),
                                    if (unref(item)?.vip_expired_at !== null) {
                                        // The VIP badge shows whenever vip_expired_at is non-null;
                                        // no expiry date is compared here.
                                        _cV(_component_h_vip, _uM("key" to 0, "style" to _nS(_uM("transform" to "scale(0.8)"))), null, 8, _uA(
                                            "style"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 4),
                                _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-top" to "0px"))), _uA(
                                    if (isTrue(unref(item)?.birthday != null && unref(item)?.gender!! > 0)) {
                                        // Both birthday and a gender above 0 are needed. Because
                                        // of the && short-circuit, gender is only read when
                                        // birthday is non-null.
                                        _cV(_component_h_gender_age, _uM("key" to 0, "birthday" to unref(item)?.birthday, "gender" to unref(item)?.gender), null, 8, _uA(
                                            "birthday",
                                            "gender"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (unref(item)?.role != null) {
                                        // Role takes precedence: the feeling tag below is
                                        // considered only when role is null.
                                        _cV(_component_h_role_tag, _uM("key" to 1, "text" to unref(item)?.role), null, 8, _uA(
                                            "text"
                                        ))
                                    } else {
                                        if (unref(item)?.feeling != null) {
                                            // The feeling text is shown in a purple h-tag.
                                            _cV(_component_h_tag, _uM("key" to 2, "text" to unref(item)?.feeling, "bgColor" to "#aa55ff"), null, 8, _uA(
                                                "text"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    }
                                ), 4)
                            )),
                            _cV(_component_chat_button, _uM("other" to unref(item)?.uid, "source" to unref(sourceType)["USER_PAGE"]), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The chat button's slot supplies its look: a greeting icon plus a
                                // small green dot, positioned top-right by the online-dot style,
                                // when the user is online.
                                return _uA(
                                    _cE("view", _uM("class" to "chat-button"), _uA(
                                        _cV(_component_h_icon, _uM("type" to "dazhaohu1", "size" to 32, "color" to "rgba(255, 112, 41, 1)")),
                                        if (numberEquals(unref(item)?.is_online, 1)) {
                                            _cE("view", _uM("key" to 0, "class" to "online-dot"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                )
                            }), "_" to 1), 8, _uA(
                                "other",
                                "source"
                            ))
                        ), 4)
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    // This placeholder is the whole output when item is null.
                    _cC("v-if", true)
                }
            }
        }
        
    }
}
