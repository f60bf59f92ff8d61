/*
 * Renders a page where the user edits a free-text self introduction and saves it through an
 * app-wide event. The setup function seeds a reactive string from userState.info, the textarea
 * writes each input into that same ref, and the save button hands the ref to saveSelfText.
 * saveSelfText trims and length-checks the text, then emits the change event and goes back one
 * page, or shows an error and stays on the page. Page styles are merged once from this page's own
 * rules and the app's global styles.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.wrapUTSPromise

/**
 * 自我介绍填写页面
 */
open class GenPagesSelfTextSelfText : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSelfTextSelfText) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __self = __ins.proxy as GenPagesSelfTextSelfText
            val _cache = __ins.renderCache
            // Falls back to an empty string when either the user info or its self_text field is
            // null, so the textarea always starts with a non-null value.
            val self_text = if (userState.info != null) {
                if (userState.info!!.self_text != null) {
                    userState.info!!.self_text!!
                } else { "" }
            } else { "" }
            // Holds the text being edited; the textarea binding and the save handler share this
            // one ref, so what gets saved is whatever was last typed.
            val selfText = ref(self_text)
            // Caps the textarea and is printed in the hint text; saveSelfText checks its own
            // literal 200 rather than this value.
            val maxLength: Number = 200
            val goBackHandle = {
                goBack(1)
            }
            // Wraps the suspend save routine in a promise so it can serve as a click handler.
            val saveHandle = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    saveSelfText(selfText)
                })
            }
            // The returned render function runs on each render and reads selfText through unref,
            // so the textarea shows the current value.
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass);
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass);
                return _cE("view", _uM("class" to "page flex-fill"), _uA(
                    _cV(_component_status_bar),
                    _cE("view", _uM("class" to "header flex-row flex-items-center"), _uA(
                        _cE("view", _uM("class" to "close", "onClick" to goBackHandle), _uA(
                            _cV(_component_h_icon, _uM("type" to "icon_on_the_left", "size" to 18, "color" to "#000"))
                        )),
                        _cE("view", _uM("class" to "flex-fill flex-center"), _uA(
                            _cE("text", _uM("class" to "header-title"), "自我介绍")
                        )),
                        _cE("text", _uM("class" to "save main-linear", "onClick" to saveHandle), "保存")
                    )),
                    _cE("view", _uM("class" to "wrap"), _uA(
                        _cE("textarea", _uM("modelValue" to unref(selfText), "onInput" to fun(`$event`: UniInputEvent){
                            // Copies the textarea's value into the ref on every input event, which
                            // is how typed text reaches saveSelfText.
                            trySetRefValue(selfText, `$event`.detail.value)
                        }, "class" to "input", "placeholder" to "介绍下你自己吧~", "maxlength" to maxLength, "placeholder-style" to "font-size:18px"), null, 40, _uA(
                            "modelValue"
                        )),
                        _cE("text", _uM("class" to "desc"), "介绍下自己，让别人更好的了解你(不超过" + _tD(maxLength) + "个字符)")
                    ))
                ))
            }
        }
        /**
         * Built lazily, so this page's rules are merged with GenApp.styles only once, on first
         * access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Builds a fresh map on each read; the close and save rules are nested under the .header
         * key, which matches where those views sit.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#efefef")), "header" to _pS(_uM("height" to 44)), "header-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#000000")), "close" to _uM(".header " to _uM("width" to 50, "marginLeft" to 10)), "save" to _uM(".header " to _uM("width" to 50, "height" to 30, "lineHeight" to "30px", "backgroundColor" to "#000000", "textAlign" to "center", "fontSize" to 16, "color" to "#ffffff", "marginRight" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "input" to _pS(_uM("height" to 180, "fontSize" to 18, "color" to "#333333", "backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "width" to "100%", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "divider" to _pS(_uM("height" to 1, "backgroundColor" to "#d5d5d5")), "desc" to _pS(_uM("fontSize" to 14, "color" to "#7f7f7f", "marginTop" to 10)), "action-button" to _pS(_uM("backgroundColor" to "#322323", "height" to 48, "lineHeight" to "48px", "fontSize" to 16, "textAlign" to "center", "color" to "#ffffff", "marginTop" to 100, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "wrap" to _pS(_uM("position" to "relative", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM(
        )
        var emits: Map<String, Any?> = _uM(
        )
        var props = _nP(_uM(

        ))
        var propsNeedCastKeys: UTSArray<String> = _uA<String>(

        )
        var components: Map<String, CreateVueComponent> = _uM(
        )
    }
}
/**
 * Validates the trimmed text and only publishes it and leaves the page when it passes.
 */
private suspend fun saveSelfText(selfText: Ref<String>){
  val helpText = selfText.value.trim();
  // Whitespace-only input such as "   " trims to length 0 and is rejected with an error, leaving
  // the page open.
  if(helpText.length == 0){
    showError("写点什么吧");
    return;
  }
  // Length is measured after trimming, so "  abc  " counts as 3; anything over 200 characters is
  // refused.
  if(helpText.length > 200){
    showError("最多包含200个字符");
    return;
  }
  // The event name comes from the dispatchEvent map, and the payload carries the trimmed text, not
  // the raw ref value.
  emit(dispatchEvent["EDIT_USER_CHANGE"] as String,SelfTextPayload(helpText))
  // Goes back only after the event has been emitted.
  goBack(1);
}
