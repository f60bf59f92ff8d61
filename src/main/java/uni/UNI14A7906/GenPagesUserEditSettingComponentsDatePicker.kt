/*
 * Renders a year/month/day wheel picker and reports the chosen date through a "change" event. The
 * "value" prop is parsed into three reactive selections (year, month, day). Two computed lists
 * follow from these selections: the days of the selected month and the picker-view indexes, so the
 * wheels track the prop. Scrolling goes through onChange, which range-checks each column index,
 * updates the selections, may schedule a snap back to today's year, month or day, and emits the
 * date as three strings. The labels are painted on each column's drawable context: all three after
 * mount, and the day column again whenever the month's day count changes.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.kuxDayjs.dayjs

open class GenPagesUserEditSettingComponentsDatePicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Backed by the "value" prop, declared with an empty-string default; the setter writes
     * straight into $props.
     */
    open var value: String
        get() {
            return this.`$props`["value"] as String
        }
        set(value) {
            this.`$props`["value"] = value
        }
    companion object {
        /**
         * Runs once per component instance, builds all reactive state and closures, and returns
         * the render function; every closure below shares this scope, including the mutable flag.
         */
        var setup: (props: GenPagesUserEditSettingComponentsDatePicker) -> Any? = fun(props: GenPagesUserEditSettingComponentsDatePicker): Any? {
            val currentInstance = getCurrentInstance()!!;
            val vm = currentInstance.proxy as GenPagesUserEditSettingComponentsDatePicker;
            currentInstance.renderCache
            // Local wrapper so the closures can raise component events without reaching for the
            // instance each time.
            fun emit(event: String, vararg args: Any?) {
                currentInstance.emit(event, *args);
            }
            val yearOptions = generalYearOptions();
            // Index arithmetic below assumes yearOptions holds consecutive years starting at this
            // value, so a year's index is its offset from startYear.
            val startYear = yearOptions[0];
            val monthOptions = generalMonthOptions();
            // 在初始化时利用dayjs获取当前年、月、日对应的索引
            val currentYearIndex = parseInt(dayjs().format("YYYY")) - startYear;
            // Month and day values are 1-based while column indexes are 0-based, hence the minus
            // one; these three indexes stay fixed for the life of the component.
            val currentMonthIndex = parseInt(dayjs().format("MM")) - 1;
            val currentDayIndex = parseInt(dayjs().format("DD")) - 1;
            console.log("startYear", startYear);
            // 当前选中的年、月、日
            val selectedYear = ref(startYear);
            // Starts at month 1 and day 1 until the watchEffect below fills the selections from a
            // non-empty prop.
            val selectedMonth = ref<Number>(1);
            val selectedDay = ref<Number>(1);
            // 回弹到当前日期后，下一次change事件只派发选中结果
            var flag = false;
            val dayOptions = computed<UTSArray<Number>>(fun(): UTSArray<Number> {
                // 直接设置日期为0来返回上个月的最后一天日期
                var lastDay = Date(selectedYear.value, selectedMonth.value, 0).getDate();
                val days = UTSArray<Number>();
                var d: Number = 1;
                while (d <= lastDay) {
                    days.push(d);
                    d++;
                }
                return days;
            }
            );
            // picker-view 各列当前选中项的索引
            val indexes = computed<UTSArray<Number>>(fun(): UTSArray<Number> {
                // Example: selectedYear = startYear + 3, month 5, day 12 gives the indexes [3, 4,
                // 11].
                var yearIndex = selectedYear.value - startYear;
                val monthIndex = selectedMonth.value;
                val dayIndex = selectedDay.value;
                return _uA(yearIndex, monthIndex - 1, dayIndex - 1);
            }
            );
            // Re-runs whenever props.value changes; an empty string leaves the current selections
            // untouched, so the wheels keep month 1 and day 1 at startup if no value is ever
            // passed.
            watchEffect(fun(){
                if (props.value.length > 0) {
                    // getMonth is 0-based, so one is added below to keep selectedMonth in the 1–12
                    // range that dayOptions and indexes expect.
                    var date = Date(fixIosDateFormat(props.value));
                    selectedYear.value = date.getFullYear();
                    selectedMonth.value = date.getMonth() + 1;
                    selectedDay.value = date.getDate();
                } else {
                    return;
                }
            }
            );
            // Pads single digits for the emitted strings: 7 becomes "07", while 12 stays "12".
            val formatTwoDigits = fun(num: Number): String {
                return if (num < 10) {
                    "0" + num.toString(10);
                } else {
                    num.toString(10);
                }
            }
            ;
            // 判断索引是否为有效的非负数字
            val isValidNumber = fun(value: Number): Boolean {
                return !isNaN(value) && UTSAndroid.`typeof`(value) == "number" && value > -1;
            }
            ;
            // Receives the column indexes [year, month, day] from picker-view, applies each one
            // that is in range to the selections, and emits the result; a column whose index is
            // out of range keeps its previous selection.
            val onChange = fun(e: UniPickerViewChangeEvent){
                var value = (e.detail as UniPickerViewChangeEventDetail).value;
                // Scheduled after the day is set: if the selection now sits in the current year
                // and month and the picked day index is past today's, the day is pulled back to
                // today and the flag is armed.
                var syncDayIndex = fun(){
                    if (numberEquals(selectedYear.value, yearOptions[currentYearIndex]) && numberEquals(selectedMonth.value, monthOptions[currentMonthIndex])) {
                        if (value[2] > currentDayIndex) {
                            flag = true;
                            selectedDay.value = dayOptions.value[currentDayIndex];
                        }
                    }
                }
                ;
                // Same rule one level up: in the current year, a month index later than the
                // current month snaps the month back to the current one.
                var syncMonthIndex = fun(){
                    if (numberEquals(selectedYear.value, yearOptions[currentYearIndex])) {
                        if (value[1] > currentMonthIndex) {
                            flag = true;
                            selectedMonth.value = monthOptions[currentMonthIndex];
                        }
                    }
                }
                ;
                // Restores the current year after a later year was picked; run on nextTick so the
                // picker first settles on the scrolled position.
                val syncIndex = fun(){
                    selectedYear.value = yearOptions[currentYearIndex];
                }
                ;
                // A snap back changes indexes, which makes picker-view report another change; that
                // follow-up event is emitted straight from its indexes, without range checks or
                // further snapping, and the flag is cleared so only one event is treated this way.
                if (flag) {
                    flag = false;
                    emit("change", _uA(yearOptions[value[0]].toString(10), formatTwoDigits(monthOptions[value[1]]), formatTwoDigits(dayOptions.value[value[2]])));
                    return;
                }
                // Year snapping is decided by index only: any index above currentYearIndex arms
                // the flag and schedules the reset to the current year.
                if (isValidNumber(value[0]) && value[0] <= yearOptions.length - 1) {
                    selectedYear.value = yearOptions[value[0]];
                    if (value[0] > currentYearIndex) {
                        flag = true;
                        nextTick(syncIndex);
                    }
                }
                if (isValidNumber(value[1]) && value[1] <= monthOptions.length - 1) {
                    console.log("monthindex", value[1]);
                    selectedMonth.value = monthOptions[value[1]];
                    // Scheduled on every valid month change, and syncMonthIndex itself decides
                    // whether a snap is needed.
                    nextTick(syncMonthIndex);
                }
                if (isValidNumber(value[2]) && value[2] <= dayOptions.value.length - 1) {
                    selectedDay.value = dayOptions.value[value[2]];
                    nextTick(syncDayIndex);
                } else if (isValidNumber(value[2]) && value[2] > dayOptions.value.length - 1) {
                    selectedDay.value = dayOptions.value[dayOptions.value.length - 1];
                }
                // Emitted as an array of three strings: the year unpadded, and the month and day
                // padded, for example "05" and "09".
                emit("change", _uA(selectedYear.value.toString(10), formatTwoDigits(selectedMonth.value), formatTwoDigits(selectedDay.value)));
            }
            ;
            // 年、月、日三列用于绘制的元素引用
            val yearElement = ref<UniElement?>(null);
            val monthElement = ref<UniElement?>(null);
            val dayElement = ref<UniElement?>(null);
            val drawYearColumn = fun(){
                if (yearElement.value != null) {
                    var canvas = yearElement.value!!;
                    var ctx = canvas.drawableContext!!;
                    var itemHeight: Number = 50;
                    var fontSize: Number = 20;
                    // Half the element's width, used with centre alignment so each label is
                    // horizontally centred.
                    var columnWidth = yearElement.value!!.offsetWidth / 2;
                    // The element is made exactly one item height per option tall, matching the
                    // 50px indicator, so scroll index n lines up with label n.
                    yearElement.value!!.style.setProperty("height", "" + Math.ceil(itemHeight * yearOptions.length).toString(10) + "px");
                    ctx.reset();
                    ctx.setFont("" + fontSize.toString(10) + "px");
                    ctx.setTextAlign("center");
                    ctx.setLineWidth(0.5);
                    yearOptions.forEach(fun(year: Number, index: Number){
                        /**
                         * 计算中心线
                         */
                        val centerLineY = itemHeight * index + fontSize + (itemHeight - fontSize) * 0.4;
                        ctx.setFillStyle("#000");
                        ctx.fillText("" + year.toString(10) + "\u5E74", columnWidth, centerLineY);
                    }
                    );
                    // Nothing drawn since reset appears until update is called.
                    ctx.update();
                }
            }
            ;
            val drawMonthColumn = fun(){
                if (monthElement.value != null) {
                    var canvas = monthElement.value!!;
                    var ctx = canvas.drawableContext!!;
                    var itemHeight: Number = 50;
                    var fontSize: Number = 20;
                    var columnWidth = monthElement.value!!.offsetWidth / 2;
                    monthElement.value!!.style.setProperty("height", "" + Math.ceil(itemHeight * monthOptions.length).toString(10) + "px");
                    ctx.reset();
                    ctx.setFont("" + fontSize.toString(10) + "px");
                    ctx.setTextAlign("center");
                    ctx.setLineWidth(0.5);
                    monthOptions.forEach(fun(month: Number, index: Number){
                        val centerLineY = itemHeight * index + fontSize + (itemHeight - fontSize) * 0.4;
                        ctx.setFillStyle("#000");
                        ctx.fillText("" + month.toString(10) + "\u6708", columnWidth, centerLineY);
                    }
                    );
                    ctx.update();
                }
            }
            ;
            val drawDayColumn = fun(){
                if (dayElement.value != null) {
                    var canvas = dayElement.value!!;
                    var ctx = canvas.drawableContext!!;
                    var itemHeight: Number = 50;
                    var fontSize: Number = 20;
                    var columnWidth = dayElement.value!!.offsetWidth / 2;
                    // Unlike the year and month columns, the day count varies (28 to 31), so the
                    // height is recomputed from the current dayOptions on every redraw.
                    dayElement.value!!.style.setProperty("height", "" + Math.ceil(itemHeight * dayOptions.value.length).toString(10) + "px");
                    ctx.reset();
                    ctx.setFont("" + fontSize.toString(10) + "px");
                    ctx.setTextAlign("center");
                    ctx.setLineWidth(0.5);
                    dayOptions.value.forEach(fun(day: Number, index: Number){
                        val centerLineY = itemHeight * index + fontSize + (itemHeight - fontSize) * 0.4;
                        ctx.setFillStyle("#000");
                        ctx.fillText("" + day.toString(10) + "\u65E5", columnWidth, centerLineY);
                    }
                    );
                    ctx.update();
                }
            }
            ;
            // 天数列表变化后重新绘制日列
            watch(dayOptions, fun(){
                nextTick(fun(){
                    drawDayColumn();
                }
                );
            }
            );
            // Element refs are only bound once the component has mounted, and the extra nextTick
            // lets layout settle so offsetWidth is meaningful before the first draw.
            onMounted(fun(){
                console.log("onmounted");
                nextTick(fun(){
                    drawYearColumn();
                    drawMonthColumn();
                    drawDayColumn();
                }
                );
            }
            );
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column");
                val _component_picker_view = resolveComponent("picker-view");
                // picker-view receives indexes as its value, so selection changes move the wheels,
                // and its indicator height matches the 50px row height used in drawing.
                return _cE("view", _uM("class" to "uni-datetime-picker flex-fill"), _uA(
                    _cV(_component_picker_view, _uM("class" to "uni-datetime-picker-view flex-fill", "onChange" to onChange, "value" to unref(indexes), "indicator-style" to "height:50px"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_picker_view_column, _uM("class" to "flex-fill"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("ref_key" to "yearItemRef", "ref" to yearElement), null, 512)
                                );
                            }
                            ), "_" to 1)),
                            _cV(_component_picker_view_column, _uM("class" to "flex-fill"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("ref_key" to "monthItemRef", "ref" to monthElement), null, 512)
                                );
                            }
                            ), "_" to 1)),
                            _cV(_component_picker_view_column, _uM("class" to "flex-fill"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("ref_key" to "dayItemRef", "ref" to dayElement), null, 512)
                                );
                            }
                            ), "_" to 1))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "onChange",
                        "value"
                    ))
                ));
            }
            ;
        }

        /**
         * Built lazily from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "change" as the only event this component emits.
         */
        var emits: Map<String, Any?> = (_uM("change" to null))
        /**
         * The value prop is a string that defaults to empty, which the watchEffect treats as "no
         * date given".
         */
        var props = _nP(_uM("value" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "value"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-datetime-picker-view" to _pS(_uM("width" to "100%")), "uni-datetime-picker-item" to _uM("" to _uM("height" to 50, "textAlign" to "center", "fontSize" to 20, "color" to "#000000", "lineHeight" to "50px"), ".disabled" to _uM("color" to "#a6a6a6")))
            }
    }
}
