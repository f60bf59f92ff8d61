/*
 * A single-column wheel picker that lets the user choose one entry from the list returned by
 * generalFeelingOptions() and reports the choice through a "change" event. A non-empty incoming
 * value prop is copied into a local ref. A computed value turns that ref into the one-element
 * index array the picker-view binds to. When the wheel moves, the handler checks the first
 * column's index, updates the ref and emits the current choice, so the parent must pass it back in
 * to keep the prop in step.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesUserEditSettingComponentsFeelingPicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes of value go straight through the component's $props map under the "value"
     * key, cast to String.
     */
    private val valueDelegate = `$props`
    open var value: String
        get() = valueDelegate["value"] as String
        set(value) {
            valueDelegate["value"] = value
        }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesUserEditSettingComponentsFeelingPicker) -> Any = fun(__props: GenPagesUserEditSettingComponentsFeelingPicker): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesUserEditSettingComponentsFeelingPicker
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The list is fetched once per instance, and its order sets the indices that both the
            // picker's value array and the change handler rely on.
            val generalIndex = generalFeelingOptions()
            // The local selection starts at "单身" and is replaced only by a non-empty prop or an
            // accepted wheel change.
            val item = ref("单身")
            // picker-view expects the selected index wrapped in an array
            val datetimeArr = computed(fun(): UTSArray<Number> {
                // findIndex gives -1 when item is not in the list, so a prop value missing from
                // the options yields [-1], while matching the third option yields [2].
                return _uA<Number>(
                    generalIndex.findIndex(fun(s: String): Boolean {
                        return s == item.value
                    })
                )
            }
            )
            val feelingProps = computed<String>(fun(): String {
                return __props.value
            }
            )
            // Re-runs whenever the prop changes; an empty string, which is the prop default,
            // leaves item as it is, so the starting entry stays selected.
            watchEffect(fun(){
                console.log("watcheffect", feelingProps.value)
                if (feelingProps.value != "") {
                    item.value = feelingProps.value
                }
            }
            )
            val isValidIndex = fun(index: Number): Boolean {
                console.log("isValidIndex", index, isNaN(index))
                // Only real non-negative numbers pass: NaN and -1 are rejected, while 0 is
                // accepted.
                return isNaN(index) == false && UTSAndroid.`typeof`(index) == "number" && (index > -1)
            }
            val bindDateChange = fun(e: UniPickerViewChangeEvent){
                val rawIndex = e.detail.value
                console.log("binddatechange", rawIndex)
                // The upper bound keeps the lookup inside the list, so with five options index 4
                // is taken and 5 is rejected.
                if (isValidIndex(rawIndex[0]) && rawIndex[0] <= (generalIndex.length - 1)) {
                    item.value = generalIndex[rawIndex[0]]
                }
                // This is emitted even when the index was rejected, and then the parent receives
                // the unchanged selection.
                emit("change", item.value)
            }
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                return _cE("view", _uM("class" to "uni-datetime-picker flex-fill"), _uA(
                    _cV(_component_picker_view, _uM("class" to "uni-datetime-picker-view flex-fill", "onChange" to bindDateChange, "value" to unref(datetimeArr), "indicator-style" to "height: 50px;background-color:rgba(0,0,0,.1)"), _uM("default" to withSlotCtx(fun(): UTSArray<Any>{
                        return _uA(
                            _cV(_component_picker_view_column, _uM("class" to "flex-fill"), _uM("default" to withSlotCtx(fun(): UTSArray<Any>{
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(generalIndex), fun(_v, _i, _i1, _cached): Any {
                                        // Each option becomes one text row keyed by its position
                                        // in the list.
                                        return _cE("text", _uM("class" to "uni-datetime-picker-item", "key" to _i), _tD(_v), 1 /* TEXT */)
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1), 8 /* PROPS */, _uA(
                        "onChange",
                        "value"
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The row height of 50 matches the 50px indicator, so the highlighted band lines
                // up with exactly one row.
                return _uM("uni-datetime-picker" to _pS(_uM("height" to "100%")), "uni-datetime-picker-view" to _pS(_uM("width" to "100%")), "uni-datetime-picker-item" to _pS(_uM("height" to 50, "lineHeight" to "50px", "textAlign" to "center", "fontSize" to 20, "color" to "#000000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only event, which carries the selected string.
         */
        var emits = _uM("change" to null) as Map<String, Any?>
        /**
         * The value prop is a String defaulting to "", which the watchEffect treats as no
         * selection.
         */
        var props = _nP(_uM("value" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "value"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
