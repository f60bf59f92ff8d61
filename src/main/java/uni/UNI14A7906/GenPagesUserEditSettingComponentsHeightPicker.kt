/*
 * Renders a one-column picker of height values and reports the chosen height to its parent through
 * a "change" event. The setup function keeps a reactive height. It starts at 160 and is replaced
 * by any positive number parsed from the "value" prop. The picker's selected index is derived from
 * that height. When the picker moves, bindChange maps the index back to an option, updates height
 * and emits it. buildPickerView and buildPickerColumn build the render tree returned by setup's
 * render function, with one text row per entry of heightOptions.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesUserEditSettingComponentsHeightPicker: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    /**
     * Reads and writes of value go straight to the component's props map, cast to String; the prop
     * declared below defaults to an empty string.
     */
    private val valueDelegate: Map<String, Any?> = this.`$props`
    open var value: String
        get() {
            return valueDelegate["value"] as String
        }
        set(value) {
            valueDelegate["value"] = value
        }
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("value" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "value"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (props: GenPagesUserEditSettingComponentsHeightPicker) -> Any? = fun(props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesUserEditSettingComponentsHeightPicker
            val _cache = __ins.renderCache
            val heightOptions = generalHeightOptions()
            // The height shown until the prop supplies a positive number; it is also the value
            // emitted if the picker never yields an accepted index.
            val height = ref<Number>(160)
            // The picker column works with indices, offset from the first option
            val valueIndex = computed(fun(): UTSArray<Number> {
                // Example: if the first option is 100, a height of 160 gives index 60. The result
                // is wrapped in a one-element array because the picker takes one index per column.
                return _uA(height.value - heightOptions[0])
            })
            val propValue = computed(fun(): String {
                return props.value
            })
            // Take over a positive height passed in through the prop
            watchEffect(fun() {
                console.log("watcheffect", propValue.value)
                // An empty prop is skipped, and text that parses to NaN, zero or less fails the
                // comparison, so height keeps its previous value; for example, "abc" leaves 160
                // unchanged.
                if (propValue.value != "" && parseInt(propValue.value) > 0) {
                    height.value = parseInt(propValue.value)
                }
            })
            val isValidIndex = fun(index: Number): Boolean {
                console.log("isValidIndex", index, isNaN(index))
                // Accepts any number from 0 upward; the caller checks the upper bound against
                // heightOptions.
                return !isNaN(index) && UTSAndroid.`typeof`(index) == "number" && index > -1
            }
            val bindChange = fun(event: UniPickerViewChangeEvent) {
                val value = event.detail.value
                console.log("binddatechange", value)
                // Only the first column's index is used; an index past the last option, such as
                // heightOptions.length, is ignored.
                if (isValidIndex(value[0]) && value[0] <= heightOptions.length - 1) {
                    height.value = heightOptions[value[0]]
                }
                // Emitted even when the index was rejected, in which case the parent receives the
                // unchanged height.
                `$emit`(__ins, "change", height.value)
            }
            return fun(): Any? {
                return buildPickerView(valueIndex, "height: 50px;background-color:rgba(0,0,0,.1)", bindChange, heightOptions)
            }
        }
        private fun `$emit`(instance: ComponentInternalInstance, eventName: String, vararg args: Any?) {
            instance.emit(eventName, *args)
        }
        private fun buildPickerView(modelValue: ComputedRef<UTSArray<Number>>, indicatorStyle: String, onChange: (event: UniPickerViewChangeEvent) -> Unit, heightOptions: UTSArray<Number>): Any? {
            val _component_picker_view_column = resolveComponent("picker-view-column")
            val _component_picker_view = resolveComponent("picker-view")
            return _cE("view", _uM("class" to "uni-datetime-picker flex-fill"), _uA(
                _cV(_component_picker_view, _uM("class" to "uni-datetime-picker-view flex-fill", "onChange" to fun(event: UniPickerViewChangeEvent) {
                    onChange(event)
                }, "value" to unref(modelValue), "indicator-style" to indicatorStyle), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return buildPickerColumn(_component_picker_view_column, heightOptions)
                }
                ), "_" to 1), 8, _uA(
                    "onChange",
                    "value"
                ))
            ))
        }
        private fun buildPickerColumn(pickerColumn: Any, heightOptions: UTSArray<Number>): UTSArray<Any> {
            return _uA(
                _cV(pickerColumn, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(heightOptions), fun(height: Number, heightIndex: Number, __index: Number, _cached: Any?): Any? {
                            // Each row is keyed by its position and shows the option as formatted
                            // by formateHeightDisplay; the fragment's flag 128 marks the list as
                            // keyed.
                            return _cE("text", _uM("class" to "uni-datetime-picker-item", "key" to heightIndex), _tD(unref(formateHeightDisplay)(height)), 1)
                        }
                        ), 128)
                    )
                }
                ), "_" to 1))
            )
        }

        /**
         * Built once, on first access, from styles0; its class names match those used in
         * buildPickerView and buildPickerColumn.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * As a getter, this creates a new map on each read, so styles holds the single converted
         * copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-datetime-picker" to _pS(_uM("height" to "100%")), "uni-datetime-picker-view" to _pS(_uM("width" to "100%")), "uni-datetime-picker-item" to _pS(_uM("height" to 50, "lineHeight" to "50px", "textAlign" to "center", "fontSize" to 20, "color" to "#000000")))
            }
    }
}
