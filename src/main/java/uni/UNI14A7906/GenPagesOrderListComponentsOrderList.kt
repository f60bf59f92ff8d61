/*
 * Renders one tab's order list as a component. It shows a full-height list view with an empty
 * placeholder when there are no orders, followed by one order item per entry. Orders come from
 * orderList, filtered by the status prop, and are stored in a reactive array that the render
 * function reads. Fetching is started both by a watch on curTab and on mount, each only when
 * curTab equals status. The watch also requires the array to still be empty.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenPagesOrderListComponentsOrderList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var status: Number by `$props`
    open var curTab: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesOrderListComponentsOrderList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderListComponentsOrderList
            __ins.renderCache
            val props = __props
            // The fetch trigger and the render function both read this reactive array. A length of
            // zero is treated as nothing loaded yet.
            val dataList = ref(_uA<OrderListItemType>())
            val getOrderList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    console.log("getOrderList", props.status)
                    // Awaits the orders for this component's status and then replaces dataList as
                    // a whole, which makes the render run again.
                    val res = await(orderList(OrderListQueryType(
                        status = props.status
                    )))
                    dataList.value = res
                })
            }
            // Load once, as soon as this list's tab becomes the active one
            watch(computed(fun(): Number {
                return props.curTab
            }
            ), fun(curTab: Number) {
                // Because immediate is set, this also runs once during setup. Example: with status
                // 2, switching curTab to 2 loads only while dataList is empty, so switching away
                // and back later does not reload.
                if (numberEquals(curTab, props.status) && numberEquals(dataList.value.length, 0)) {
                    getOrderList()
                }
            }
            , WatchOptions(
                immediate = true
            ))
            onMounted(fun() {
                // Checks only the tab match, not whether data has already been loaded.
                if (numberEquals(props.curTab, props.status)) {
                    getOrderList()
                }
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("list-view", _uM("class" to "flex-fill list-pannel", "show-scrollbar" to false), _uA(
                        if (numberEquals(unref(dataList).length, 0)) {
                            _cE("list-item", _uM("key" to 0), _uA(
                                _cV(unref(GenPagesOrderListComponentsEmptyClass))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                            // Each order row is keyed by its index in dataList and receives the
                            // order as its item prop.
                            return _cE("list-item", _uM("key" to index), _uA(
                                _cV(unref(GenPagesOrderListComponentsOrderItemClass), _uM("item" to item), null, 8, _uA(
                                    "item"
                                ))
                            ))
                        }
                        ), 128)
                    ))
                ))
            }
        }
        /**
         * Normalized lazily from styles0. The list-pannel class gives the list its grey
         * background.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("list-pannel" to _pS(_uM("backgroundColor" to "#efefef")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Both props are Numbers defaulting to 0. If a parent passes neither, status equals curTab
         * and the list loads.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("status" to _uM("type" to "Number", "default" to 0), "curTab" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "status",
            "curTab"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
