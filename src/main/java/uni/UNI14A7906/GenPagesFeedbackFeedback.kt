/*
 * Builds a feedback page where the user picks one of five fixed themes, types a description and
 * submits both. The setup function creates two reactive refs, currentTheme and detail. The render
 * function returned at the end reads them on each render, and the theme tap handlers and the
 * textarea input write them. Tapping the bottom bar runs onConfirm, which trims the description,
 * shows a loading overlay and awaits makeFeedback with a FeedbackPayload built from both values.
 * It then shows a one-button modal whose confirmation calls goBack. Styles are this page's own
 * rules merged with GenApp.styles on first access and then cached.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesFeedbackFeedback : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesFeedbackFeedback) -> Any? = fun(__props: GenPagesFeedbackFeedback): Any? {
            // The !! means setup must run while a component instance is current, otherwise it
            // throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFeedbackFeedback
            val _cache = __ins.renderCache
            // Each entry serves both as the label shown and as the exact value stored in
            // currentTheme when tapped.
            val themes = _uA(
                "界面交互",
                "充值问题",
                "系统BUG",
                "推荐优化",
                "其他问题"
            )
            // Starts equal to the first entry of themes, so one item is highlighted and a theme is
            // set even if the user never taps one.
            val currentTheme = ref<String>("界面交互")
            val detail = ref<String>("")
            // Validates the description, submits it and shows the result; resolves to false when nothing was entered
            val onConfirm = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // Trimming makes whitespace-only input such as three spaces count as empty
                        // and be rejected below, and the trimmed text, not the raw ref value, is
                        // what gets sent.
                        val detailText = detail.value.trim()
                        if (detailText.length == 0) {
                            uni_showToast(ShowToastOptions(
                                title = "未填写问题反馈",
                                icon = "none"
                            ))
                            // Returning here skips the loading overlay and the request entirely.
                            return@w false
                        }
                        // With mask set, touches beneath the overlay are blocked while the request
                        // runs.
                        uni_showLoading(ShowLoadingOptions(
                            title = "提交中",
                            mask = true
                        ))
                        // The ref itself is passed and FeedbackPayload reads its current value at
                        // this moment; if the awaited promise rejects, control jumps to the catch
                        // and the modal below is never shown.
                        await(makeFeedback(FeedbackPayload(currentTheme, detailText)))
                        // Dismissing the overlay first means it is gone before the modal appears.
                        uni_hideLoading()
                        // With showCancel false the modal has a single button, so its success
                        // callback runs when the user acknowledges and then calls goBack.
                        uni_showModal(ShowModalOptions(
                            title = "反馈成功",
                            content = "我们已收到你的反馈，会有专门的工作人员进行处理，请耐心等待~",
                            showCancel = false,
                            success = fun(_: UniShowModalResult) {
                                goBack()
                            }
                        ))
                    }
                     catch (e: Throwable) {
                        // A thrown failure from the request or the prompt calls only dismisses the
                        // loading overlay here.
                        uni_hideLoading()
                    }
                })
            }
            // Rebuilds the whole view tree from the current ref values each time it is called, so
            // any change to currentTheme or detail shows up on the next render.
            fun renderMedia(): Any {
                // Resolves the safe-bottom-bar component that is placed last in the tree.
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                return _cE("view", _uM("class" to "flex-fill"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cE("view", _uM("class" to "flex-row flex-wrap"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(themes, fun(item: String, key: Number, index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("class" to _nC(_uA(
                                    "theme-item",
                                    if (unref(currentTheme) == item) "active" else ""
                                )), "onClick" to fun(){
                                    currentTheme.value = item
                                }, "key" to key), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "theme-item-text",
                                        if (unref(currentTheme) == item) "active" else ""
                                    ))), _tD(item), 3)
                                ), 10, _uA(
                                    "onClick"
                                ))
                            }), 64)
                        ))
                    )),
                    _cE("view", _uM("class" to "flex-fill"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("padding-left" to "20px", "font-size" to "16px", "color" to "#3f3f3f", "margin-bottom" to "10px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("color" to "#dc3c14"))), "*", 4),
                            _cE("text", null, " 请详细描述问题")
                        ), 4),
                        _cE("view", _uM("class" to "flex-row"), _uA(
                            _cE("textarea", _uM("modelValue" to unref(detail), "onInput" to fun(`$event`: UniInputEvent){
                                // Writes each input's value into detail, while modelValue reads it
                                // back, so the textarea and the ref stay in step and onConfirm
                                // sees the latest text.
                                trySetRefValue(detail, `$event`.detail.value)
                            }, "placeholder" to "请输入你的问题...", "class" to "input flex-fill"), null, 40, _uA(
                                "modelValue"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "bottom-bar", "onClick" to onConfirm), _uA(
                        _cE("text", _uM("class" to "button"), "提交")
                    )),
                    _cV(_component_safe_bottom_bar)
                ))
            }
            // Returns the function reference, not its result, so the framework can call
            // renderMedia for every render.
            return ::renderMedia
        }
        var inheritAttrs = true
        /**
         * Empty inject, emits, props and components, so the page takes no inputs, emits nothing
         * and registers no local components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Merged once on first access and cached, whereas styles0 builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * Outer keys are class names. An empty inner key gives the base rule, ".active" applies
         * when the element also has the active class, and ".bottom-bar " applies to a button
         * inside a bottom-bar. For example, an active theme-item gets background #343434 on top of
         * its base border and padding.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "header" to _pS(_uM("marginTop" to 20, "marginRight" to 20, "marginBottom" to 20, "marginLeft" to 20)),
                    "theme-item" to _uM("" to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#878787", "borderRightColor" to "#878787", "borderBottomColor" to "#878787", "borderLeftColor" to "#878787", "marginBottom" to 10, "marginRight" to 10, "paddingTop" to 10, "paddingRight" to 14, "paddingBottom" to 10, "paddingLeft" to 14, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4), ".active" to _uM("backgroundColor" to "#343434")),
                    "theme-item-text" to _uM("" to _uM("color" to "#343434", "fontSize" to 16), ".active" to _uM("color" to "#ffffff")),
                    "input" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3c3c3c", "borderRightColor" to "#3c3c3c", "borderBottomColor" to "#3c3c3c", "borderLeftColor" to "#3c3c3c", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "color" to "#131313", "fontSize" to 18, "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)),
                    "bottom-bar" to _pS(_uM("marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)),
                    "button" to _uM(".bottom-bar " to _uM("backgroundColor" to "#1e0e09", "color" to "#ffffff", "fontSize" to 18, "height" to 50, "lineHeight" to "46px", "textAlign" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10))
                )
            }
    }
}
