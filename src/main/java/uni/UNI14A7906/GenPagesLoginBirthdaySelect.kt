/*
 * Shows a bottom-sheet page for choosing a birthday. The setup function keeps the chosen date as a
 * reactive "YYYY-MM-DD"-style string and may replace it with one passed in the page options on
 * load. It slides the panel up once the page is ready and renders a date picker above age and sign
 * labels derived from that string. Picker changes rewrite the string. Confirm sends it as a global
 * "birthday-change" event and then closes. Closing slides the panel down and, after the 150 ms
 * transition, sends a global "birthday-close" event.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import uts.sdk.modules.kuxDayjs.dayjs

/**
 * The page class holds no state of its own; every piece of behaviour lives in the companion's
 * setup closure and style tables.
 */
open class GenPagesLoginBirthdaySelect : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Setup runs once per page instance and returns the render function, which closes over the
         * refs and handlers declared here.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginBirthdaySelect) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is ever invoked outside an active component
            // instance.
            val ins = getCurrentInstance()!!
            val _this = ins.proxy as GenPagesLoginBirthdaySelect
            val _cache = ins.renderCache
            val visible = ref(false)
            val mainRef = ref<UniElement?>(null)
            // Applied as the panel's inline pixel height, so 650 becomes "650px".
            val height: Number = 650
            // defaults to the date 18 years ago
            val birthday = ref(dayjs().subtract(18, "year").format("YYYY-MM-DD"))
            // Bound to the panel so taps inside it do not bubble to the dimmed container, whose
            // own click handler would close the sheet.
            fun stopClick(event: UniEvent) {
                event.stopPropagation()
            }
            // Moving the panel back to translateY(100%) replays the 150 ms linear transform
            // transition from styles0. The event waits the same 150 ms so listeners react after
            // the slide finishes. If the ref is still null, only the event fires.
            fun close() {
                console.log("close")
                var mainUni = mainRef.value
                mainUni?.style?.setProperty("transform", "translateY(100%)")
                setTimeout(fun(){
                    uni__emit("birthday-close", null)
                }
                , 150)
            }
            // Joins the picker parts with hyphens, e.g. ["2000","01","05"] becomes "2000-01-05".
            // No padding or range check happens here, so the string is exactly what the picker
            // supplies.
            fun onValuesChange(values: UTSArray<String>) {
                console.log("values", values)
                birthday.value = values.join("-")
            }
            // An incoming birthday replaces the 18-years-ago default only if it is a string that
            // splits on "-" into exactly three parts. For example, "2001-3-9" is accepted as is,
            // while "2001/03/09" yields one part and is ignored. The parts are not checked for
            // digits.
            onLoad(fun(options: OnLoadOptions){
                console.log("onLoad", options["birthday"])
                if (UTSAndroid.`typeof`(options["birthday"]) == "string") {
                    var arr: UTSArray<String>? = options["birthday"]?.split("-")
                    if (numberEquals(arr?.length, 3)) {
                        birthday.value = options["birthday"] as String
                    }
                }
            }
            )
            // The panel starts off-screen through its "main" style, so setting translateY(0) here
            // is what animates it into view. The visible flag flips 50 ms later.
            onReady(fun(){
                var mainUni: UniElement? = mainRef.value
                mainUni?.style?.setProperty("transform", "translateY(0)")
                setTimeout(fun(){
                    visible.value = true
                }
                , 50)
            }
            )
            // Emitting before close means "birthday-change" always reaches listeners about 150 ms
            // before "birthday-close".
            fun confirm() {
                uni__emit("birthday-change", birthday.value)
                close()
            }
            // The render function rebuilds the tree from the refs on every update. The age and
            // sign texts are recomputed from the current birthday string on each render, so they
            // follow every picker change.
            return fun(): Any? {
                // Both child components are resolved by tag name on each render, with the
                // generated class given alongside its name.
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // The full-screen container closes the sheet on any tap that reaches it, which
                // includes only taps outside the panel because the panel stops propagation.
                return _cE("view", _uM("class" to "flex-fill container", "onClick" to ::close), _uA(
                    _cE("view", _uM("class" to "main", "ref_key" to "mainRef", "ref" to mainRef, "style" to _nS(_uM("height" to (height + "px"))), "onClick" to ::stopClick), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("view", _uM("class" to "cancel", "onClick" to ::close), _uA(
                                _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#aaa"))
                            )),
                            _cE("text", _uM("class" to "header-title"), "选择生日")
                        )),
                        _cE("view", _uM("class" to "flex-fill flex-justify-center"), _uA(
                            _cE("view", _uM("class" to "picker-view-header"), _uA(
                                _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                    _cE("view", _uM("class" to "picker-view-header-circle")),
                                    _cE("text", _uM("class" to "picker-view-header-title"), "请放心,我们将对你的生日严格保密")
                                )),
                                _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-top" to "10px", "margin-left" to "12px"))), _uA(
                                    _cE("view", null, _uA(
                                        _cE("text", _uM("class" to "desc-text"), _tD(unref(getAgeByBirthday)(unref(birthday) as String)) + "岁", 1)
                                    )),
                                    _cE("text", _uM("class" to "desc-text"), "·"),
                                    _cE("view", null, _uA(
                                        _cE("text", _uM("class" to "desc-text"), _tD(unref(getAstroMonthAndDate)(unref(birthday) as String)) + "座", 1)
                                    ))
                                ), 4)
                            )),
                            _cE("view", _uM("style" to _nS(_uM("height" to "240px", "margin-top" to "50px"))), _uA(
                                _cV(unref(GenPagesUserEditSettingComponentsDatePickerClass), _uM("value" to unref(birthday), "onChange" to ::onValuesChange), null, 8, _uA(
                                    "value"
                                ))
                            ), 4),
                            _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#858585", "text-align" to "center", "margin" to "20px 0"))), _tD("未满18周岁不能使用私坊话"), 4)
                        )),
                        _cE("view", null, _uA(
                            _cE("view", _uM("class" to "action-button flex-center", "onClick" to ::confirm), _uA(
                                _cE("text", _uM("class" to "action-button-text"), "确定")
                            )),
                            _cV(_component_safe_bottom_bar)
                        ))
                    ), 4)
                ))
            }
        }
        /**
         * Computed once on first access, merging this page's rules with the app-wide GenApp styles
         * through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%")), "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "header" to _uM(".main " to _uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "position" to "relative", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "header-title" to _uM(".main " to _uM("fontSize" to 18, "textAlign" to "center")), "cancel" to _uM(".main .header " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)), "address-info" to _uM(".main .header " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "address-text" to _uM(".main .header .address-info " to _uM("fontSize" to 14, "color" to "#333333", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "lineHeight" to "20px")), "divider" to _uM(".main " to _uM("backgroundColor" to "#f4f4f4", "height" to 4)), "base" to _uM(".main " to _uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "paddingBottom" to 10)), "thumbnail" to _uM(".main .base " to _uM("width" to 120, "height" to 120, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "base-desc" to _uM(".main " to _uM("height" to 120, "marginLeft" to 10)), "base-desc-price" to _uM(".main " to _uM("fontSize" to 17, "color" to "#cd3a21", "fontWeight" to "bold")), "action-button" to _uM(".main " to _uM("height" to 50, "backgroundColor" to "#d16014", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginTop" to 20, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)), "action-button-text" to _uM(".main " to _uM("fontSize" to 18, "color" to "#ffffff")), "picker-view-header" to _pS(_uM("marginTop" to 20, "marginRight" to 20, "marginBottom" to 20, "marginLeft" to 20)), "picker-view-header-title" to _pS(_uM("fontSize" to 17, "color" to "#747474")), "picker-view-header-circle" to _pS(_uM("width" to 10, "height" to 10, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#747474", "borderRightColor" to "#747474", "borderBottomColor" to "#747474", "borderLeftColor" to "#747474", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginRight" to 2)), "desc-text" to _uM(".picker-view-header " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#000000")), "@TRANSITION" to _uM("main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")))
            }
        /**
         * No props, injects, emits or local components are declared. Both birthday events go out
         * through the global uni__emit bus instead of component emits.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
