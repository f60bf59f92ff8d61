/*
 * Shows a bottom-sheet dialog page that lists theme tags from themeState.themeList and reports the
 * tapped one. When the page is ready, setup copies the shared list into a reactive ref. A tick
 * later it moves the sheet from its styled translateY(100%) to translateY(0), so the 150ms
 * transform transition slides it up. Picking an item emits a new object built from that item's
 * JSON, under the dispatchEvent entry POSTER_LOCATION_SELECT with the extra argument "theme".
 * closeDialog then slides the sheet down and closes the dialog page on the following tick. Nothing
 * is rendered while the list is empty.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

open class GenPagesWriteComponentsTagSelect : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup = fun(__props: GenPagesWriteComponentsTagSelect): Any? {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenPagesWriteComponentsTagSelect
        val _cache = __ins.renderCache
        // Holds the page's own copy of the theme list. The template renders only a placeholder
        // while it is empty, and it stays empty until onReady fills it.
        var themeListRef: Ref<UTSArray<ThemeItemType>> = ref<UTSArray<ThemeItemType>>(UTSArray<ThemeItemType>())
        var mainRef = ref<UniElement?>(null)
        // Sheet height in px, computed once at setup as the window height minus 130. For example,
        // an 800px window gives a 670px sheet. It is captured by the render closure and is not
        // recomputed later.
        var mainHeight = (getWindowInfo() as GetWindowInfoResult).windowHeight - 130
        fun stopClick(event: UniEvent) {
            event.stopPropagation()
        }
        
        // Reverses slideIn by setting the transform back to off-screen, then asks to close the
        // dialog page on the next tick. If mainRef is not bound, the style change is skipped but
        // the page still closes.
        fun closeDialog() {
            mainRef.value?.style?.setProperty("transform", "translateY(100%)")
            nextTick(fun(){
                closeDialogPage(null)
            }
            )
        }
        
        fun slideIn() {
            // Waits a tick so the sheet element is mounted and bound to mainRef. Changing its
            // transform away from the styled translateY(100%) is what starts the slide-up
            // transition.
            nextTick(fun(){
                mainRef.value?.style?.setProperty("transform", "translateY(0)")
            }
            )
        }
        
        fun selectType(type: ThemeItemType) {
            // The item goes through JSON.stringify and parseObject, so listeners get a new object
            // rather than the entry held in the rendered list.
            `$emit`(dispatchEvent["POSTER_LOCATION_SELECT"] as String, JSON.parseObject(JSON.stringify(type)), "theme")
            closeDialog()
        }
        
        fun loadThemes() {
            // Concatenating onto a new empty array gives a separate array holding the same items,
            // so replacing this ref's array leaves themeState.themeList as it is.
            themeListRef.value = UTSArray<ThemeItemType>().concat(themeState.themeList as UTSArray<ThemeItemType>)
            slideIn()
        }
        
        // Runs once the page is ready: loadThemes fills the list, which renders the sheet, and
        // then schedules the slide-in.
        onReady(fun(){
            loadThemes()
        }
        )
        // Render function returned by setup. It reads themeListRef, mainRef and mainHeight from
        // the enclosing closure on every render.
        return fun(): Any? {
            val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
            // Tapping the dimmed backdrop closes the sheet; taps inside the sheet are stopped from reaching it
            return if (unref(themeListRef).length > 0) {
                _cE("view", _uM("key" to 0, "class" to "container", "onClick" to ::closeDialog), _uA(
                    _cE("view", _uM("ref_key" to "mainRef", "ref" to mainRef, "class" to "main", "style" to _nS(_uM("height" to mainHeight + "px")), "onClick" to ::stopClick), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("view", _uM("class" to "cancel", "onClick" to ::closeDialog), _uA(
                                _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#aaa"))
                            )),
                            _cE("text", _uM("class" to "header-title"), "添加标签")
                        )),
                        _cE("text", _uM("style" to _nS(_uM("font-size" to "13px", "color" to "#818181", "margin" to "10px"))), "最多可以添加3个标签", 4),
                        _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill", "show-scrollbar" to false, "style" to _nS(_uM("padding-bottom" to "30px"))), _uA(
                            _cE("view", _uM("class" to "flex-wrap flex-row", "style" to _nS(_uM("padding" to "0 12px"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(themeListRef), fun(type, __key, __index, _cached): Any {
                                    // Each item is keyed by its id, and a tap passes that same
                                    // item to selectType. Flag 8 with "onClick" marks the click
                                    // handler as the dynamic prop.
                                    return _cE("view", _uM("class" to "address-item flex-row flex-items-center", "onClick" to fun(){
                                        selectType(type)
                                    }
                                    , "key" to type.id), _uA(
                                        _cV(_component_h_icon, _uM("type" to "canyuhuati", "size" to 16, "color" to "#5b5b5b")),
                                        _cE("text", _uM("class" to "address-item-name"), _tD(type.name), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ), 4)
                        ), 4)
                    ), 4)
                ))
            } else {
                // An empty list renders only a v-if comment placeholder, so neither the backdrop
                // nor the sheet appears before themes load.
                _cC("v-if", true)
            }
        }
    }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys = UTSArray<String>()
    var components: Map<String, CreateVueComponent> = _uM()
    // This page's styles0 merged with the app-wide GenApp.styles, built once on first access.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
        styles0
    ), _uA(
        GenApp.styles
    )) }
    val styles0: Map<String, Map<String, Map<String, Any>>>
    get() {
        // main starts at translateY(100%) with a 150ms linear transform transition, and slideIn
        // and closeDialog animate against that. The @TRANSITION entry repeats these timings per
        // class. Keys such as ".main " apply a class's rules only under that ancestor selector.
        return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%", "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")), "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "header" to _uM(".main " to _uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "position" to "relative")), "header-title" to _uM(".main " to _uM("fontSize" to 18, "textAlign" to "center", "marginBottom" to 6, "fontWeight" to "bold")), "cancel" to _uM(".main .header " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)), "address-info" to _uM(".main .header " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "address-text" to _uM(".main .header .address-info " to _uM("fontSize" to 14, "color" to "#333333", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "lineHeight" to "20px")), "address-item" to _uM(".main " to _uM("paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#6b6b6b", "borderRightColor" to "#6b6b6b", "borderBottomColor" to "#6b6b6b", "borderLeftColor" to "#6b6b6b", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "address-item-name" to _uM(".main " to _uM("fontSize" to 18, "fontWeight" to "400", "color" to "#5b5b5b", "marginLeft" to 2)), "@TRANSITION" to _uM("container" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear"), "main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")))
    }
    
}
}
