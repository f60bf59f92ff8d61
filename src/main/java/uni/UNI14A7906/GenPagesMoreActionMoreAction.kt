/*
 * Renders a bottom-sheet dialog page offering report, not-interested and block actions for
 * whatever the shared moreState holds. setup creates the element ref, the handlers and the
 * computed values, then returns the render function that wires them to the views. The sheet starts
 * off-screen through the main style's translateY(100%) and slides in on onReady. close slides it
 * back out and closes the dialog page 100 ms later. Tapping the dimmed backdrop closes the sheet,
 * while taps inside the sheet are stopped before they reach the backdrop. Report, not-interested
 * and a confirmed block each call close before doing their own work.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

open class GenPagesMoreActionMoreAction : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMoreActionMoreAction) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while a component instance is being set
            // up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMoreActionMoreAction
            val _cache = __ins.renderCache
            // Bound to the sheet view through the "ref" entry in the render function, so it is
            // null until that view exists, which is why style updates use ?. on it.
            val mainRef = ref<UniElement?>(null)
            // One third of the window height, applied as the sheet height; for a 900-high window
            // this gives 300, rendered as "300px".
            val deviceHeight : Number = getSystemInfoSync().windowHeight / 3
            // Attached to the sheet view so a tap inside it does not bubble to the container,
            // whose onClick would close the sheet.
            val stopLight = fun(e: UniEvent){
                e.stopPropagation()
            }
            // Changing the transform lets the main style's transform transition animate the
            // slide-out, and the dialog page itself is closed on a 100 ms timer.
            val close = fun(){
                console.log("close")
                mainRef.value?.style?.setProperty("transform", "translateY(100%)")
                setTimeout(fun(){
                    closeDialogPage(CloseDialogPageOptions())
                }
                , 100)
            }
            // The 110 ms delay lets close's 100 ms timer fire first, so the dialog page is closed
            // before the report form is opened.
            val report = fun(){
                close()
                setTimeout(fun(){
                    goPage("/pages/report-risk-form/report-risk-form")
                }
                , 110)
            }
            // Read reactively by the render function to decide whether the not-interested item is
            // shown.
            val moreType = computed(fun(): Any? {
                return moreState.type
            }
            )
            // Detached copy of the current "more" data
            val moreData = computed(fun(): UTSJSONObject? {
                val data = moreState.data
                // With no data the copy is null, and BlackUserParams then sends a null other_uid.
                if (data == null) {
                    return null
                }
                // The JSON string round trip builds a separate object, so blackDo reads the uid
                // from this copy rather than from moreState.data itself.
                return JSON.parseObject(JSON.stringify(data))
            }
            )
            // Wraps the suspend blackDo in a UTSPromise so the plain modal callback can start it
            // without awaiting.
            val handleBlackDo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    blackDo(close, moreData)
                }
                )
            }
            // Opens a confirmation modal first; only a confirm result starts the block, and
            // cancelling leaves the sheet open.
            val hate = fun(){
                showModal(ShowModalOptions(title = "拉黑确认", content = "拉黑后,你将不会收到对方发来的消息,可在\"设置-隐私-黑名单\"中解除.是否确认?", showCancel = true, success = fun(res: UniShowModalResult){
                    if (res.confirm) {
                        handleBlackDo()
                    }
                }
                ))
            }
            // The package-qualified call reaches the top-level addHate, because the bare name
            // inside this initializer refers to the local val being declared.
            val addHate = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNI14A7906.addHate(close)
                }
                )
            }
            // Setting translateY(0) after the page is ready lets the transform transition slide
            // the sheet up from its initial off-screen position; getRiskReasons is also started
            // here.
            onReady(fun(){
                mainRef.value?.style?.setProperty("transform", "translateY(0)")
                getRiskReasons()
            }
            )
            // Render function: it resolves the icon and bottom-bar components and returns the view
            // tree, reading moreType through unref.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // The full-screen container closes the sheet on tap, which makes the tinted
                // backdrop dismiss the dialog.
                return _cE("view", _uM("class" to "flex-fill container", "onClick" to close), _uA(
                    _cE("view", _uM("class" to "main", "ref_key" to "mainRef", "ref" to mainRef, "style" to _nS(_uM("height" to deviceHeight + "px")), "onClick" to stopLight), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("view", _uM("class" to "cancel", "onClick" to close), _uA(
                                _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#aaa"))
                            )),
                            _cE("text", _uM("class" to "header-title"), "更多操作")
                        )),
                        _cE("view", _uM("class" to "body"), _uA(
                            _cE("view", _uM("class" to "action-item-group flex-row flex-items-center"), _uA(
                                _cE("view", _uM("class" to "action-item flex-center", "onClick" to report), _uA(
                                    _cV(_component_h_icon, _uM("type" to "jubao", "size" to 27, "color" to "#4f4f4f")),
                                    _cE("text", _uM("class" to "action-item-text"), "举报")
                                )),
                                if (unref(moreType) == unref(moreActionType)["POSTER_PAGE"]) {
                                    // Shown only when moreType equals the POSTER_PAGE entry of
                                    // moreActionType; tapping it runs addHate, which sends the id
                                    // of moreState.data.
                                    _cE("view", _uM("key" to 0, "class" to "action-item flex-center", "onClick" to addHate, "style" to _nS(_uM("padding-top" to "2px"))), _uA(
                                        _cV(_component_h_icon, _uM("type" to "buganxingqu", "size" to 24, "color" to "#4f4f4f")),
                                        _cE("text", _uM("class" to "action-item-text", "style" to _nS(_uM("margin-top" to "2px"))), "不感兴趣", 4)
                                    ), 4)
                                } else {
                                    // When the condition fails, a v-if comment node takes this
                                    // slot so that the report and block items keep their positions
                                    // among the children.
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "action-item flex-center", "onClick" to hate), _uA(
                                    _cV(_component_h_icon, _uM("type" to "lahei", "size" to 26, "color" to "#4f4f4f")),
                                    _cE("text", _uM("class" to "action-item-text"), "拉黑")
                                ))
                            ))
                        )),
                        _cV(_component_safe_bottom_bar)
                    ), 4)
                ))
            }
        }
        /**
         * Computed once on first access by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so it builds a new map on each access; styles reads it only once, inside its
         * lazy initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "main" starts at translateY(100%) with a 150 ms linear transform transition, and
                // "@TRANSITION" repeats those transition settings for "main".
                return _uM(
                    "container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%")),
                    "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)),
                    "header" to _uM(".main " to _uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "position" to "relative")),
                    "header-title" to _uM(".main " to _uM("fontSize" to 18, "textAlign" to "center", "marginBottom" to 6)),
                    "cancel" to _uM(".main .header " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)),
                    "address-info" to _uM(".main .header " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)),
                    "address-text" to _uM(".main .header .address-info " to _uM("fontSize" to 14, "color" to "#333333", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "lineHeight" to "20px")),
                    "action-item-group" to _uM(".main .body " to _uM("paddingLeft" to 20)),
                    "action-item" to _uM(".main .body " to _uM("width" to "160rpx", "height" to "150rpx", "marginRight" to "20rpx")),
                    "action-item-text" to _uM(".main .body " to _uM("fontSize" to 14, "color" to "#4f4f4f")),
                    "@TRANSITION" to _uM("main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props, emits or injections are declared; the page takes its input only from the
         * shared moreState.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * No components are registered locally; the render function resolves h-icon and
         * safe-bottom-bar through resolveEasyComponent instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
