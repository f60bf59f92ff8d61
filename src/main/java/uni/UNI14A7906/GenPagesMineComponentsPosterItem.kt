/*
 * Renders one card of a recommendation grid: a thumbnail sized from the window width, column count
 * and gap, an optional location tag with distance from the user, a title, the first theme, an
 * avatar with gender badge, a nickname, an online marker, a role or vip badge and a love count.
 * The setup function derives computed values from the item prop and from the shared
 * state__2.locationInfo, then returns renderItem, which reads them through unref so the tree is
 * rebuilt when they change. Styles live in the companion object and are combined once, lazily, on
 * first use.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject

/**
 * The props windowWidth, count, gap and item are read through the delegated properties at the end
 * of the class, while setup, styles and prop declarations are shared in the companion object.
 */
open class GenPagesMineComponentsPosterItem : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMineComponentsPosterItem) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesMineComponentsPosterItem
            val _cache = __instance.renderCache
            // Casts the untyped item prop once, and every other computed value and the render
            // function read the card data through it.
            val item = computed(fun(): MyRecommendListItemType {
                return __props.item as MyRecommendListItemType
            })
            val locationInfo = computed(fun(): AddressParseType? {
                // Reads the shared location state, so all cards recompute their distance when it
                // changes.
                return state__2.locationInfo
            })
            val isVipExpired = computed(fun(): Boolean {
                // True whenever vip_expired_at is present, whatever its value; only a null field
                // gives false.
                return item.value.vip_expired_at != null
            })
            val isActive = computed(fun(): Boolean {
                // Only an is_online value numerically equal to 1 counts as online.
                return numberEquals(item.value.is_online, 1)
            })
            val theme = computed(fun(): String? {
                if (item.value.theme == null) {
                    return null
                }
                // Theme is a comma-separated list and only its first entry is shown, so
                // "party,music" gives "party", while an empty string or a leading comma gives null
                // and hides the theme pill.
                val v = item.value.theme!!.split(",")
                return if (v.length > 0 && v[0].length > 0) {
                    v[0]
                } else {
                    null
                }
            })
            // 距离我的位置
            val location = computed(fun(): String {
                // All four coordinates must be non-null; otherwise the empty string returned at
                // the end hides the distance text.
                if (locationInfo.value?.lat != null && locationInfo.value?.lng != null && item.value.lat != null && item.value.lng != null) {
                    val kilometre = getDistance(locationInfo.value!!.lng!!, locationInfo.value!!.lat!!, item.value.lng!!, item.value.lat!!) as Number
                    // A distance of 60000 or more gives an empty string, so far-away posters show
                    // no distance. 12500 becomes "12.5km", 420.3 is rounded up to "421m", and
                    // exactly 1000 is not above 1000 and so shows "1000m".
                    if (kilometre < 60000) {
                        return if (kilometre > 1000) {
                            "" + (kilometre / 1000).toFixed(1) + "km"
                        } else {
                            "" + Math.ceil(kilometre).toString(10) + "m"
                        }
                    }
                }
                // Reached when a coordinate is missing or the distance is 60000 or more.
                return ""
            }
            )
            val imageStyle = computed(fun(): UTSJSONObject {
                // With the defaults 375, 8 and 2, the width is (375 - 8) / 2 = 183.5. The gap and
                // count are truncated to integers before use.
                val thumbnailSize = (__props.windowWidth - parseInt(__props.gap.toString(10))) / parseInt(__props.count.toString(10)) // 缩略图宽度
                return object : UTSJSONObject() {
                    // 183.5 is truncated to 183, giving "183px".
                    var width = parseInt(thumbnailSize.toString(10)).toString(10) + "px"
                    // Height is four thirds of the untruncated width, so 183.5 / 3 * 4 = 244.67
                    // becomes "244px" rather than being derived from the rounded 183.
                    var height = parseInt((thumbnailSize / 3 * 4).toString(10)).toString(10) + "px"
                }
            })
            val renderItem = fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                val _component_h_online = resolveEasyComponent("h-online", GenComponentsHOnlineHOnlineClass)
                val _component_h_tag = resolveEasyComponent("h-tag", GenComponentsHTagHTagClass)
                val _component_h_vip = resolveEasyComponent("h-vip", GenComponentsHVipHVipClass)
                // The whole card is the tap target and passes the item id to navPosterDetail.
                return _cE("view", _uM("class" to "poster-item", "onClick" to fun(){
                    unref(navPosterDetail)(unref(item).id)
                }
                ), _uA(
                    _cE("view", _uM("class" to "poster-item-thumbnail", "style" to _nS(unref(imageStyle))), _uA(
                        _cE("image", _uM("src" to unref(item).thumbnail, "mode" to "aspectFill", "style" to _nS(unref(imageStyle))), null, 12, _uA(
                            "src"
                        )),
                        if (unref(item).location != null) {
                            // The location tag is laid over the bottom-left corner of the
                            // thumbnail by the absolute status-tags style, and only when
                            // item.location is set.
                            _cE("view", _uM("key" to 0, "class" to "status-tags"), _uA(
                                _cE("view", _uM("class" to "flex-row flex-items-center status-tag"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "dingwei3", "color" to "#fff", "size" to 12)),
                                    _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-left" to "2px", "margin-bottom" to "1px"))), _uA(
                                        _cE("text", _uM("class" to "status-tag-text line-1", "style" to _nS(_uM("max-width" to "60px"))), _tD(unref(item).location), 5),
                                        " ",
                                        if (unref(location).length > 0) {
                                            // The distance is appended after a pipe only when the
                                            // location value is non-empty.
                                            _cE("text", _uM("key" to 0, "class" to "status-tag-text"), "| " + _tD(unref(location)), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 4)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4),
                    _cE("view", null, _uA(
                        _cE("text", _uM("class" to "line-2 poster-item-title"), _tD(unref(item).title), 1),
                        if (unref(theme) != null) {
                            // The theme pill appears only when the first theme entry is non-empty.
                            _cE("view", _uM("key" to 0, "class" to "flex-row"), _uA(
                                _cE("view", _uM("class" to "theme flex-row flex-items-center"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "huati_line", "color" to "#000000", "size" to 11)),
                                    _cE("text", _uM("class" to "theme-text"), _tD(unref(theme)), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("padding" to "0 8px", "margin-bottom" to "10px"))), _uA(
                            _cE("view", _uM("style" to _nS(_uM("position" to "relative", "padding" to "2px"))), _uA(
                                _cV(_component_h_avatar, _uM("url" to unref(item).headimgurl, "size" to 26, "radius" to 26), null, 8, _uA(
                                    "url"
                                )),
                                if (numberEquals(1, unref(item).gender)) {
                                    // A gender of 1 adds the male badge, a gender of 2 adds the
                                    // female badge at the same spot, and any other value shows
                                    // neither badge.
                                    _cE("view", _uM("key" to 0, "class" to "gender-option flex-center male"), _uA(
                                        _cV(_component_h_icon, _uM("type" to "B5", "color" to "#fff", "size" to 10))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (numberEquals(2, unref(item).gender)) {
                                    _cE("view", _uM("key" to 1, "class" to "gender-option flex-center female"), _uA(
                                        _cV(_component_h_icon, _uM("type" to "B2", "color" to "#fff", "size" to 10))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cV(_component_h_nickname, _uM("nickname" to unref(item).nickname, "max-width" to 74, "style" to _nS(_uM("font-size" to "12px", "color" to "#787878", "margin-left" to "2px"))), null, 8, _uA(
                                        "nickname",
                                        "style"
                                    )),
                                    if (isTrue(unref(isActive))) {
                                        // The online marker is scaled to 0.8 and half-faded so it
                                        // fits beside a nickname capped at 74 wide.
                                        _cV(_component_h_online, _uM("key" to 0, "style" to _nS(_uM("transform" to "scale(0.8)", "opacity" to "0.8"))), null, 8, _uA(
                                            "style"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                if (isTrue(!unref(isVipExpired) || unref(item)?.role != null)) {
                                    // The badge row appears when vip_expired_at is null or a role
                                    // exists, and keeps a fixed 11px height.
                                    _cE("view", _uM("key" to 0, "class" to "flex-row flex-items-center", "style" to _nS(_uM("height" to "11px"))), _uA(
                                        if (unref(item)?.role != null) {
                                            // A role tag takes precedence over the vip branch and
                                            // shows the role text on a dark background.
                                            _cV(_component_h_tag, _uM("key" to 0, "style" to _nS(_uM("transform" to "scale(0.60)", "margin-left" to "-4px")), "text" to unref(item)?.role, "bgColor" to "#190a03"), null, 8, _uA(
                                                "style",
                                                "text"
                                            ))
                                        } else {
                                            if (isTrue(unref(isVipExpired))) {
                                                _cE("view", _uM("key" to 1), _uA(
                                                    _cV(_component_h_vip, _uM("style" to _nS(_uM("transform" to "scale(0.60)"))), null, 8, _uA(
                                                        "style"
                                                    ))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        }
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "flex-row flex-items-center flex-justify-end"), _uA(
                                _cV(_component_h_icon, _uM("type" to "xihuan2", "size" to 16, "color" to "#6b6b6b")),
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#6b6b6b"))), _tD(if (unref(item).love_count == null) {
                                    // A missing love_count is shown as 0 rather than as an empty
                                    // text.
                                    0
                                } else {
                                    unref(item).love_count
                                }), 5)
                            ))
                        ), 4)
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            }
            // The render closure, not a state object, is what setup hands back.
            return renderItem
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            // Built from styles0 only on first access and then reused by every card.
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each read, so only the lazy styles above caches it.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The gender-option entry holds base rules under an empty key plus .male and
                // .female variants, which match the extra class added with the badge in
                // renderItem.
                return _uM("poster-item" to _pS(_uM("borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#ffffff")), "poster-item-thumbnail" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "poster-item-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6, "maxHeight" to 52)), "status-tags" to _pS(_uM("position" to "absolute", "left" to 4, "bottom" to 4)), "status-tag" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.35)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 1, "paddingRight" to 4, "paddingBottom" to 1, "paddingLeft" to 4, "marginRight" to 4)), "status-tag-text" to _pS(_uM("fontSize" to 10, "color" to "#ffffff", "lineHeight" to "12px")), "gender-option" to _uM("" to _uM("position" to "absolute", "bottom" to -2, "right" to -2, "width" to 16, "height" to 16, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "transform" to "scale(" + 0.7 + ")"), ".male" to _uM("backgroundColor" to "#3168e0"), ".female" to _uM("backgroundColor" to "#ec59b1")), "theme" to _pS(_uM("marginBottom" to 6, "marginLeft" to 8, "paddingTop" to 2, "paddingRight" to 10, "paddingBottom" to 2, "paddingLeft" to 0, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "theme-text" to _pS(_uM("fontSize" to 12, "color" to "#000000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The defaults give a 375-wide window, two columns and an 8 gap; item defaults to null, so
         * the item computed value expects the parent to always pass one.
         */
        var props = _nP(_uM("windowWidth" to _uM("type" to "Number", "default" to 375), "count" to _uM("type" to "Number", "default" to 2), "gap" to _uM("type" to "Number", "default" to 8), "item" to _uM("default" to null)))
        /**
         * All four props are listed for conversion to their declared types.
         */
        var propsNeedCastKeys = _uA(
            "windowWidth",
            "count",
            "gap",
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * These delegates read the current values from $props, so setup sees updated values on each
     * recomputation.
     */
    open var windowWidth: Number by `$props`
    open var count: Number by `$props`
    open var gap: Number by `$props`
    open var item: Any? by `$props`
}
