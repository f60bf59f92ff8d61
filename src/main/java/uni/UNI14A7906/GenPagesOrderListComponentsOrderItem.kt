/*
 * Renders one order card in an order list. The item prop is read through a computed as an
 * OrderListItemType, and further computeds derive the status label, the first goods entry, and the
 * whole and fractional parts of that entry's price and of the paid amount. The render function
 * returned by setup reads these computeds with unref. It draws the header with order number and
 * status, a goods row only when goods exist, an extra "more items" line when there are several
 * goods, and price blocks only when a price splits into exactly two parts. Tapping the card passes
 * the order-detail path to goPage.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class GenPagesOrderListComponentsOrderItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Backed by the component's props map. The props entry gives it a default of null, but the
     * order computed casts it to OrderListItemType without a check, so rendering relies on the
     * parent passing that type.
     */
    open var item: Any? by `$props`

    companion object {
        var setup: (props: GenPagesOrderListComponentsOrderItem) -> Any? = fun(props: GenPagesOrderListComponentsOrderItem): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesOrderListComponentsOrderItem
            val __renderCache = __ins.renderCache
            // Every other computed reads from this one, so all of them re-evaluate together when
            // the item prop changes.
            val order: ComputedRef<OrderListItemType> = computed(fun(): OrderListItemType {
                return props.item as OrderListItemType
            }
            )
            val statusText: ComputedRef<String> = computed(fun(): String {
                // Only statuses past the last enum index are rejected. With four entries, status 4
                // is greater than 3, so an error is logged and the header shows an empty status
                // instead of indexing out of range.
                if (order.value.status > (orderStatusEnums.length - 1)) {
                    console.error("statusText error", order.value)
                    return ""
                }
                return orderStatusEnums[order.value.status]
            }
            )
            // Only the first goods entry is drawn. A null here makes the render function drop the
            // whole goods row, including its price.
            val goods: ComputedRef<OrderListItemGoodsType?> = computed(fun(): OrderListItemGoodsType? {
                if (numberEquals(order.value.goods.length, 0)) {
                    return null
                }
                return order.value.goods[0]
            }
            )
            // Splits the price text on the dot. "12.50" gives ["12","50"], which the render shows
            // as 12 and .50. "12" gives a single part, so the price block is left out. With no
            // goods the array is empty.
            val pScoundRow: ComputedRef<UTSArray<String>> = computed(fun(): UTSArray<String> {
                if (goods.value == null) {
                    return UTSArray<String>()
                }
                return goods.value!!.price.split(".")
            }
            )
            // Works the same way as the goods price, but always reads the order's pay_price, so
            // the paid amount can show even when the goods row is hidden.
            val pScoundRowPay: ComputedRef<UTSArray<String>> = computed(fun(): UTSArray<String> {
                return order.value.pay_price.split(".")
            }
            )
            // The render function of the component
            return fun(): Any? {
                // Resolved on each render for the arrow icon in the "more items" line.
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "order-item", "onClick" to fun(){
                    // Status is formatted in base 10 and placed in the query string beside
                    // order_no, so the detail page receives both values.
                    unref(goPage)("/pages/order-detail/order-detail?order_no=${unref(order).order_no}&status=${unref(order).status.toString(10)}")
                }
), _uA(
                    _cE("view", _uM("class" to "order-item-header flex-row flex-items-center flex-justify-between"), _uA(
                        _cE("text", _uM("class" to "order-item-header-text"), "订单号：" + _tD(unref(order).order_no), 1),
                        _cE("text", _uM("class" to "order-item-header-status gray"), _tD(unref(statusText)), 1)
                    )),
                    if (unref(goods) != null) {
                        // key 0 and the matching _cC placeholder in the else branch keep the
                        // children list the same shape whether or not this branch renders.
                        _cE("view", _uM("key" to 0, "class" to "flex-row"), _uA(
                            _cE("image", _uM("src" to unref(goods)?.images, "class" to "thumbnail", "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("text", _uM("class" to "line-2 product-title"), _tD(unref(goods)?.title), 1),
                                _cE("text", _uM("class" to "product-sku"), _tD(unref(goods)?.spec), 1),
                                if (unref(order).goods.length > 1) {
                                    // Shown only for more than one goods entry and counts the ones
                                    // not drawn. With 3 goods the text reads 还有2件商品 and ends in
                                    // the arrow icon.
                                    _cE("text", _uM("key" to 0, "style" to _nS(_uM("font-size" to "12px", "color" to "#7e7e7e", "margin-top" to "10px"))), _uA(
                                        "还有" + _tD(unref(order).goods.length - 1) + "件商品 ",
                                        _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 12, "color" to "#a0a0a0"))
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            if (numberEquals(unref(pScoundRow).length, 2)) {
                                // The whole part is drawn at 16px and the fraction with its dot at
                                // the smaller class size, followed by the goods count as "x" plus
                                // the number.
                                _cE("view", _uM("key" to 0, "class" to "flex-items-end"), _uA(
                                    _cE("text", _uM("class" to "price"), _uA(
                                        "￥",
                                        _cE("text", _uM("class" to "price", "style" to _nS(_uM("font-size" to "16px"))), _tD(unref(pScoundRow)[0]), 5),
                                        _cE("text", _uM("class" to "price"), "." + _tD(unref(pScoundRow)[1]), 1)
                                    )),
                                    _cE("text", _uM("class" to "price", "style" to _nS(_uM("margin-top" to "6px"))), "x" + _tD(unref(goods)?.count), 5)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "flex-row"), _uA(
                        _cE("view", _uM("class" to "flex-fill")),
                        if (numberEquals(unref(pScoundRowPay).length, 2)) {
                            // The paid amount uses the same two-part layout with a 实付 prefix. A
                            // flex-fill view before it pushes it to the right edge.
                            _cE("view", _uM("key" to 0), _uA(
                                _cE("text", _uM("class" to "price"), _uA(
                                    "实付：￥",
                                    _cE("text", _uM("class" to "price", "style" to _nS(_uM("font-size" to "16px"))), _tD(unref(pScoundRowPay)[0]), 5),
                                    _cE("text", _uM("class" to "price"), "." + _tD(unref(pScoundRowPay)[1]), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            }
        }
        /**
         * Built lazily on first access, so the styles0 getter, which creates a new map each call,
         * is normalized only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys ending in ".order-item " scope a rule to elements inside an order-item. For
                // order-item-header-status, the "" entry sets the base font size and ".gray" adds
                // the colour.
                return _uM("order-item" to _pS(_uM("width" to "750rpx", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0)), "order-item-header" to _pS(_uM("paddingBottom" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "marginBottom" to 10)), "order-item-header-text" to _pS(_uM("fontSize" to 16)), "order-item-header-status" to _uM("" to _uM("fontSize" to 14), ".gray" to _uM("color" to "#afafaf")), "thumbnail" to _uM(".order-item " to _uM("width" to 80, "height" to 80, "marginRight" to 10)), "product-title" to _uM(".order-item " to _uM("height" to 40, "fontSize" to 16)), "product-sku" to _uM(".order-item " to _uM("fontSize" to 14, "color" to "#828282")), "price" to _uM(".order-item " to _uM("fontSize" to 12, "color" to "#787878")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares item with a null default. propsNeedCastKeys below lists item as the one key
         * that needs casting.
         */
        var props = _nP(_uM("item" to _uM("default" to null)
))
        var propsNeedCastKeys = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
