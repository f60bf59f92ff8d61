/*
 * Renders one goods row of an order detail: a thumbnail, the title, the price split into an
 * integer and a fraction part, the spec and the quantity. setup reads the props "product" and
 * "isActivity" through the `$props` map. It wraps product in a computed cast to
 * OrderListItemGoodsType and derives priceParts from that computed. It then returns a render
 * function that reads both computeds each time it runs, and that yields only a v-if comment node
 * when product is null.
 */
package uni.UNI14A7906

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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split

open class GenPagesOrderDetailComponentsGoodsItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Both product and isActivity read and write this same `$props` map, and each setter puts the
     * new value straight into it under the prop's own key.
     */
    private val productDelegate = `$props` as Map<String, Any?>
    open var product: Any?
        set(newValue) {
            productDelegate.put("product", newValue)
        }
        get() {
            return productDelegate.get("product")
        }
    private val isActivityDelegate = `$props` as Map<String, Any?>
    open var isActivity: Boolean
        set(newValue) {
            isActivityDelegate.put("isActivity", newValue)
        }
        get() {
            // The Boolean cast relies on the declared default of false in props, so a missing or
            // non-Boolean entry would make this getter throw.
            return isActivityDelegate.get("isActivity") as Boolean
        }
    companion object {
        var setup: (GenPagesOrderDetailComponentsGoodsItem) -> Any? = fun(item: GenPagesOrderDetailComponentsGoodsItem): Any? {
            val __ins = getCurrentInstance()!!
            __ins.proxy as GenPagesOrderDetailComponentsGoodsItem
            __ins.renderCache
            // A null product stays null here, but a non-null value of any other type makes this
            // cast throw when the computed is read.
            val product = computed(fun(): OrderListItemGoodsType? {
                return item.product as OrderListItemGoodsType?;
            }
            )
            // Integer and fraction parts of the price; activity items always show 0.00
            val priceParts = computed(fun(): UTSArray<String> {
                // An empty array hides the price text, because the render shows a price only when
                // there are exactly two parts.
                if (product.value == null || product.value!!.price == null) {
                    return UTSArray<String>()
                }
                if (item.isActivity) {
                    return _uA(
                        "0",
                        "00"
                    )
                }
                // For example, "12.50" gives ["12","50"] and shows a price, while "12" gives one
                // part and "1.2.3" gives three, so neither of those shows one.
                return product.value!!.price.split(".")
            }
            )
            return fun(): Any? {
                return if (unref(product) != null) {
                    _cE("view", _uM("key" to 0, "class" to "flex-row", "style" to _nS(_uM("padding" to "10px 0"))), _uA(
                        _cE("image", _uM("src" to unref(product)!!.images, "mode" to "aspectFill", "class" to "thumbnail"), null, 8, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "flex-fill"), _uA(
                            _cE("view", _uM("class" to "flex-row flex-items-start"), _uA(
                                _cE("text", _uM("class" to "product-title flex-fill"), _tD(unref(product)?.title), 1),
                                if (numberEquals(unref(priceParts).length, 2)) {
                                    // The integer part gets a 16px font and a trailing dot, and
                                    // the fraction keeps the class size of 14, so "12.50" renders
                                    // as "￥", "12." and "50".
                                    _cE("text", _uM("key" to 0, "class" to "product-price label"), _uA(
                                        "￥",
                                        _cE("text", _uM("class" to "product-price", "style" to _nS(_uM("font-size" to "16px"))), _tD(unref(priceParts)[0]) + ".", 5),
                                        _cE("text", _uM("class" to "product-price"), _tD(unref(priceParts)[1]), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "flex-row flex-items-end"), _uA(
                                _cE("text", _uM("class" to "product-desc flex-fill"), _tD(unref(product)?.spec), 1),
                                _cE("text", _uM("class" to "product-desc text-right"), "数量：x" + _tD(unref(product)?.count), 1)
                            ))
                        ))
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * styles is built once, on first access, from styles0, while styles0 builds a new map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Sizes are plain numbers: the thumbnail is 90 by 90 with a radius of 4 on each
                // corner and an 8 gap to its right.
                return _uM("thumbnail" to _pS(_uM("width" to 90, "height" to 90, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "product-title" to _pS(_uM("fontSize" to 16, "color" to "#000000")), "product-desc" to _pS(_uM("fontSize" to 14, "color" to "#8b8b8b", "marginTop" to 8)), "product-price" to _pS(_uM("fontSize" to 14, "color" to "#000000", "textAlign" to "right")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * product declares no type and so accepts any value, which leaves the type check to the
         * cast in setup, while isActivity is typed Boolean.
         */
        var props = _nP(_uM("product" to _uM("default" to null), "isActivity" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "product",
            "isActivity"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
