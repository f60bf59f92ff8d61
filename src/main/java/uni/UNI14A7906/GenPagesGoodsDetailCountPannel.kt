/*
 * A quantity stepper that keeps a count between a fixed minimum of 1 and the maxNum prop, with
 * minus and plus buttons around a disabled number input. A watchEffect copies the value prop into
 * the local countPannelNum. A watch on that count emits "change" and refreshes the isReachMin and
 * isReachMax flags. The render function reads those flags to show either a greyed or an active
 * button at each end. The reduce and add click handlers move the count one step at a time inside
 * the bounds.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenPagesGoodsDetailCountPannel: VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
    }
    /**
     * Starting and externally set count, default 1; the component never writes it back and reports
     * its own changes through the "change" event instead.
     */
    open var value: Number by `$props`
    /**
     * Upper bound, default 10, read on every add and every watch run; a new maxNum alone does not
     * refresh isReachMax until the count next changes.
     */
    open var maxNum: Number by `$props`
    companion object {
        var setup: (__props: GenPagesGoodsDetailCountPannel) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGoodsDetailCountPannel
            val _cache = __ins.renderCache;
            var number = 1
            // A plain number captured once, so the lower bound stays 1 and is not reactive.
            val min: Number = number
            val countPannelNum = ref<Number>(number)
            // The flags start as they stand for the starting count 1: at the minimum, below the
            // maximum.
            val isReachMin = ref(true)
            val isReachMax = ref(false)
            watchEffect(fun() {
                // Reruns whenever the value prop changes, so a parent passing 5 sets the count to
                // 5, which in turn fires the watch below; counts changed by add or reduce hold
                // until the prop changes again.
                countPannelNum.value = __props.value.valueOf()
            }
            )
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The flags are refreshed only when countPannelNum changes, so with value 1 the
            // initial flags stand; another starting value changes the count and refreshes them.
            watch(countPannelNum, fun(newValue: Number, oldValue: Number){
                // Emits only on a real change, e.g. 3 to 4 emits 4.
                if (!numberEquals(oldValue, newValue)) {
                    emit("change", newValue)
                }
                // With min 1 and maxNum 10, a count of 1 sets isReachMin and a count of 10 sets
                // isReachMax.
                isReachMin.value = newValue <= min
                isReachMax.value = newValue >= __props.maxNum.valueOf()
            }
            )
            val reduce = fun() {
                // At the minimum the click does nothing, e.g. a count of 1 stays 1.
                if (countPannelNum.value > min) {
                    countPannelNum.value--
                }
            }
            val add = fun() {
                // Stops at maxNum, so with maxNum 10 a count of 10 stays 10.
                if (countPannelNum.value < __props.maxNum.valueOf()) {
                    countPannelNum.value++
                }
            }
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // Each end has two views: a greyed one without a click handler and an active one
                // with it, and vShow on opposite flag values displays exactly one of each pair.
                return _cE("view", _uM("class" to "flex-row flex-items-center flex-justify-start"), _uA(
                    withDirectives(_cE("view", _uM("class" to "action-button flex-center disabled"), _uA(
                        _cV(_component_h_icon, _uM("type" to "icon_cut", "size" to 12, "color" to "#afafaf"))
                    ), 512), _uA(
                        _uA(vShow, unref(isReachMin))
                    )),
                    withDirectives(_cE("view", _uM("class" to "action-button flex-center", "onClick" to reduce), _uA(
                        _cV(_component_h_icon, _uM("type" to "icon_cut", "size" to 12, "color" to "#333"))
                    ), 512), _uA(
                        _uA(vShow, !unref(isReachMin))
                    )),
                    _cE("input", _uM("type" to "number", "disabled" to true, "modelValue" to unref(countPannelNum), "onInput" to fun(`$event`: UniInputEvent){
                        // Writes typed text into the count, though the input is rendered disabled.
                        trySetRefValue(countPannelNum, `$event`.detail.value)
                    }
                    , "value" to "12", "class" to "input"), null, 40, _uA(
                        "modelValue"
                    )),
                    withDirectives(_cE("view", _uM("class" to "action-button flex-center disabled"), _uA(
                        _cV(_component_h_icon, _uM("type" to "icon_add", "size" to 12, "color" to "#afafaf"))
                    ), 512), _uA(
                        _uA(vShow, unref(isReachMax))
                    )),
                    withDirectives(_cE("view", _uM("class" to "action-button flex-center", "onClick" to add), _uA(
                        _cV(_component_h_icon, _uM("type" to "icon_add", "size" to 12, "color" to "#333"))
                    ), 512), _uA(
                        _uA(vShow, !unref(isReachMax))
                    ))
                ))
            }
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("value" to _uM("type" to "Number", "default" to 1), "maxNum" to _uM("type" to "Number", "default" to 10)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "value",
            "maxNum"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The .disabled entry only overrides action-button's background with a lighter
                // grey; size and radii are shared.
                return _uM("action-button" to _uM("" to _uM("width" to 28, "height" to 24, "backgroundColor" to "#d0d0d0", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4), ".disabled" to _uM("backgroundColor" to "#ebebeb")), "input" to _pS(_uM("paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "fontSize" to 15, "width" to 40, "textAlign" to "center")))
            }
    }
}
