/*
 * Shows a bottom-sheet dialog page that edits one profile field of the current user: height,
 * birthday, hometown or feeling, chosen by the "type" load option. onLoad fills the shared
 * defaultContent ref from userState.info or a fallback value. The render function then shows the
 * matching picker, and each picker's change handler overwrites defaultContent. onReady slides the
 * sheet in, and close slides it back out before dismissing the dialog after 150 ms, the length of
 * the sheet's CSS transition. Confirming checks the age rule for birthdays, packs the value into a
 * JSON object, emits it under the EDIT_USER_CHANGE event name and closes the page.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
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
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.kuxDayjs.dayjs

/**
 * Page subclass whose behaviour sits entirely in the companion's setup function and style maps;
 * the constructor only hands the instance and renderer to Page.
 */
open class GenPagesUserEditSettingUserEditSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state, registers the lifecycle
         * hooks and handlers, and returns the render function that reads that state.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserEditSettingUserEditSetting) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserEditSettingUserEditSetting
            val _cache = __ins.renderCache
            // Bound through the "ref" attribute of the sheet view, so it stays null until that
            // view is mounted; the transform calls use ?. so they do nothing while it is null.
            val mainRef = ref<UniElement?>(null)
            // Fixed sheet height in pixels; the render function turns it into a style string, for
            // example 550 becomes "550px".
            val mainHeight: Number = 550
            val maxPreviewHeight = ref(_uA<Number>(0, 0))
            // Stays "" until onLoad receives a string "type"; with "" or any value outside the
            // four known ones, no picker branch renders.
            val type = ref("")
            // Typed Any because it holds a String for most fields, but an array of province and
            // city once the hometown picker reports a change.
            val defaultContent = ref<Any>("")
            // Attached to the sheet's own onClick, so a tap inside the sheet does not bubble up to
            // the backdrop, whose onClick is close.
            val onTouchMove = fun(event: UniEvent) {
                event.stopPropagation()
            }
            // Reached from the backdrop, the cancel icon and handleConfirm; repeated calls just
            // schedule another dialog close.
            val close = fun() {
                console.log("close")
                // Moves the sheet back off-screen; the 150 ms linear transition on "main" animates
                // this before the timer below fires.
                mainRef.value?.style?.setProperty("transform", "translateY(100%)")
                // The delay matches the 150 ms transition, so the dialog page is removed only
                // after the slide-out has finished.
                setTimeout(fun() {
                    closeDialogPage(CloseDialogPageOptions())
                }, 150)
            }
            // The date picker reports its parts as strings; they are joined into one date, so
            // ["1990","05","12"] becomes "1990-05-12".
            val handleDatePickerChange = fun(values: UTSArray<String>) {
                console.log("values", values)
                defaultContent.value = values.join("-")
            }
            // Stored as a base-10 string, so a height of 172 is kept as "172", the same type as
            // the "160" fallback.
            val handleHeightChange = fun(height: Number) {
                defaultContent.value = height.toString(10)
            }
            val handleFeelingChange = fun(feeling: String) {
                defaultContent.value = feeling
            }
            // Keeps the array itself rather than a string; both the hometown picker binding and
            // handleConfirm test the type to handle this case.
            val handleHometownPickerChange = fun(addressArr: UTSArray<String>) {
                console.log("onhomechange", addressArr)
                defaultContent.value = addressArr as Any
            }
            // Picks the field to edit and its starting value. A missing or non-string "type"
            // leaves both refs at their empty defaults.
            onLoad(fun(options: OnLoadOptions) {
                if (options["type"] != null) {
                    val attr_type = options["type"]
                    if (UTSAndroid.`typeof`(attr_type) == "string") {
                        console.log("type", attr_type)
                        type.value = attr_type!!
                        // A type string that matches none of these branches is still stored in
                        // type, but defaultContent stays "".
                        when (attr_type) {
                            "height" -> defaultContent.value = if (userState.info != null && userState.info!!.height != null) {
                                userState.info!!.height!!
                            } else {
                                "160" as String
                            }
                            "birthday" -> defaultContent.value = if (userState.info != null && userState.info!!.birthday != null) {
                                userState.info!!.birthday!!
                            } else {
                                // With no stored birthday, the picker starts on the date 18 years
                                // before today, in YYYY-MM-DD form.
                                dayjs().subtract(18, "year").format("YYYY-MM-DD")
                            }
                            "hometown" -> defaultContent.value = if (userState.info != null && userState.info!!.home_province != null) {
                                // Builds the same "province,city" shape that the hometown picker
                                // binding passes through unchanged.
                                userState.info!!.home_province!! + "," + userState.info!!.home_city
                            } else {
                                // Both parts, province and city, as the picker splits them.
                                "暂不透露,暂不透露" as Any
                            }
                            "feeling" -> defaultContent.value = if (userState.info != null && userState.info!!.feeling != null) {
                                userState.info!!.feeling!!
                            } else {
                                "单身" as String
                            }
                        }
                    }
                }
            })
            // The sheet starts at translateY(100%) from the "main" style; setting translateY(0)
            // here, once the view exists, starts the slide-in transition.
            onReady(fun() {
                mainRef.value?.style?.setProperty("transform", "translateY(0)")
            })
            // Blocks only a birthday whose value is still a string and whose computed age is under
            // 18; every other type and value passes.
            val verifyAge = fun(): Boolean {
                if (type.value == "birthday" && UTSAndroid.`typeof`(defaultContent.value) == "string") {
                    if (getAgeByBirthday(defaultContent.value as String) < 18) {
                        showError("未满18周岁不能使用私坊话")
                        return false
                    }
                }
                return true
            }
            // Emits nothing and keeps the dialog open when verifyAge fails; otherwise it emits
            // exactly once and then closes.
            val handleConfirm = fun() {
                if (!verifyAge()) {
                    return
                }
                val content = UTSJSONObject()
                // An array here means the hometown picker was changed, so province and city are
                // sent as separate keys. An untouched hometown is still the loaded string, and
                // that string goes out under the "hometown" key in the else branch.
                if (type.value == "hometown" && UTSAndroid.`typeof`(defaultContent.value) != "string") {
                    // Index 0 is the province and index 1 the city, the order
                    // handleHometownPickerChange receives them in.
                    val defaultContent = defaultContent.value as UTSArray<String>
                    content["home_province"] = defaultContent[0]
                    content["home_city"] = defaultContent[1]
                } else {
                    // The key is the field name itself, so a height change is sent as {"height":
                    // "172"}.
                    content[type.value] = defaultContent.value as Any
                }
                // The event name is read from dispatchEvent; listeners receive the content object,
                // and close runs only after the emit.
                `$emit`(dispatchEvent["EDIT_USER_CHANGE"] as String, content)
                close()
            }
            // Runs again whenever type or defaultContent change. At most one of the four picker
            // blocks is real; the others become v-if placeholder comments.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // The full-screen container is the tinted backdrop, and tapping it closes the
                // dialog; the sheet inside stops that tap from propagating.
                return _cE("view", _uM("class" to "flex-fill container", "onClick" to close), _uA(
                    _cE("view", _uM("class" to "main", "ref_key" to "mainRef", "ref" to mainRef, "style" to _nS(_uM("height" to mainHeight + "px")), "onClick" to onTouchMove), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("view", _uM("class" to "cancel", "onClick" to close), _uA(
                                _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#aaa"))
                            )),
                            _cE("text", _uM("class" to "header-title"), "编辑资料")
                        )),
                        if (unref(type) == "birthday") {
                            // Both the age line and the zodiac line are computed from
                            // defaultContent cast to String, so they refresh on each date picker
                            // change.
                            _cE("view", _uM("key" to 0, "class" to "flex-fill flex-justify-center"), _uA(
                                _cE("view", _uM("class" to "picker-view-header"), _uA(
                                    _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                        _cE("view", _uM("class" to "picker-view-header-circle")),
                                        _cE("text", _uM("class" to "picker-view-header-title"), " 请选择你的生日")
                                    )),
                                    _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin-top" to "10px", "margin-left" to "14px"))), _uA(
                                        _cE("view", null, _uA(
                                            _cE("text", _uM("class" to "desc-text"), _tD(unref(getAgeByBirthday)(unref(defaultContent) as String)) + "岁", 1)
                                        )),
                                        _cE("text", _uM("class" to "desc-text"), "·"),
                                        _cE("view", null, _uA(
                                            _cE("text", _uM("class" to "desc-text"), _tD(unref(getAstroMonthAndDate)(unref(defaultContent) as String)) + "座", 1)
                                        ))
                                    ), 4)
                                )),
                                _cE("view", _uM("style" to _nS(_uM("height" to "240px", "margin-top" to "20px"))), _uA(
                                    _cV(unref(GenPagesUserEditSettingComponentsDatePickerClass), _uM("value" to unref(defaultContent), "onChange" to handleDatePickerChange), null, 8, _uA(
                                        "value"
                                    ))
                                ), 4),
                                _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#858585", "text-align" to "center", "margin" to "20px 0"))), _tD("未满18周岁不能使用私坊话"), 4)
                            ))
                        } else {
                            // Placeholder node kept in place of the birthday block when type is
                            // not "birthday", so each branch keeps its slot among the sheet's
                            // children.
                            _cC("v-if", true)
                        },
                        if (unref(type) == "height") {
                            // The height picker gets defaultContent as its value, which is a
                            // string after a change and either the stored height or "160" when it
                            // is loaded.
                            _cE("view", _uM("key" to 1, "class" to "flex-fill flex-justify-center"), _uA(
                                _cE("view", _uM("class" to "picker-view-header"), _uA(
                                    _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                        _cE("view", _uM("class" to "picker-view-header-circle")),
                                        _cE("text", _uM("class" to "picker-view-header-title"), " 请选择你的身高")
                                    ))
                                )),
                                _cE("view", _uM("style" to _nS(_uM("height" to "240px", "margin-top" to "50px", "margin-bottom" to "30px"))), _uA(
                                    _cV(unref(GenPagesUserEditSettingComponentsHeightPickerClass), _uM("value" to unref(defaultContent), "onChange" to handleHeightChange), null, 8, _uA(
                                        "value"
                                    ))
                                ), 4)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(type) == "feeling") {
                            // The feeling picker reads and writes defaultContent as a plain
                            // string, so no conversion is needed in either direction.
                            _cE("view", _uM("key" to 2, "class" to "flex-fill flex-justify-center"), _uA(
                                _cE("view", _uM("class" to "picker-view-header"), _uA(
                                    _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                        _cE("view", _uM("class" to "picker-view-header-circle")),
                                        _cE("text", _uM("class" to "picker-view-header-title"), " 请选择你当前的情感状态")
                                    ))
                                )),
                                _cE("view", _uM("style" to _nS(_uM("height" to "240px", "margin-top" to "50px", "margin-bottom" to "30px"))), _uA(
                                    _cV(unref(GenPagesUserEditSettingComponentsFeelingPickerClass), _uM("value" to unref(defaultContent), "onChange" to handleFeelingChange), null, 8, _uA(
                                        "value"
                                    ))
                                ), 4)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(type) == "hometown") {
                            // The key values 0 to 3 are distinct for each conditional block, so a
                            // change of type swaps one subtree for another instead of patching it
                            // in place.
                            _cE("view", _uM("key" to 3, "class" to "flex-fill flex-justify-center"), _uA(
                                _cE("view", _uM("class" to "picker-view-header"), _uA(
                                    _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                        _cE("view", _uM("class" to "picker-view-header-circle")),
                                        _cE("text", _uM("class" to "picker-view-header-title"), " 请选择你的家乡")
                                    ))
                                )),
                                _cE("view", _uM("style" to _nS(_uM("height" to "340px"))), _uA(
                                    _cV(unref(GenPagesUserEditSettingComponentsHometownPickerClass), _uM("value" to if (UTSAndroid.`typeof`(unref(defaultContent)) == "string") {
                                        unref(defaultContent)
                                    } else {
                                        (unref(defaultContent) as UTSArray<String>).join(",")
                                    }, "onChange" to handleHometownPickerChange), null, 8, _uA(
                                        "value"
                                    ))
                                ), 4)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", null, _uA(
                            _cE("view", _uM("class" to "action-button flex-center", "onClick" to handleConfirm), _uA(
                                _cE("text", _uM("class" to "action-button-text"), "确定")
                            )),
                            _cV(_component_safe_bottom_bar)
                        ))
                    ), 4)
                ))
            }
        }
        /**
         * Built once on first access by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            GenPagesUserEditSettingUserEditSetting.styles0
        ), _uA(
            GenApp.styles
        )) }
        /**
         * A getter, so each access builds a new map; in practice it is read once, through the lazy
         * styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "main" starts at translateY(100%) with a 150 ms linear transform transition, the
                // same duration close waits for. The "@TRANSITION" entry repeats those transition
                // settings for "main", and "container" draws the semi-transparent backdrop.
                return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%")), "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "header" to _uM(".main " to _uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "position" to "relative", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "header-title" to _uM(".main " to _uM("fontSize" to 18, "textAlign" to "center")), "cancel" to _uM(".main .header " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)), "address-info" to _uM(".main .header " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "address-text" to _uM(".main .header .address-info " to _uM("fontSize" to 14, "color" to "#333333", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "lineHeight" to "20px")), "divider" to _uM(".main " to _uM("backgroundColor" to "#f4f4f4", "height" to 4)), "base" to _uM(".main " to _uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "paddingBottom" to 10)), "thumbnail" to _uM(".main .base " to _uM("width" to 120, "height" to 120, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "base-desc" to _uM(".main " to _uM("height" to 120, "marginLeft" to 10)), "base-desc-price" to _uM(".main " to _uM("fontSize" to 17, "color" to "#cd3a21", "fontWeight" to "bold")), "action-button" to _uM(".main " to _uM("height" to 50, "backgroundColor" to "#d16014", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginTop" to 20, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)), "action-button-text" to _uM(".main " to _uM("fontSize" to 18, "color" to "#ffffff")), "picker-view-header" to _pS(_uM("marginTop" to 20, "marginRight" to 20, "marginBottom" to 20, "marginLeft" to 20)), "picker-view-header-title" to _pS(_uM("fontSize" to 17, "color" to "#747474")), "picker-view-header-circle" to _pS(_uM("width" to 10, "height" to 10, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#747474", "borderRightColor" to "#747474", "borderBottomColor" to "#747474", "borderLeftColor" to "#747474", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "desc-text" to _uM(".picker-view-header " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#000000")), "@TRANSITION" to _uM("main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")))
            }
        /**
         * The page declares no props, emits, injections or local components; h-icon,
         * safe-bottom-bar and the pickers are resolved by reference inside the render function
         * instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
