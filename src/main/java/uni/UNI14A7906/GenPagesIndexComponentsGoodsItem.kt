package uni.UNI14A7906

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesIndexComponentsGoodsItem : VueComponent {
    /**
     * Hands the runtime's internal instance to VueComponent as a GenericComponentInstance.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}
    /**
     * The three numeric props are read only by imageStyle, which uses them to size the thumbnail.
     */
    open var windowWidth: Number by `$props`
    open var count: Number by `$props`
    open var gap: Number by `$props`
    /**
     * Declared as Any?; setup casts it to ProductItemType? before reading any of its fields.
     */
    open var item: Any? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenPagesIndexComponentsGoodsItem) -> Any? = fun(props: GenPagesIndexComponentsGoodsItem): Any? {
            val `$ins` = getCurrentInstance()!!;
            val `$props` = props;
            val _ctx = `$ins`.proxy as GenPagesIndexComponentsGoodsItem;
            val _cache = `$ins`.renderCache;
            val `item` = computed(fun(): ProductItemType? {
                return `$props`.item as ProductItemType?;
            }
            )
            // A null item gives an empty array. Otherwise the price string is split on "."; for
            // example, "19.90" gives ["19", "90"], while "20" gives ["20"], which has length 1 and
            // so hides the price row below.
            val `priceParts` = computed(fun(): UTSArray<String> {
                if (item.value == null) {
                    return UTSArray<String>();
                }
                return item.value!!.price.split(".");
            }
            )
            val `imageStyle` = computed(fun(): UTSJSONObject {
                // The gap is subtracted once, and the remainder is divided by count. With the
                // defaults 375, 8 and 2, this gives (375 - 8) / 2 = 183.5.
                val itemImageSize: Number = (`$props`.windowWidth - parseInt(`$props`.gap.toString(10))) / parseInt(`$props`.count.toString(10));
                return object : UTSJSONObject() {
                    /**
                     * parseInt on the decimal string drops the fraction, so 183.5 becomes "183px".
                     * Width and height are always equal, so the image is square.
                     */
                    var width: String = parseInt(itemImageSize.toString(10)).toString(10) + "px"
                    var height: String = parseInt(itemImageSize.toString(10)).toString(10) + "px"
                };
            }
            )
            // Opens the given url as a new page through uni.navigateTo.
            val navigateToPage = fun(url: String){
                uni_navigateTo(NavigateToOptions(
                    url = url
                ))
            }
            return fun(): Any? {
                // When item is null, only a v-if comment node is rendered, so the component shows
                // nothing.
                return if (unref(item) != null) {
                    _cE("view", _uM("key" to 0, "class" to "list-item", "onClick" to fun(){
                        // The detail page receives the item's goods_id as the goods_id query
                        // parameter.
                        navigateToPage("/pages/goods-detail/goods-detail?goods_id=" + unref(item)?.goods_id?.toString(10))
                    }), _uA(
                        _cE("image", _uM("style" to _nS(unref(imageStyle)), "src" to unref(item)?.thumbnail, "mode" to "aspectFill"), null, 12, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "list-item-body"), _uA(
                            _cE("text", _uM("class" to "title line-2"), _tD(unref(item)?.title), 1),
                            if (numberEquals(unref(priceParts).length, 2)) {
                                _cE("view", _uM("key" to 0, "class" to "flex-row"), _uA(
                                    _cE("text", _uM("class" to "price-int"), _uA<Any>(
                                        _tD(unref(priceParts)[0]) + ".",
                                        _cE("text", _uM("class" to "price-digit"), _tD(unref(priceParts)[1]), 1)
                                    ))
                                ))
                            } else {
                                // Comment placeholder used when the price does not have exactly
                                // two parts.
                                _cC("v-if", true)
                            }
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                } else {
                    _cC("v-if", true)
                };
            }
        }
        /**
         * Built on first access by normalizing styles0, which is the only style sheet in the list.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // list-item and list-item-body apply directly. title, price-int and price-digit
                // apply only under a .list-item ancestor, and the two price classes share a colour
                // but differ in size.
                return _uM("list-item" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "list-item-body" to _pS(_uM("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "title" to _uM(".list-item " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#333333", "marginBottom" to 4)), "price-int" to _uM(".list-item " to _uM("fontSize" to 19, "fontWeight" to "bold", "color" to "#ca4929")), "price-digit" to _uM(".list-item " to _uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#ca4929")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults give a 375 window, 2 items per row, a gap of 8 and no item.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("windowWidth" to _uM("type" to "Number", "default" to 375), "count" to _uM("type" to "Number", "default" to 2), "gap" to _uM("type" to "Number", "default" to 8), "item" to _uM("default" to null)))
        /**
         * Lists every declared prop for the runtime's cast step.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "windowWidth",
            "count",
            "gap",
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
