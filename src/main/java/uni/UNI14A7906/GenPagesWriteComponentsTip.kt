/*
 * Shows a dialog page with a tip box: a close icon, a heading and three lines of posting-rule
 * warnings over a semi-transparent backdrop. A tap on the backdrop or on the cancel icon closes
 * the dialog. The companion's setup runs once per instance. It captures the close handler and
 * returns a render function, which the framework calls to build the element tree. Styles are this
 * page's own rules merged with the app-wide ones.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesWriteComponentsTip : Page {
    companion object {
        var setup: (__props: GenPagesWriteComponentsTip) -> Any? = fun(__props: GenPagesWriteComponentsTip): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWriteComponentsTip
            val _cache = __ins.renderCache

            // Defers closeDialogPage to nextTick, so the close happens after the current update
            // cycle has finished, not in the middle of it.
            val handleClose = fun(){
                nextTick(fun(){
                    closeDialogPage(null)
                }
                )
            }
            ;
            
            // Render closure, called on each render; it resolves the "h-icon" component every time
            // it builds the tree.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                
                // Both the outer container and the cancel view bind the same handleClose, so
                // either tap target leads to the same deferred close.
                return _cE("view",  _uM("class" to "container flex-center", "onClick" to handleClose), _uA(
                    _cE("view",  _uM("class" to "main"), _uA(
                        _cE("view",  _uM("class" to "header"), _uA(
                            _cE("view",  _uM("class" to "cancel", "onClick" to handleClose), _uA(
                                _cV(_component_h_icon,  _uM("type" to "quxiao", "size" to 14, "color" to "#aaa"))
                            )),
                            _cE("text",  _uM("class" to "header-title"), "温馨提示")
                        )),
                        _cE("text",  _uM("class" to "risk-tip-text"), " 请勿发布违法、违规的内容，勿发布带有联系电话及第三方社交平台账号的内容 "),
                        _cE("text",  _uM("class" to "risk-tip-text"), " 对违规账号平台将做出功能限制或者封禁账号等处罚 "),
                        _cE("text",  _uM("class" to "risk-tip-text"), " 对严重违法违规的内容，平台将保留证据并移交相关部门进行处理 ")
                    ))
                ))
            }
            
        }
        ;
        /**
         * Computed once, on first access. styles0 is a getter that builds a new map on every read,
         * so caching the merged result here stops that work from repeating.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesWriteComponentsTip.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Nested keys such as ".main " limit a rule to elements under that ancestor, so
                // "header" is styled only inside "main". Bare numbers carry no unit, unlike
                // "600rpx". "@TRANSITION" repeats the container's transition settings in a
                // separate entry.
                return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%", "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")), "main" to _pS(_uM("marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30, "backgroundColor" to "#ffffff", "paddingTop" to 18, "paddingRight" to 18, "paddingBottom" to 18, "paddingLeft" to 18, "width" to "600rpx", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "header" to _uM(".main " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "position" to "relative")), "header-title" to _uM(".main " to _uM("fontSize" to 18, "textAlign" to "center", "marginBottom" to 6, "fontWeight" to "bold")), "cancel" to _uM(".main .header " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)), "risk-tip-text" to _uM(".main " to _uM("fontSize" to 16, "lineHeight" to "24px", "marginBottom" to 10)), "@TRANSITION" to _uM("container" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        /**
         * The inject, emits, props and components maps are all empty, so the page takes no inputs
         * and declares no events.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Only forwards the instance and renderer to Page; all state lives in setup's closure.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
}
