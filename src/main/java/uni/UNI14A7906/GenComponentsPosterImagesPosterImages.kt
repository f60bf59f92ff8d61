/*
 * Shows a poster's first one to four images as a rounded grid whose tile sizes depend on the
 * measured width of the component's root view. After mount, a width probe reads the root element's
 * offsetWidth through containerRef, retries on a timer while it is still zero, and stores the
 * result in containerWidth. The computed imagesSizeList turns that width and the image count into
 * one inline style object per image. The render function picks its layout branch from the length
 * of that style list, not the image list, so nothing is drawn until a positive width is known.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Setup, styles and prop declarations all live in the companion object; an instance only exposes
 * the two props.
 */
open class GenComponentsPosterImagesPosterImages : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Declared loosely; imagesRef casts it to an array of PosterListItemMediasType, whose url
     * fields feed the image tags.
     */
    open var images: Any? by `$props`
    /**
     * Compared against 3 to decide whether the count badge appears, and printed inside the badge.
     */
    open var totalCount: Number by `$props`
    companion object {
        var setup = fun(__props: GenComponentsPosterImagesPosterImages): Any {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsPosterImagesPosterImages
            val __cache = __instance.renderCache
            // Counts the retries the width probe has scheduled; it is closure-local, so it starts
            // at 0 for every component instance and is never reset.
            var retryCount: Number = 0
            // Upper bound on retryCount; once it is reached, a zero width is left as it is.
            var maxCount: Number = 4
            var containerRef: Ref<UniElement?> = ref(null)
            // Starts at 0 (the initial retryCount), which keeps imagesSizeList empty until the
            // probe stores a positive offsetWidth.
            var containerWidth: Ref<Number> = ref(retryCount)
            // Used as the gap in px between tiles: it is applied as marginRight or marginBottom
            // and subtracted before widths are halved.
            val maxLength: Number = 2
            // Reactive view of the images prop, so both the size list and the render re-run when
            // the parent passes a new array.
            val imagesRef = computed<UTSArray<PosterListItemMediasType>>(fun(): UTSArray<PosterListItemMediasType> {
                return __props.images as UTSArray<PosterListItemMediasType>
            }
            )
            // Produces one style object per image, in the same order as imagesRef, because the
            // render indexes both lists by the same positions. Inner corners are zeroed so only
            // the group's outer corners keep the 6 px radius from the image class. An unmeasured
            // width, an empty list or more than four images falls through to an empty array, which
            // renders no images.
            val imagesSizeList = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                @Suppress("NAME_SHADOWING") val imagesRef = imagesRef
                val length = imagesRef.value.length
                @Suppress("NAME_SHADOWING") val containerWidth = containerWidth.value
                if (containerWidth > 0 && length > 0) {
                    // A single image gets a fixed 170 by 220 px tile, whatever the container
                    // width.
                    if (numberEquals(length, 1)) {
                        return _uA(
                            object : UTSJSONObject() {
                                var width = "170px"
                                var height = "220px"
                            }
                        )
                    }
                    if (numberEquals(length, 2)) {
                        // Two square tiles share the width minus the gap; for example, width 345
                        // gives floor(343 / 2) = 171, and 171 + 2 + 171 = 344 px.
                        var itemSize = Math.floor((containerWidth - maxLength) / 2)
                        return _uA(
                            object : UTSJSONObject() {
                                var width = itemSize.toString(10) + "px"
                                var height = itemSize.toString(10) + "px"
                                var marginRight = maxLength.toString(10) + "px"
                                // The left tile loses its right-side corners and the right tile
                                // loses its left-side corners, so the pair reads as one rounded
                                // block.
                                var borderTopRightRadius: Number = 0
                                var borderBottomRightRadius: Number = 0
                            },
                            object : UTSJSONObject() {
                                var width = itemSize.toString(10) + "px"
                                var height = itemSize.toString(10) + "px"
                                var borderTopLeftRadius: Number = 0
                                var borderBottomLeftRadius: Number = 0
                            }
                        )
                    }
                    if (numberEquals(length, 3)) {
                        // The left image keeps a fixed height, the two right images share it
                        var bigHeight: Number = 240
                        // Two stacked squares plus one gap fill the 240 px column: floor((240 - 2)
                        // / 2) = 119, and 119 + 2 + 119 = 240.
                        var smallSize = Math.floor((bigHeight - maxLength) / 2)
                        return _uA(
                            object : UTSJSONObject() {
                                // The left tile takes what is left after half the big height and
                                // the gap; for width 345 that is floor(345 - 120 - 2) = 223 px,
                                // leaving 122 px for the 2 px margin and the 119 px column.
                                var width = Math.floor(containerWidth - bigHeight / 2 - maxLength).toString(10) + "px"
                                var height = bigHeight.toString(10) + "px"
                                var marginRight = maxLength.toString(10) + "px"
                                // The left tile keeps only its left corners, the upper right
                                // square keeps only its top-right corner, and the lower one keeps
                                // only its bottom-right corner.
                                var borderTopRightRadius = "0px"
                                var borderBottomRightRadius = "0px"
                            },
                            object : UTSJSONObject() {
                                var width = smallSize.toString(10) + "px"
                                var height = smallSize.toString(10) + "px"
                                var marginBottom = maxLength.toString(10) + "px"
                                var borderTopLeftRadius = "0px"
                                var borderBottomLeftRadius = "0px"
                                var borderBottomRightRadius = "0px"
                            },
                            object : UTSJSONObject() {
                                var width = smallSize.toString(10) + "px"
                                var height = smallSize.toString(10) + "px"
                                var borderTopLeftRadius = "0px"
                                var borderBottomLeftRadius = "0px"
                                var borderTopRightRadius = "0px"
                            }
                        )
                    }
                    if (numberEquals(length, 4)) {
                        // Builds a 2 by 2 grid in which each tile is half the width minus the gap
                        // by half of 240 minus the gap; for example, width 345 gives 171 by 119
                        // px.
                        var itemWidth = Math.floor((containerWidth - maxLength) / 2)
                        var itemHeight = Math.floor((240 - maxLength) / 2)
                        return _uA(
                            object : UTSJSONObject() {
                                var width = itemWidth.toString(10) + "px"
                                var height = itemHeight.toString(10) + "px"
                                // The first and third tiles carry marginRight so that two fit per
                                // row under flex-wrap, and the first two carry marginBottom to
                                // separate the rows. Each tile keeps only the corner it occupies
                                // in the grid.
                                var marginRight = maxLength.toString(10) + "px"
                                var marginBottom = maxLength.toString(10) + "px"
                                var borderTopRightRadius = "0px"
                                var borderBottomRightRadius = "0px"
                                var borderBottomLeftRadius = "0px"
                            },
                            object : UTSJSONObject() {
                                var width = itemWidth.toString(10) + "px"
                                var height = itemHeight.toString(10) + "px"
                                var marginBottom = maxLength.toString(10) + "px"
                                var borderTopLeftRadius = "0px"
                                var borderBottomLeftRadius = "0px"
                                var borderBottomRightRadius = "0px"
                            },
                            object : UTSJSONObject() {
                                var width = itemWidth.toString(10) + "px"
                                var height = itemHeight.toString(10) + "px"
                                var marginRight = maxLength.toString(10) + "px"
                                var borderTopRightRadius = "0px"
                                var borderBottomRightRadius = "0px"
                                var borderTopLeftRadius = "0px"
                            },
                            object : UTSJSONObject() {
                                var width = itemWidth.toString(10) + "px"
                                var height = itemHeight.toString(10) + "px"
                                var borderTopLeftRadius = "0px"
                                var borderBottomLeftRadius = "0px"
                                var borderTopRightRadius = "0px"
                            }
                        )
                    }
                }
                // Reached for a zero width, zero images or more than four images.
                return UTSArray<UTSJSONObject>()
            }
            )
            // Reads the container width, retrying every 50 ms until it is laid out or maxCount is reached
            fun gen_getContainerWidth_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val rect = containerRef.value
                    val width = rect?.offsetWidth
                    // offsetWidth is absent while the ref is unbound and 0 before layout; only a
                    // positive value is stored, and storing it makes imagesSizeList recompute.
                    if (width != null && width > 0) {
                        containerWidth.value = width
                    } else if (retryCount < maxCount) {
                        // Each retry re-runs the whole probe 50 ms later and bumps retryCount. The
                        // chain stops either on a positive width or once retryCount reaches
                        // maxCount; if it stops on the limit, containerWidth stays 0 and no images
                        // render.
                        setTimeout(fun(){
                            gen_getContainerWidth_fn()
                            retryCount = retryCount + 1
                        }, 50)
                    }
                })
            }
            val getContainerWidth = ::gen_getContainerWidth_fn
            // The probe needs containerRef bound to the rendered root view, so it waits for mount
            // and then for the next tick before its first read.
            onMounted(fun() {
                nextTick(fun() {
                    getContainerWidth()
                }
                )
            }
            )
            // The render function builds one root view bound to containerRef, holding four
            // mutually exclusive branches keyed 0 to 3 and chosen by the size list length.
            // Branches that don't match emit v-if comment placeholders.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_h_tag = resolveEasyComponent("h-tag", GenComponentsHTagHTagClass)
                // Patch flag 512 marks the root as needing a patch because it carries a ref.
                return _cE("view", _uM("ref_key" to "containerRef", "ref" to containerRef), _uA(
                    if (numberEquals(unref(imagesSizeList).length, 1)) {
                        // Each image takes its url from imagesRef and its inline style from
                        // imagesSizeList at the same index; flag 12 marks the style and the listed
                        // src prop as dynamic.
                        _cE("view", _uM("key" to 0), _uA(
                            _cE("image", _uM("src" to unref(imagesRef)[0].url, "class" to "image", "style" to _nS(unref(imagesSizeList)[0]), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (numberEquals(unref(imagesSizeList).length, 2)) {
                        _cE("view", _uM("key" to 1, "class" to "flex-row flex-items-center"), _uA(
                            _cE("image", _uM("src" to unref(imagesRef)[0].url, "class" to "image", "style" to _nS(unref(imagesSizeList)[0]), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            )),
                            _cE("image", _uM("src" to unref(imagesRef)[1].url, "class" to "image", "style" to _nS(unref(imagesSizeList)[1]), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (numberEquals(unref(imagesSizeList).length, 3)) {
                        // The outer row holds the tall left tile and a plain view that stacks the
                        // two small tiles vertically; flag 4 marks the inline position style as
                        // dynamic.
                        _cE("view", _uM("key" to 2, "class" to "flex-row flex-items-center", "style" to _nS(_uM("position" to "relative"))), _uA(
                            _cE("image", _uM("src" to unref(imagesRef)[0].url, "class" to "image", "style" to _nS(unref(imagesSizeList)[0]), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to ""), _uA(
                                _cE("image", _uM("src" to unref(imagesRef)[1].url, "style" to _nS(unref(imagesSizeList)[1]), "class" to "image", "mode" to "aspectFill"), null, 12, _uA(
                                    "src"
                                )),
                                _cE("image", _uM("src" to unref(imagesRef)[2].url, "style" to _nS(unref(imagesSizeList)[2]), "class" to "image", "mode" to "aspectFill"), null, 12, _uA(
                                    "src"
                                ))
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (numberEquals(unref(imagesSizeList).length, 4)) {
                        // flex-wrap lets the four tiles break into two rows of two, and position
                        // relative anchors the absolutely positioned badge.
                        _cE("view", _uM("key" to 3, "class" to "flex-row flex-wrap flex-items-center", "style" to _nS(_uM("position" to "relative"))), _uA(
                            _cE("image", _uM("src" to unref(imagesRef)[0].url, "class" to "image", "style" to _nS(unref(imagesSizeList)[0]), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            )),
                            _cE("image", _uM("src" to unref(imagesRef)[1].url, "class" to "image", "style" to _nS(unref(imagesSizeList)[1]), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            )),
                            _cE("image", _uM("src" to unref(imagesRef)[2].url, "class" to "image", "style" to _nS(unref(imagesSizeList)[2]), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            )),
                            _cE("image", _uM("src" to unref(imagesRef)[3].url, "class" to "image", "style" to _nS(unref(imagesSizeList)[3]), "mode" to "aspectFill"), null, 12, _uA(
                                "src"
                            )),
                            if (_ctx.totalCount > 3) {
                                // The badge appears only in the four-tile layout when totalCount
                                // is above 3. It shows the full totalCount followed by the
                                // character 张, with an h-icon of type fuzhi1 in the tag's default
                                // slot.
                                _cE("view", _uM("key" to 0, "class" to "more"), _uA(
                                    _cV(_component_h_tag, _uM("text" to _ctx.totalCount.toString(10) + "张", "bgColor" to "rgba(0, 0, 0, 0.56)"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_h_icon, _uM("color" to "#f5f5f5", "size" to 12, "style" to _nS(_uM("margin" to "2px")), "type" to "fuzhi1"), null, 8, _uA(
                                                "style"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "text"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 512)
            }
        }
        ;
        /**
         * Built once, on first access, from the style map that getStyles0 returns.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            // Every tile starts with a 6 px radius on all corners and a light grey background, and
            // the per-tile inline styles zero single corners. The more class pins the badge 6 px
            // from the bottom and 4 px from the right of the four-tile grid.
            val imageStyle = _uM("borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#efefef")
            return _uM("image" to _pS(imageStyle), "more" to _pS(_uM("position" to "absolute", "bottom" to 6, "right" to 4)), "more_text" to _pS(_uM("fontSize" to 10, "color" to "#f5f5f5")))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * images defaults to an empty array and totalCount to 0, so an omitted images prop gives
         * an empty size list and no images.
         */
        var props = _nP(_uM("images" to _uM("default" to UTSArray<Any?>()), "totalCount" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "images",
            "totalCount"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
