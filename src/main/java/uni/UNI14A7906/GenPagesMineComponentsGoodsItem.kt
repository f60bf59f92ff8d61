/*
 * Renders one goods card in a grid: a square thumbnail, a two-line title and a price split into
 * integer and fractional text. Setup derives three computed values from the props: the item cast
 * to a recommend-list entry, the price parts and the image size. It returns a render function that
 * reads them through unref, so a change to any prop redraws the card. Tapping the card opens the
 * goods detail page for the item's id. While item is null, only an empty placeholder node is
 * drawn.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class GenPagesMineComponentsGoodsItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Viewport width in pixels, default 375; count is the number of columns and gap is the amount
     * subtracted from the width before it is divided among them.
     */
    open var windowWidth: Number by `$props`
    open var count: Number by `$props`
    open var gap: Number by `$props`
    open var item: Any? by `$props`

    companion object {
        /**
         * Runs once per instance; the closures capture props and the computed refs, and the
         * returned function is called again on every render.
         */
        var setup: (GenPagesMineComponentsGoodsItem) -> Any? = fun(props: GenPagesMineComponentsGoodsItem): Any? {
    // The non-null assertion throws if this runs outside a component setup.
    val instance = getCurrentInstance()!!
    val ctx = instance.proxy as GenPagesMineComponentsGoodsItem
    val cache = instance.renderCache

    // 商品数据（限定为推荐列表类型）
    val pinfo = computed<MyRecommendListItemType?>(fun(): MyRecommendListItemType? {
        // This cast throws when the item prop is not a MyRecommendListItemType; the default null
        // stays null, because the target type is nullable.
        return props.item as MyRecommendListItemType?
    }
    );
    
    // 价格分割（整数部分和小数部分）
    val priceArray = computed<UTSArray<String>>(fun(): UTSArray<String> {
        if (pinfo.value != null && pinfo.value!!.price != null) {
            // Splitting on "." gives two parts only when the price has a fractional part. For 12.5
            // that is ["12", "5"]; a whole price like 12 gives ["12"], and "00" is added for
            // it.
            val parts = pinfo.value!!.price!!.toString().split(".");
            if (numberEquals(parts.length, 1)) {
                parts.push("00");
            }
            return parts;
        }
        // With no item or no price the array is empty, so the render function leaves out the price
        // row.
        return UTSArray<String>();
    }
    );
    
    // 商品图片样式（根据规格和列数计算宽度）
    val imageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
        val windowWidth = props.windowWidth;
        val count = props.count;
        val gap = props.gap;
        // With the defaults 375, 8 and 2 this gives (375 - 8) / 2 = 183.5; parseInt on the string
        // form drops any fraction of gap and count.
        val width = (windowWidth - parseInt(gap.toString(10))) / parseInt(count.toString(
            10
        ));
        // Height is set equal to width, so the thumbnail is square; 183.5 becomes 183px.
        return ImageStyle(
            width
        );
    })
    
    // 商品点击事件（跳转到商品详情）
    val onGoodsClick = fun(url: String){
        navigateTo(NavigateToOptions(url = url));
    };
    
    return fun(): Any? {
        return if (unref(pinfo) != null) {
            // The PROPS flag with onClick tells the renderer that only this handler prop is
            // patched on updates.
            _cE("view", _uM("key" to 0, "class" to "list-item", "onClick" to fun(){
                // The item's id becomes the goods_id query parameter of the detail page path.
                onGoodsClick("/pages/goods-detail/goods-detail?goods_id=" + unref(pinfo)!!.id.toString(
                    10
                ));
            }
            ), _uA(
                _cE("image", _uM("style" to _nS(unref(imageStyle)), "src" to unref(pinfo)!!.thumbnail, "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
                    "src"
                )),
                _cE("view", _uM("class" to "list-item-body"), _uA(
                    _cE("text", _uM("class" to "title line-2"), _tD(unref(pinfo)!!.title), 1 /* TEXT */),
                    if (numberEquals(unref(priceArray).length, 2)) {
                        // The integer part gets the dot appended, and the fraction sits in a
                        // smaller nested text, e.g. "12." followed by "5".
                        _cE("view", _uM("key" to 0, "class" to "flex-row"), _uA(
                            _cE("text", _uM("class" to "price-int"), _uA<Any>(
                                _tD(unref(priceArray).get(
                                    0
                                )) + ".",
                                _cE("text", _uM("class" to "price-digit"), _tD(unref(priceArray).get(
                                    1
                                )), 1 /* TEXT */)
                            ))
                        ))
                    } else {
                        // An empty comment node keeps this slot's position when there is no
                        // two-part price.
                        _cC("v-if", true)
                    }
                ))
            ), 8 /* PROPS */, _uA(
                "onClick"
            ))
        } else {
            _cC("v-if", true)
        }
    }
        }
        /**
         * Built once on first access and shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The title, price-int and price-digit rules are nested under ".list-item ", so
                // they apply only inside a card.
                return _uM("list-item" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "list-item-body" to _pS(_uM("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "title" to _uM(".list-item " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#333333", "marginBottom" to 4)), "price-int" to _uM(".list-item " to _uM("fontSize" to 19, "fontWeight" to "bold", "color" to "#ca4929")), "price-digit" to _uM(".list-item " to _uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#ca4929")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * item declares no type, so any value is accepted; its null default makes the card render
         * nothing.
         */
        var props = _nP(_uM(
            "windowWidth" to _uM(
                "type" to "Number",
                "default" to 375
            ),
            "count" to _uM(
                "type" to "Number",
                "default" to 2
            ),
            "gap" to _uM(
                "type" to "Number",
                "default" to 8
            ),
            "item" to _uM(
                "default" to null
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "windowWidth",
            "count",
            "gap",
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
