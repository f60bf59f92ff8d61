/*
 * Lets the user write a remark of up to 50 characters for the order being put together. The text
 * box starts from the remark already in state__6.info, and every input event updates remark and
 * the counter beside it. On 确定 the trimmed text is merged into a copy of the order info and stored
 * through setState__4. The page then goes back one step, so the sheet below sees the new remark.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Order remark page: edits the remark of the order being put together on the order sheet. The
 * remark starts from the order state and is written back to it on confirm, which the sheet then
 * shows.
 */
open class GenPagesOrderRemarkOrderRemark : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesOrderRemarkOrderRemark) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderRemarkOrderRemark
            val _cache = __ins.renderCache
            // One value drives both the textarea's maxlength and the counter's limit, so the two
            // cannot disagree.
            val remarkMax: Number = 50
            // Read once when the page is set up; leaving without 确定 drops the edit, and the order
            // state is not touched.
            val remark = ref<String>(state__6.info.remark)
            val onSave = fun(){
                // Trimming happens only on save: the counter shows the raw length, so '  ok  '
                // counts 6 while the stored remark is 'ok' of length 2.
                val text = remark.value.trim()
                // The order state is replaced with a merged copy; only the remark changes.
                setState__4(UTSJSONObject.assign<OrderInfoType>(UTSJSONObject(), state__6.info, object : UTSJSONObject() {
                    var remark = text
                }) as OrderInfoType)
                // The state is written before going back, so the order sheet already holds the new
                // remark when it becomes visible again.
                goBack(1)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "page flex-fill"), _uA(
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("textarea", _uM("class" to "input", "modelValue" to unref(remark), "onInput" to fun(`$event`: UniInputEvent){
                            // The textarea does not write remark itself; this handler copies each
                            // input's value into it, which also re-renders the counter.
                            remark.value = `$event`.detail.value
                        }, "maxlength" to remarkMax, "placeholder-class" to "placeholder", "placeholder" to "选填，请先和商家协商一致", "style" to _nS(_uM("height" to "120px"))), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        )),
                        _cE("text", _uM("class" to "count"), _tD(unref(remark).length) + "/" + _tD(remarkMax), 1)
                    )),
                    _cE("text", _uM("class" to "action-button main-linear", "onClick" to onSave), "确定")
                ))
            }
        }
        // Page classes are combined with the app-wide styles of GenApp; main-linear on the button
        // is not defined in styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#f3f3f3", "backgroundColor" to "#f3f3f3")), "section" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "marginTop" to 10)), "input" to _pS(_uM("fontSize" to 16, "color" to "#333333", "width" to "100%")), "placeholder" to _pS(_uM("fontSize" to 16, "color" to "#aaaaaa")), "count" to _pS(_uM("fontSize" to 12, "color" to "#aaaaaa", "textAlign" to "right", "marginTop" to 6)), "action-button" to _pS(_uM("marginTop" to 30, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "height" to 46, "lineHeight" to "46px", "textAlign" to "center", "color" to "#ffffff", "fontSize" to 17, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
