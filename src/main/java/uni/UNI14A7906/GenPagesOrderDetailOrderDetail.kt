/*
 * Shows one order on its own page. onLoad reads order_no and an optional status from the query,
 * shows that status at once, and starts getDetail. getDetail fetches the order and replaces both
 * detailInfo and status with the server's values. The body under the status bar is rendered only
 * once detailInfo is set; until then, and whenever the fetch fails, only the status bar and
 * possibly the pay-check button appear. The pay-check button calls the payment poller and, if it
 * returns, fetches the detail again, so the status and the button update together.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise

/**
 * Order detail page (?order_no=&status=): the order's status, delivery address, goods, price,
 * number, times and remark, loaded from the server. An unpaid order (status 1) offers to check its
 * payment again, which reloads the order once the server reports it paid.
 */
open class GenPagesOrderDetailOrderDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesOrderDetailOrderDetail) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderDetailOrderDetail
            val _cache = __ins.renderCache
            // Empty until onLoad runs; a query without order_no also leaves it empty, and the
            // detail request is then sent with an empty number.
            val orderNo = ref("")
            // The status from the query is shown until the detail arrives with the real one.
            val status = ref<Number>(0)
            // Null until the first successful fetch; the render checks it with isTrue before
            // reading any field, so the !! reads below run only when it is set.
            val detailInfo = ref<OrderDetailInfoType?>(null)
            // statusText indexes orderStatusEnums with the status number, so status n shows the
            // entry at position n; a status below 0 or past the list's last index shows an empty
            // title instead of failing.
            val statusText = computed(fun(): String {
                if (status.value < 0 || status.value > (orderStatusEnums.length - 1)) {
                    return ""
                }
                return orderStatusEnums[status.value]
            }
            )
            // A failed request is only logged; detailInfo and status keep their previous values,
            // so a first failure leaves the page at its query status with no body.
            val getDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val info = await(orderDetail(orderNo.value))
                        detailInfo.value = info
                        // Status is taken from the fetched order so the title and the pay button
                        // follow the server, not the query.
                        status.value = info.status
                    } catch (e: Throwable) {
                        console.error("order detail error", e)
                    }
                })
            }
            // Asks the server for the order's payment once more; an order still unpaid is refused
            // by the server and its message shown, a paid one is loaded again with its new status.
            val onCheckPay = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // If poll throws, the catch below logs it and the detail is not fetched
                        // again; only a returned result leads to the reload.
                        val payResult = TransactionStatusPoller(orderNo.value).poll()
                        console.log("payResult", payResult)
                        // The reload is awaited so this handler finishes only after the new detail
                        // and status are in place.
                        await(getDetail())
                    } catch (e: Throwable) {
                        console.error("pay status error", e)
                    }
                })
            }
            // getDetail is started without waiting, so the page renders first with the query
            // status.
            onLoad(fun(options: OnLoadOptions){
                orderNo.value = (options["order_no"] as String?) ?: ""
                val queryStatus = options["status"] as String?
                if (queryStatus != null) {
                    // parseInt turns the query text into a number, e.g. status=1 becomes 1 and
                    // shows the pay-check button before the detail arrives.
                    status.value = parseInt(queryStatus)
                }
                getDetail()
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "page flex-fill"), _uA(
                    _cE("view", _uM("class" to "section status"), _uA(
                        _cE("text", _uM("class" to "status-text"), _tD(unref(statusText)), 1)
                    )),
                    if (isTrue(unref(detailInfo))) {
                        // Keys 0 and 1 mark the two optional blocks so the renderer can tell them
                        // apart when either appears or disappears.
                        _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "class" to "flex-fill", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("text", _uM("class" to "address-name"), _tD(unref(detailInfo)!!.express_name) + "，" + _tD(unref(detailInfo)!!.express_tel), 1),
                                _cE("text", _uM("class" to "address-text"), _tD(unref(detailInfo)!!.express_province) + _tD(if (unref(detailInfo)!!.express_province == unref(detailInfo)!!.express_city) {
                                    ""
                                } else {
                                    // When province and city are the same text, the city is left
                                    // out so the name is not shown twice; district and street
                                    // follow directly.
                                    unref(detailInfo)!!.express_city
                                }) + _tD(unref(detailInfo)!!.express_district) + _tD(unref(detailInfo)!!.express_address), 1)
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(detailInfo)!!.goods, fun(item, __key, __index, _cached): Any {
                                    // Each goods row is keyed by goods_id, so ids must be unique
                                    // within one order; isActivity is true exactly when the order
                                    // carries a non-null activity_name.
                                    return _cV(unref(GenPagesOrderDetailComponentsGoodsItemClass), _uM("key" to item.goods_id, "product" to item, "isActivity" to (unref(detailInfo)!!.activity_name != null)), null, 8, _uA(
                                        "product",
                                        "isActivity"
                                    ))
                                }
                                ), 128)
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("view", _uM("class" to "info-row flex-row flex-justify-between"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "实付款"),
                                    _cE("text", _uM("class" to "info-price"), "￥" + _tD(unref(detailInfo)!!.pay_price), 1)
                                )),
                                _cE("view", _uM("class" to "info-row flex-row flex-justify-between"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "订单编号"),
                                    _cE("text", _uM("class" to "info-value"), _tD(unref(detailInfo)!!.order_no), 1)
                                )),
                                _cE("view", _uM("class" to "info-row flex-row flex-justify-between"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "下单时间"),
                                    _cE("text", _uM("class" to "info-value"), _tD(unref(detailInfo)!!.created_at), 1)
                                )),
                                if (unref(detailInfo)!!.pay_time != null) {
                                    // The payment time row exists only when pay_time is not null;
                                    // otherwise a comment placeholder keeps its slot.
                                    _cE("view", _uM("key" to 0, "class" to "info-row flex-row flex-justify-between"), _uA(
                                        _cE("text", _uM("class" to "info-label"), "支付时间"),
                                        _cE("text", _uM("class" to "info-value"), _tD(unref(detailInfo)!!.pay_time), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "info-row flex-row flex-justify-between"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "备注"),
                                    _cE("text", _uM("class" to "info-value"), _tD(if (unref(detailInfo)!!.remark == "") {
                                        "无"
                                    } else {
                                        // An empty remark shows 无; any other remark is shown as
                                        // stored.
                                        unref(detailInfo)!!.remark
                                    }), 1)
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (numberEquals(unref(status), 1)) {
                        // The button is shown only while status equals 1, so after a reload that
                        // brings another status it disappears.
                        _cE("text", _uM("key" to 1, "class" to "action-button", "onClick" to onCheckPay), "我已支付，刷新支付状态")
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // The page's own classes are combined with the app-wide styles of GenApp.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are plain numbers except lineHeight, which is given as a px string.
                return _uM("page" to _pS(_uM("backgroundColor" to "#f3f3f3")), "section" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "marginBottom" to 10)), "status" to _pS(_uM("backgroundColor" to "#dd524d")), "status-text" to _pS(_uM("fontSize" to 18, "color" to "#ffffff", "fontWeight" to "bold")), "address-name" to _pS(_uM("fontSize" to 16, "color" to "#000000")), "address-text" to _pS(_uM("fontSize" to 14, "color" to "#6b6b6b", "marginTop" to 6)), "info-row" to _pS(_uM("paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 0)), "info-label" to _pS(_uM("fontSize" to 14, "color" to "#999999")), "info-value" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "info-price" to _pS(_uM("fontSize" to 16, "color" to "#cd3a21", "fontWeight" to "bold")), "action-button" to _pS(_uM("backgroundColor" to "#dd524d", "color" to "#ffffff", "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "textAlign" to "center", "height" to 50, "lineHeight" to "50px", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 18)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
