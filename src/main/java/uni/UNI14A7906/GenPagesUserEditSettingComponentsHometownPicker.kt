/*
 * Shows a two-column picker for choosing a hometown as a province and a city, with both columns
 * filled from the district list. The comma-separated "value" prop seeds the selected province and
 * city names through a watch effect. The province column lists district entries with no parent
 * code, and the city column is recomputed from whichever province name is selected. The picker's
 * indices are derived back from the names, and each picker change maps indices to names and emits
 * "change" with both names.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

open class GenPagesUserEditSettingComponentsHometownPicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var value: String by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesUserEditSettingComponentsHometownPicker): Any {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenPagesUserEditSettingComponentsHometownPicker
            val _cache = instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Provinces and cities share this one flat list and are told apart only by
            // parent_code.
            val districtList: Ref<UTSArray<DistrictListItem>> = ref<UTSArray<DistrictListItem>>(getDistrictListData())
            // Selections are stored as full names, not indices, so the lists can be rebuilt and
            // the indices found again by name lookup.
            val province = ref<String>("暂不透露")
            val city = ref<String>("暂不透露")
            onMounted(fun(){})
            val provinceList = computed(fun(): UTSArray<DistrictListItem> {
                // Leading "prefer not to say" option before the real provinces
                val allProvinceList = _uA<DistrictListItem>(
                    DistrictListItem(code = "000000", level = 1 as Number, fullname = "暂不透露", shortname = "暂不透露")
                )
                // Real provinces follow the leading option, so they start at index 1 in the picker
                // column.
                return allProvinceList.concat(districtList.value.filter(fun(item): Boolean {
                    return item.parent_code == null
                }))
            })
            val cityList = computed(fun(): UTSArray<DistrictListItem> {
                val provinceInfo = provinceList.value.find(fun(item): Boolean {
                    return item.fullname == province.value
                })
                // Picking the "000000" option makes the city column hold only its own matching
                // "暂不透露" entry instead of child districts.
                if ((provinceInfo?.code == "000000")) {
                    return _uA<DistrictListItem>(
                        DistrictListItem(code = "000000", level = 2 as Number, fullname = "暂不透露", shortname = "暂不透露")
                    )
                }
                return districtList.value.filter(fun(item): Boolean {
                    return item.parent_code == provinceInfo?.code
                })
            })
            // The result is bound as the picker's value, one index per column; findIndex gives -1
            // for a name missing from its list. For example, the initial names give [0, 0].
            val defaultDate = computed(fun(): UTSArray<Number> {
                val yearIndex = provinceList.value.findIndex(fun(item): Boolean {
                    return item.fullname == province.value
                })
                val monthIndex = cityList.value.findIndex(fun(item): Boolean {
                    return item.fullname == city.value
                })
                return _uA<Number>(
                    yearIndex,
                    monthIndex
                )
            })
            // This effect reads __props.value, so it runs again whenever the parent changes the
            // prop and overwrites the local selection; an empty prop leaves the "暂不透露" defaults in
            // place.
            watchEffect(fun(){
                console.log("watcheffect", __props.value)
                if (__props.value.length > 0) {
                    // For example, "A,B" gives province "A" and city "B".
                    val defArr: UTSArray<String> = __props.value.split(",")
                    console.log("watcheffect defaultDate", defArr)
                    province.value = defArr.get(0)
                    city.value = defArr.get(1)
                }
            })
            // Guards the picker event's raw indices, rejecting NaN, non-number values and
            // negatives; the upper bound is checked by the callers.
            val isValidIndex = fun(num: Number): Boolean {
                console.log("isValidIndex", num, isNaN(num))
                return !isNaN(num) && UTSAndroid.`typeof`(num) == "number" && num > -1
            }
            val onDateChange = fun(e: UniPickerViewChangeEvent){
                val val_ = e.detail.value
                console.log("binddatechange", val_)
                // The province is updated before the city is read, so the cityList check on the
                // next step already uses the new province's cities. For example, moving from
                // province index 1 to 2 with city index 5 keeps the old city name if the new
                // province has only 3 cities.
                if (isValidIndex(val_.get(0)) && val_.get(0) <= provinceList.value.length - 1) {
                    province.value = provinceList.value.get(val_.get(0)).fullname as String
                }
                if (isValidIndex(val_.get(1)) && val_.get(1) <= cityList.value.length - 1) {
                    city.value = cityList.value.get(val_.get(1)).fullname as String
                }
                // Emitted on every change, even when neither index passed its check, so the parent
                // receives the current names.
                emit("change", _uA(
                    province.value,
                    city.value
                ))
            }
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                // The picker's value follows defaultDate, so the columns scroll to the indices of
                // the stored names.
                return _cE("view", _uM("class" to "uni-datetime-picker flex-fill"), _uA(
                    _cV(_component_picker_view, _uM("class" to "uni-datetime-picker-view flex-fill", "onChange" to onDateChange, "value" to unref(defaultDate), "indicator-style" to "height: 50px;background-color:rgba(0,0,0,.1)"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(provinceList), fun(item, index, __index, _cached): Any {
                                        return _cE("text", _uM("class" to "uni-datetime-picker-item", "key" to index), _tD(item.fullname), 1)
                                    }), 128)
                                )
                            }), "_" to 1)),
                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(cityList), fun(item, index, __index, _cached): Any {
                                        return _cE("text", _uM("class" to "uni-datetime-picker-item", "key" to index), _tD(item.fullname), 1)
                                    }), 128)
                                )
                            }), "_" to 1))
                        )
                    }), "_" to 1), 8, _uA(
                        "onChange",
                        "value"
                    ))
                ))
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only event this component emits, sent from onDateChange.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * The empty-string default is skipped by the watch effect's length check.
         */
        var props = _nP(_uM("value" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "value"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Item rows are 50 high, which matches the 50px indicator-style height set on the
                // picker.
                return _uM("uni-datetime-picker" to _pS(_uM("height" to "100%")), "uni-datetime-picker-view" to _pS(_uM("width" to "100%")), "uni-datetime-picker-item" to _uM("" to _uM<String, Any>("height" to 50, "lineHeight" to "50px", "textAlign" to "center", "fontSize" to 20, "color" to "#000000"), ".disabled" to _uM<String, Any>("color" to "#a6a6a6")))
            }
    }
}
