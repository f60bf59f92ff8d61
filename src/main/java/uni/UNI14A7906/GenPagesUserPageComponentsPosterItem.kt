/*
 * Renders one poster as a tappable row with three parts: a thumbnail block laid out for one to
 * nine images, the poster text with its relative time and optional location, and counters for
 * views, likes and comments. The companion's setup runs once per instance. It wraps the item prop
 * in three computed values (poster, date, images) and returns the render lambda, which Vue runs
 * again whenever a value it read changes. The render reads those computed values only after
 * checking that item is non-null, so a null item draws nothing. The styles map defines the classes
 * the render names, and the remaining companion fields declare the single prop and the component
 * options.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Component class built per instance from its ComponentInternalInstance. It keeps no state of its
 * own beyond the item prop, and all behaviour comes from the companion's setup and render lambda.
 */
open class GenPagesUserPageComponentsPosterItem : VueComponent {
    /**
     * Only hands the internal instance to VueComponent. Computed values and the render function
     * are created in the companion's setup, not here.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Delegated to the $props map, so each read returns whatever the parent last passed. It is
     * null when the parent passes nothing, per the props declaration in the companion.
     */
    open var item: Any? by `$props`
    /**
     * Companion members are shared by every instance of this component type: the setup function,
     * the normalized styles and the option fields the runtime reads.
     */
    companion object {
        /**
         * Called once when an instance is created, before its first render. The computed values
         * made here are captured by the returned render lambda and live as long as that instance.
         */
        var setup: (props: GenPagesUserPageComponentsPosterItem) -> Any? = fun(props): Any? {
            // The current instance is available during setup, which is why it is fetched here and
            // not inside the render lambda. The !! makes setup fail at once if no instance is
            // current.
            val _instance = getCurrentInstance()!!
            // The proxy exposes the reactive props, and the render checks _ctx.item on it to
            // decide whether to draw the row at all.
            val _ctx = _instance.proxy as GenPagesUserPageComponentsPosterItem
            val _cache = _instance.renderCache
            // The computed body runs only when poster is first read, and the render lambda reads
            // poster only inside its item != null branch. During rendering this cast therefore
            // only ever sees a non-null item.
            val poster = computed({
                props.item as PosterListItemType
            }
            )
            // Recomputed only when poster changes, so the friendly time string is built once per
            // item and not on every render. The render shows it as the first description text
            // under the content.
            val date = computed({
                if (poster.value == null) {
                    return@computed ""
                }
                // Requires created_at to be set on the poster. The 0 and the suffix string are
                // passed to friendlyDateTime exactly as written.
                friendlyDateTime(poster.value.created_at!!, 0, "前")
            }
            )
            // Cached like the other computed values. The render reads its length once in each of
            // the nine layout checks, yet the medias mapping runs once per poster change.
            val images = computed({
                // Only posters whose type equals the MEDIA_IMAGE entry of MEDIA_TYPE and that
                // carry a medias list get thumbnails. Every other case yields an empty array, and
                // no thumbnail layout matches length 0, so the row shows only text and counters.
                if (poster.value != null && numberEquals(poster.value.type, MEDIA_TYPE["MEDIA_IMAGE"]) && poster.value.medias != null) {
                    // Keeps only each media entry's url, in medias order. Position i in images is
                    // therefore the i-th media, and every layout below indexes into that order.
                    return@computed poster.value.medias!!.map(fun(type): String {
                        return type.url
                    }
                    )
                }
                // A fresh empty array of length 0, which none of the nine layout branches match.
                return@computed UTSArray<String>()
            }
            )
            // Render lambda returned from setup. Vue calls it on the first mount and again after
            // any reactive value it read has changed.
            return fun(): Any? {
                // h-icon is resolved by name at render time instead of being registered through
                // the components option, which stays empty.
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // The whole row is conditional. A null item renders only a v-if comment
                // placeholder, and key 0 marks the single real branch.
                return if (_ctx.item != null) {
                    // The handler reads poster when the tap happens, so it always passes the id of
                    // the item currently shown, even after the prop has changed since the first
                    // render.
                    _cE("view", _uM("key" to 0, "class" to "flex-row poster-item", "onClick" to fun(){
                        // Passes the poster id to navPosterDetail, which is unwrapped with unref
                        // before the call.
                        unref(navPosterDetail)(unref(poster).id)
                    }
                    ), _uA(
                        // the thumbnail layout depends on the number of images
                        if (numberEquals(unref(images).length, 1)) {
                            // For any count, at most one of the nine branches is real. Each branch
                            // has its own key (0 to 8), so Vue replaces the subtree when the count
                            // changes instead of patching one layout into another. A single image
                            // is drawn 220rpx square inside the 228rpx thumbnail box.
                            _cE("view", _uM("key" to 0, "class" to "poster-item-thumbnail flex-row flex-center images_1"), _uA(
                                _cE("image", _uM("class" to "images_1_1", "src" to unref(images)[0], "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        } else {
                            // Every count that does not match leaves a v-if comment node in its
                            // slot, so the later children keep fixed positions whatever the image
                            // count is.
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(images).length, 2)) {
                            // Two images sit side by side. Each is 110rpx wide with a 4rpx right
                            // margin, and 2 × 114 = 228rpx, the width of the thumbnail box.
                            _cE("view", _uM("key" to 1, "class" to "poster-item-thumbnail flex-row flex-center images_2"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(images), fun(image, __key, __index, _cached): Any {
                                    // The trailing "src" list names the only prop that changes
                                    // between renders, so Vue compares just the image source when
                                    // patching.
                                    return _cE("image", _uM("class" to "images_2_image", "src" to image, "key" to __key, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(images).length, 3)) {
                            // Three images: the first spans the top at 220 × 110rpx, and the next
                            // two share a row below at 108rpx each, taking 2 × (108 + 4) = 224rpx.
                            // Indexes 0, 1 and 2 follow medias order.
                            _cE("view", _uM("key" to 2, "class" to "poster-item-thumbnail images_3 flex-center"), _uA(
                                _cE("image", _uM("class" to "images_3_1", "src" to unref(images)[0], "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cE("image", _uM("class" to "images_3_2", "src" to unref(images)[1], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_3_2", "src" to unref(images)[2], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(images).length, 4)) {
                            // Four images in a wrapping row. Each takes 110 + 4 = 114rpx, so two
                            // fit across the 228rpx box and the wrap moves the other two to a
                            // second row, giving a 2 × 2 grid.
                            _cE("view", _uM("key" to 3, "class" to "poster-item-thumbnail flex-row flex-center flex-wrap images_4"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(images), fun(image, __key, __index, _cached): Any {
                                    // Same keyed list rendering as the two-image case, but each
                                    // image gets the images_4_image size.
                                    return _cE("image", _uM("class" to "images_4_image", "src" to image, "key" to __key, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(images).length, 5)) {
                            // Five images: two in the top row (images_5_1, then the narrower
                            // images_5_2) and three 73rpx squares in the bottom row at indexes 2
                            // to 4.
                            _cE("view", _uM("key" to 4, "class" to "poster-item-thumbnail images_5 flex-center"), _uA(
                                _cE("view", _uM("class" to "flex-row"), _uA(
                                    _cE("image", _uM("class" to "images_5_1", "src" to unref(images)[0], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_5_2", "src" to unref(images)[1], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cE("image", _uM("class" to "images_5_3", "src" to unref(images)[2], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_5_3", "src" to unref(images)[3], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_5_3", "src" to unref(images)[4], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(images).length, 6)) {
                            // Six images: the top row holds one 150rpx square at index 0 and a
                            // column of two 73rpx squares at indexes 1 and 2. The bottom row holds
                            // indexes 3 to 5.
                            _cE("view", _uM("key" to 5, "class" to "poster-item-thumbnail images_6 flex-center"), _uA(
                                _cE("view", _uM("class" to "flex-row"), _uA(
                                    _cE("image", _uM("class" to "images_6_1", "src" to unref(images)[0], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to ""), _uA(
                                        _cE("image", _uM("class" to "images_6_2", "src" to unref(images)[1], "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("class" to "images_6_2", "src" to unref(images)[2], "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cE("image", _uM("class" to "images_6_3", "src" to unref(images)[3], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_6_3", "src" to unref(images)[4], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_6_3", "src" to unref(images)[5], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(images).length, 7)) {
                            // Seven images: the top row holds two tall 73 × 150rpx images at
                            // indexes 0 and 1, then a column of two squares at indexes 2 and 3.
                            // The bottom row holds indexes 4 to 6.
                            _cE("view", _uM("key" to 6, "class" to "poster-item-thumbnail images_7 flex-center"), _uA(
                                _cE("view", _uM("class" to "flex-row"), _uA(
                                    _cE("image", _uM("class" to "images_7_1", "src" to unref(images)[0], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_7_1", "src" to unref(images)[1], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to ""), _uA(
                                        _cE("image", _uM("class" to "images_7_2", "src" to unref(images)[2], "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("class" to "images_7_2", "src" to unref(images)[3], "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cE("image", _uM("class" to "images_7_3", "src" to unref(images)[4], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_7_3", "src" to unref(images)[5], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_7_3", "src" to unref(images)[6], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(images).length, 8)) {
                            // Eight images: the top row holds one tall image at index 0 and two
                            // columns of two squares at indexes 1 to 4. The bottom row holds
                            // indexes 5 to 7.
                            _cE("view", _uM("key" to 7, "class" to "poster-item-thumbnail images_8 flex-center"), _uA(
                                _cE("view", _uM("class" to "flex-row"), _uA(
                                    _cE("image", _uM("class" to "images_8_1", "src" to unref(images)[0], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to ""), _uA(
                                        _cE("image", _uM("class" to "images_8_2", "src" to unref(images)[1], "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("class" to "images_8_2", "src" to unref(images)[2], "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to ""), _uA(
                                        _cE("image", _uM("class" to "images_8_2", "src" to unref(images)[3], "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("image", _uM("class" to "images_8_2", "src" to unref(images)[4], "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cE("image", _uM("class" to "images_8_3", "src" to unref(images)[5], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_8_3", "src" to unref(images)[6], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("image", _uM("class" to "images_8_3", "src" to unref(images)[7], "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(images).length, 9)) {
                            // Nine images in a wrapping row. Each takes 73 + 2 = 75rpx, so three
                            // make 225rpx and fit within 228rpx, while a fourth would need 300rpx;
                            // the wrap gives a 3 × 3 grid. A count above nine matches no branch,
                            // so no thumbnail is shown.
                            _cE("view", _uM("key" to 8, "class" to "poster-item-thumbnail images_9 flex-center flex-row flex-wrap"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(images), fun(image, __key, __index, _cached): Any {
                                    // Keyed by __key like the other list layouts, with the smaller
                                    // images_9_image size and 2rpx gaps.
                                    return _cE("image", _uM("class" to "images_9_image", "src" to image, "key" to __key, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "flex-fill"), _uA(
                            if (unref(poster).content != null) {
                                // The content is shown only when non-null and is clipped by the
                                // line-2 class. An empty but non-null string still creates the
                                // text node.
                                _cE("text", _uM("key" to 0, "class" to "poster-item-text line-2"), _tD(unref(poster).content), 1)
                            } else {
                                // Without content, the date row moves up to the top of the text
                                // column.
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                _cE("text", _uM("class" to "poster-item-desc"), _tD(unref(date)), 1),
                                if (unref(poster).location != null) {
                                    // The location follows the date after a "· " separator, is
                                    // capped at 100px wide and is clipped to one line by line-1. A
                                    // null location leaves the date alone in the row.
                                    _cE("text", _uM("key" to 0, "class" to "poster-item-desc line-1", "style" to _nS(_uM("max-width" to "100px"))), "· " + _tD(unref(poster).location), 5)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        _cE("view", _uM("class" to "flex-fill flex-justify-end"), _uA(
                            _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                _cE("view", _uM("class" to "flex-row flex-items-center flex-fill"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "icon_liulan-xian", "size" to 16, "color" to "#575757")),
                                    _cE("text", _uM("class" to "action-text"), _tD(unref(poster).view_count), 1)
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center flex-fill"), _uA(
                                    if (isTrue(unref(poster).is_love != null && unref(poster).is_love!! > 0)) {
                                        // The liked icon is used only when is_love is non-null and
                                        // greater than 0. A null, zero or negative value falls to
                                        // the other icon. Keys 0 and 1 let Vue swap the icon when
                                        // the like state flips.
                                        _cV(_component_h_icon, _uM("key" to 0, "type" to "yixihuan", "size" to 16, "color" to "#575757"))
                                    } else {
                                        _cV(_component_h_icon, _uM("key" to 1, "type" to "xihuan2", "size" to 16, "color" to "#575757"))
                                    }
                                    ,
                                    _cE("text", _uM("class" to "action-text"), _tD(if (unref(poster).love_count != null) {
                                        // love_count falls back to 0 when null, so this counter
                                        // always shows a number. view_count above has no such
                                        // fallback and is shown as it stands.
                                        unref(poster).love_count
                                    } else {
                                        0
                                    }
                                    ), 1)
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center flex-fill"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "pinglun", "size" to 16, "color" to "#575757")),
                                    _cE("text", _uM("class" to "action-text"), _tD(if (unref(poster).comment_count != null) {
                                        // The comment counter uses the same null-to-0 fallback as
                                        // the like counter.
                                        unref(poster).comment_count
                                    } else {
                                        0
                                    }
                                    ), 1)
                                ))
                            ))
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    // Placeholder for a null item, so the component takes no space in the list.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized on first access from the raw style table, then kept and shared by every
         * instance of this component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on every read. The lazy styles above keeps the first result,
         * so repeated reads through styles do not rebuild it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The table mixes unitless numbers and rpx strings. The thumbnail box is 228rpx
                // square with a 6 right margin before the text column, and each images_N class
                // sizes the cells of the N-image layout. action-text sits under the ".poster-item
                // " selector, so its font and margin apply only to counters inside the poster row.
                return _uM(
                    "poster-item" to _pS(_uM("paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20)),
                    "poster-item-thumbnail" to _pS(_uM("width" to "228rpx", "height" to "228rpx", "marginRight" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "poster-item-text" to _pS(_uM("fontSize" to 16, "color" to "#2d2d2d", "marginBottom" to 10)),
                    "poster-item-desc" to _pS(_uM("fontSize" to 13, "color" to "#696969")),
                    "action-text" to _uM(".poster-item " to _uM("fontSize" to 14, "color" to "#575757", "marginLeft" to 4)),
                    "poster-item-cancel" to _pS(_uM("width" to 40, "height" to 30)),
                    "images_1_1" to _pS(_uM("width" to "220rpx", "height" to "220rpx")),
                    "images_2_image" to _pS(_uM("width" to "110rpx", "height" to "220rpx", "marginRight" to "4rpx")),
                    "images_3_1" to _pS(_uM("width" to "220rpx", "height" to "110rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx")),
                    "images_3_2" to _pS(_uM("width" to "108rpx", "height" to "110rpx", "marginRight" to "4rpx")),
                    "images_4_image" to _pS(_uM("width" to "110rpx", "height" to "110rpx", "marginRight" to "4rpx", "marginBottom" to "4rpx")),
                    "images_5_1" to _pS(_uM("width" to "150rpx", "height" to "146rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx")),
                    "images_5_2" to _pS(_uM("width" to "73rpx", "height" to "146rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx")),
                    "images_5_3" to _pS(_uM("width" to "73rpx", "height" to "73rpx", "marginRight" to "4rpx")),
                    "images_6_1" to _pS(_uM("width" to "150rpx", "height" to "150rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx")),
                    "images_6_2" to _pS(_uM("width" to "73rpx", "height" to "73rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx")),
                    "images_6_3" to _pS(_uM("width" to "73rpx", "height" to "73rpx", "marginRight" to "4rpx")),
                    "images_7_1" to _pS(_uM("width" to "73rpx", "height" to "150rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx")),
                    "images_7_2" to _pS(_uM("width" to "73rpx", "height" to "73rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx")),
                    "images_7_3" to _pS(_uM("width" to "73rpx", "height" to "73rpx", "marginRight" to "4rpx")),
                    "images_8_1" to _pS(_uM("width" to "73rpx", "height" to "150rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx")),
                    "images_8_2" to _pS(_uM("width" to "73rpx", "height" to "73rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx")),
                    "images_8_3" to _pS(_uM("width" to "73rpx", "height" to "73rpx", "marginRight" to "4rpx")),
                    "images_9_image" to _pS(_uM("width" to "73rpx", "height" to "73rpx", "marginRight" to "2rpx", "marginBottom" to "2rpx"))
                )
            }
        /**
         * Attributes the parent passes that are not declared props fall through to the root view.
         */
        var inheritAttrs = true
        /**
         * No injections and no emitted events. A tap is handled by navigating, not by notifying
         * the parent.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * item is the only prop: untyped, with a default of null. This is why the render guards on
         * item != null before touching poster.
         */
        var props = _nP(_uM("item" to _uM("default" to null)))
        /**
         * Lists item, the one declared prop, as a key whose incoming value the runtime casts.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        /**
         * Empty because h-icon is resolved by name inside the render lambda.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
