/*
 * Renders one poster card in a community list from a loosely typed `item` prop. The card shows the
 * author's avatar, nickname, badges and chat button, then the text, images and theme tags, and a
 * footer with time, distance, location, like and comment counts and a more-actions button. `setup`
 * runs once per instance. It wraps the prop in computed values (`post`, `theme`, `time`,
 * `genderAge`, `location`, `distance`) and returns a render function that reads them on every
 * render. Taps on the card open the post detail, while the chat and more-actions areas take their
 * own taps.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.kuxDayjs.dayjs

/**
 * A Vue component with two props: `item`, typed `Any?` and cast to a poster record inside setup,
 * and `showBorder`, which decides whether a divider is drawn under the card.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesCommunityComponentsPosterItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var item: Any? by `$props`
    open var showBorder: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCommunityComponentsPosterItem) -> Any? = fun(__props): Any? {
            // The non-null assertion holds only while setup runs, because a current instance
            // exists only then.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommunityComponentsPosterItem
            val _cache = __ins.renderCache
            // This cast throws if `item` holds a non-null value of another type. A null item gives
            // a null post, and the card is then not rendered.
            val post = computed<PosterListItemType?>(fun(): PosterListItemType? {
                return __props.item as PosterListItemType?
            })
            // Splits a comma-separated theme string into tags, for example "travel,food" becomes
            // ["travel","food"]. A null or empty theme gives an empty array, which hides the theme
            // row.
            val theme = computed<UTSArray<String>>(fun(): UTSArray<String> {
                if (post.value != null && post.value!!.theme != null && post.value!!.theme != "") {
                    return post.value!!.theme!!.split(",") as UTSArray<String>
                }
                return _uA()
            }
            )
            // Builds the relative time shown in the footer. It returns "" when there is no post.
            val time = computed<String>(fun(): String {
                if (post.value == null) {
                    return ""
                }
                // Computes whole days between now and `created_at`. The `!!` throws if a post
                // exists but has no creation time.
                val diffDay = dayjs().diff(dayjs(post.value?.created_at!!), "day")
                // For posts older than 10 days a random number is drawn. Because computed values
                // are cached, the drawn text stays the same until the post changes.
                if (diffDay > 10) {
                    // 超过10天时随机展示为几十秒前推荐
                    val randomRate = getRandomInt(0, 100)
                    // When the random value is above 70, the text becomes a random count of
                    // seconds plus a "seconds ago, recommended" suffix, for example "37秒前推荐".
                    // Otherwise the older post falls through to the normal relative time.
                    if (randomRate > 70) {
                        return getRandomInt(20, 60) + "秒前推荐"
                    }
                    return friendlyDateTime(post.value?.created_at!!, 30, "前")
                }
                return friendlyDateTime(post.value?.created_at!!, 30, "前")
            }
            )
            // Gives "女" when gender is above 0 and "" otherwise, then appends the age from the
            // birthday. Gender 1 with an age of 25 gives "女·25岁", and gender 0 with an age of 25
            // gives "25岁". A null gender throws at the `!!`.
            val genderAge = computed<String>(fun(): String {
                if (post.value == null) {
                    return ""
                }
                val sex = if (post.value?.gender!! > 0) "女" else ""
                if (post.value?.birthday != null) {
                    return sex + "" + (if (sex != "") "·" else "") + getAgeByBirthday(post.value?.birthday!!).toString(10) + "岁"
                }
                return sex
            }
            )
            // Reads the viewer's position from `state__2`. Both `location` and `distance` depend
            // on this value.
            val currentLocation = computed<UserLocationType?>(fun(): UserLocationType? {
                return state__2.currentUserLocation
            })
            // Chooses the location label. A post whose nation code differs from `chinaCode` shows
            // its nation. A post in the viewer's own city shows its detailed `location`. Any other
            // post shows the shortened city name. With no nation code the result is null.
            val location = computed<String?>(fun(): String? {
                if (post.value != null && post.value?.nation_code != null) {
                    if (post.value?.nation_code != chinaCode) {
                        return post.value?.nation
                    }
                    if (currentLocation.value != null && currentLocation.value?.city == post.value?.city) {
                        return post.value?.location
                    }
                    // The `!!` throws if the nation code matches but the city is null.
                    return shortAddressName(post.value?.city!!)
                }
                return null
            }
            )
            // Gives "" unless both the viewer and the post have latitude and longitude, and an
            // empty result hides the distance text in the footer.
            val distance = computed<String>(fun(): String {
                val userLat = currentLocation.value?.lat
                val userLng = currentLocation.value?.lng
                val postLat = post.value?.lat
                val postLng = post.value?.lng
                if (userLat != null && userLng != null && postLat != null && postLng != null) {
                    // The arguments are passed longitude first, then latitude, for the viewer and
                    // then for the post.
                    val distance = getDistance(
                        userLng,
                        userLat,
                        postLng,
                        postLat
                    )
                    // Above 1000 the value is divided by 1000 and shown with one decimal, so
                    // 1234.5 becomes "1.2km". Otherwise it is rounded up, so 856.2 becomes "857m".
                    // Exactly 1000 gives "1000m".
                    if (distance > 1000) {
                        return (distance / 1000).toFixed(1) + "km"
                    }
                    return Math.ceil(distance).toString(10) + "m"
                }
                return ""
            }
            )
            // Opens the more-actions dialog for this post. It stops the event first so the card's
            // own click handler does not also navigate to the detail page.
            val gotomore = fun(event: UniEvent) {
                event.stopPropagation()
                // Stores the poster-page action type and the current post through `setMoreState`
                // before the dialog is opened.
                setMoreState(moreActionType["POSTER_PAGE"] as String, post.value)
                val config : OpenDialogPageOptions = OpenDialogPageOptions(
                    url = "/pages/more-action/more-action",
                    animationType = "fade-in",
                    fail = fun(err: OpenDialogPageFail){
                        console.error("openerror", err)
                    }
                )
                // A failure to open the dialog is only logged to the console.
                openDialogPage(config)
            }
            // The render function returned by setup. It resolves the child components by tag name
            // each time it runs.
            return fun(): Any? {
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
                val _component_h_vip = resolveEasyComponent("h-vip", GenComponentsHVipHVipClass)
                val _component_h_gender_age = resolveEasyComponent("h-gender-age", GenComponentsHGenderAgeHGenderAgeClass)
                val _component_h_role_tag = resolveEasyComponent("h-role-tag", GenComponentsHRoleTagHRoleTagClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_chat_button = resolveEasyComponent("chat-button", GenComponentsChatButtonChatButtonClass)
                val _component_fold_text = resolveEasyComponent("fold-text", GenComponentsFoldTextFoldTextClass)
                val _component_poster_images = resolveEasyComponent("poster-images", GenComponentsPosterImagesPosterImagesClass)
                val _component_poster_theme = resolveEasyComponent("poster-theme", GenComponentsPosterThemePosterThemeClass)
                // The whole card is built only when `item` is non-null. Otherwise a placeholder
                // comment node is rendered.
                return if (_ctx.item != null) {
                    _cE("view", _uM("key" to 0, "class" to "poster-item", "onClick" to fun(){
                        // A tap anywhere on the card that is not stopped by a child opens the
                        // detail page with the post id. A null id throws at the `!!`.
                        unref(navPosterDetail)(post.value?.id!!)
                    }
                    ), _uA(
                        _cE("view", _uM("class" to "poster-item-header flex-row flex-items-center space-mb"), _uA(
                            _cE("view", _uM("class" to "avatar"), _uA(
                                _cV(_component_h_avatar, _uM("url" to post.value?.headimgurl, "size" to 50, "radius" to 50), null, 8, _uA(
                                    "url"
                                ))
                            )),
                            _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("margin" to "0 6px"))), _uA(
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cV(_component_h_nickname, _uM("nickname" to post.value?.nickname, "style" to _nS(_uM("font-size" to "16px", "font-weight" to "bold"))), null, 8, _uA(
                                        "nickname",
                                        "style"
                                    )),
                                    if (post.value?.vip_expired_at != null) {
                                        // The VIP badge depends only on `vip_expired_at` being
                                        // non-null. The date itself is not compared with the
                                        // current time.
                                        _cV(_component_h_vip, _uM("key" to 0), null)
                                    } else {
                                        // A comment node takes the place of a hidden branch so the
                                        // siblings keep their positions in the child list.
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "flex-row flex-wrap", "style" to _nS(_uM("margin-top" to "2px"))), _uA(
                                    _cV(_component_h_gender_age, _uM("gender" to post.value?.gender, "birthday" to post.value?.birthday), null, 8, _uA(
                                        "gender",
                                        "birthday"
                                    )),
                                    if (post.value?.user_role != null) {
                                        _cV(_component_h_role_tag, _uM("key" to 0, "text" to post.value?.user_role), null, 8, _uA(
                                            "text"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 4)
                            ), 4),
                            _cE("view", _uM("onClick" to fun(event: UniEvent){
                                unref(handleStopPropagation)(event)
                            }
                            ), _uA(
                                _cV(_component_chat_button, _uM("other" to post.value?.uid, "source" to unref(sourceType)["POSTER"]), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "chat-button flex-row flex-items-center"), _uA(
                                            _cV(_component_h_icon, _uM("type" to "dazhaohu1", "size" to 30, "color" to "#6d1640"), null)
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
                        )),
                        if (post.value?.content != null) {
                            // The content block is shown when `content` is non-null, so an empty
                            // string still renders an empty fold-text.
                            _cE("view", _uM("key" to 0, "class" to "space-mb"), _uA(
                                _cV(_component_fold_text, _uM("text" to post.value?.content), null, 8, _uA(
                                    "text"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals(unref(MEDIA_TYPE)["MEDIA_IMAGE"], post.value?.type)) {
                            // Images appear only when the post type equals
                            // `MEDIA_TYPE["MEDIA_IMAGE"]` and `medias` is non-null. `media_count`
                            // is passed alongside as the total.
                            _cE("view", _uM("key" to 1, "class" to "space-mb"), _uA(if (post.value?.medias != null) {
                                _cV(_component_poster_images, _uM("key" to 0, "images" to post.value?.medias, "totalCount" to post.value?.media_count), null, 8, _uA(
                                    "images",
                                    "totalCount"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(theme).length > 0) {
                            _cE("view", _uM("key" to 2, "class" to "space-mb flex-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(theme), fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                                    return _cV(_component_poster_theme, _uM("icon-color" to "#191919", "text" to item, "key" to index), null, 8, _uA(
                                        "text"
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-bottom" to "10px", "margin-top" to "16px"))), _uA(
                            _cE("view", _uM("class" to "flex-row flex-items-center flex-fill", "style" to _nS(_uM("margin-right" to "10px"))), _uA(
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "13px", "color" to "#9c9c9c"))), _tD(unref(time)), 5),
                                if (unref(distance).length > 0) {
                                    _cE("text", _uM("key" to 0, "style" to _nS(_uM("font-size" to "13px", "color" to "#9c9c9c"))), "·" + _tD(unref(distance)), 5)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "13px", "color" to "#9c9c9c")), "class" to "line-1 flex-fill"), "·" + _tD(unref(location)), 5)
                            ), 4),
                            _cE("view", _uM("class" to "flex-fill flex-row flex-items-center"), _uA(
                                _cE("view", _uM("class" to "flex-row flex-items-center flex-justify-end action-item flex-fill"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "xihuan2", "size" to 16, "color" to "#9c9c9c"), null),
                                    _cE("text", _uM("class" to "action-item-text"), _tD(if (post.value?.love_count == null) {
                                        "抢首赞"
                                    } else {
                                        post.value?.love_count
                                    }
                                    ), 1)
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center flex-justify-end action-item flex-fill"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "pinglun", "size" to 16, "color" to "#9c9c9c"), null),
                                    _cE("text", _uM("class" to "action-item-text"), _tD(if (post.value?.comment_count == null) {
                                        "评论"
                                    } else {
                                        post.value?.comment_count
                                    }
                                    ), 1)
                                ))
                            )),
                            _cE("view", _uM("style" to _nS(_uM("width" to "20px", "margin-left" to "6px")), "class" to "flex-center", "onClick" to fun(event: UniEvent){
                                gotomore(event)
                            }
                            ), _uA(
                                _cV(_component_h_icon, _uM("type" to "gengduo", "size" to 14, "color" to "#9c9c9c"), null)
                            ), 12, _uA(
                                "onClick"
                            ))
                        ), 4),
                        if (isTrue(_ctx.showBorder)) {
                            _cE("view", _uM("key" to 3, "class" to "border"))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * The style table is built once, on first access, by normalizing the single sheet in
         * `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // This getter builds a new map on every access. The `.poster-item ` keys scope
                // `space-mb`, `border` and `action-item-text` so they apply only inside a poster
                // card.
                return _uM("poster-item" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "space-mb" to _uM(".poster-item " to _uM("marginBottom" to 8)), "poster-item-header" to _pS(_uM("paddingTop" to 10)), "border" to _uM(".poster-item " to _uM("height" to 2, "backgroundColor" to "#f9f9f9")), "action-item-text" to _uM(".poster-item " to _uM("fontSize" to 14, "color" to "#9c9c9c", "marginLeft" to 2, "fontWeight" to "400")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * `item` has no declared type and defaults to null. `showBorder` is a Boolean that
         * defaults to true.
         */
        var props = _nP(_uM("item" to _uM("default" to null), "showBorder" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Lists both props by name, matching the two keys declared in `props`.
         */
        var propsNeedCastKeys = _uA(
            "item",
            "showBorder"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
