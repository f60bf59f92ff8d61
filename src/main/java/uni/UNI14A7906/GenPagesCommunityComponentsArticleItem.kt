/*
 * Renders one article card for a multi-column grid, showing a thumbnail, a two-line title and a
 * view count. Props from the parent flow through the `$props` delegates into setup. There, two
 * computed values derive the typed item and the thumbnail size from windowWidth, count and gap.
 * Setup returns a render closure that rebuilds the node tree from those computed values, so
 * changing a prop reflows the card. The companion object holds the component's registration data:
 * prop declarations with defaults, empty inject, emits and components maps, and the class styles.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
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
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

open class GenPagesCommunityComponentsArticleItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var windowWidth: Number by `$props`
    open var count: Number by `$props`
    open var gap: Number by `$props`
    open var item: Any? by `$props`
    companion object {
        var setup: (__props: GenPagesCommunityComponentsArticleItem) -> Any? = fun(__props: GenPagesCommunityComponentsArticleItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommunityComponentsArticleItem
            val _cache = __ins.renderCache
            // The item prop defaults to null and is cast without a check, so the parent must
            // supply an item before the card renders.
            val item = computed(fun(): RecommendListItemType {
                return __props.item as RecommendListItemType
            }
            )
            // Card width: the available width minus the gap, split across the columns
            val imageStyle = computed(fun(): UTSJSONObject {
                val windowWidth = __props.windowWidth
                val count = __props.count
                val gap = __props.gap
                // With the defaults, (375 - 8) / 2 = 183.5, which ArticleItemImageStyle truncates
                // to 183px wide and 244px tall. parseInt drops any fraction of gap and count
                // before the division.
                val width = (windowWidth - parseInt(gap.toString(10))) / parseInt(count.toString(10))
                return ArticleItemImageStyle(width)
            }
            )
            fun renderItem(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // Tapping the card hands goPage the detail route carrying this item's id.
                return _cE("view", _uM("class" to "poster-item", "onClick" to fun(){
                    unref(goPage)("/pages/article-detail/article-detail?id=" + unref(item).id.toString(10))
                }
                ), _uA(
                    _cE("view", _uM("class" to "poster-item-thumbnail", "style" to _nS(unref(imageStyle))), _uA(
                        _cE("image", _uM("src" to unref(item).thumbnail, "mode" to "aspectFill", "style" to _nS(unref(imageStyle))), null, 12, _uA(
                            "src"
                        ))
                    ), 4),
                    _cE("text", _uM("class" to "line-2 poster-item-title"), _tD(unref(item).title), 1),
                    _cE("view", _uM("style" to _nS(_uM("padding" to "0px 10px")), "class" to "flex-row flex-items-center"), _uA(
                        _cV(_component_h_icon, _uM("type" to "icon_liulan-xian", "size" to 15, "color" to "#6b6b6b")),
                        _cE("text", _uM("style" to _nS(_uM("font-size" to "13px", "color" to "#6b6b6b", "margin-left" to "2px", "margin-bottom" to "2px"))), _tD(unref(item).view_count), 5)
                    ), 4)
                ), 8, _uA(
                    "onClick"
                ))
            }
            // Setup returns this closure as the render function, and each call reads the computed
            // values afresh.
            return fun(): Any? {
                return renderItem()
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Defaults apply when the parent omits a prop; item has no declared type, so any value
         * passes.
         */
        var props = _nP(_uM("windowWidth" to _uM("type" to "Number", "default" to 375), "count" to _uM("type" to "Number", "default" to 2), "gap" to _uM("type" to "Number", "default" to 8), "item" to _uM("default" to null)))
        var propsNeedCastKeys = _uA(
            "windowWidth",
            "count",
            "gap",
            "item"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * These styles are normalized once on first access, whereas the styles0 getter builds a
         * new map every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The thumbnail rounds only its top corners, which matches the card's rounded top
                // edge above the title.
                return _uM("poster-item" to _pS(_uM("borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#ffffff", "paddingBottom" to 6)), "poster-item-thumbnail" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "poster-item-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6)))
            }
    }
}
