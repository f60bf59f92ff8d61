/*
 * Renders a bottom-docked nickname editor that slides in with the soft keyboard, checks the
 * entered text and emits it as a "submit" event. A parent opens it through the exposed
 * handleShowInput, which sets showInput. That drives the input's focus binding, and
 * onKeyboardHeightChange then keeps showInput, keyboardHeight and the input area's transform in
 * step with the reported keyboard height. A watchEffect moves the full-screen mask in or out
 * whenever showInput changes, and tapping the mask hides the keyboard, which closes the editor
 * through the same height event.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideKeyboard as uni_hideKeyboard
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLoginComponentsNickEdit : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Proxies the function that setup publishes through expose, so a parent holding this instance
     * can open the editor; the getter casts whatever is stored under that key to the function
     * type.
     */
    open var handleShowInput: (defVal: String?) -> Unit
        get() {
            return unref(`$exposed`["handleShowInput"]) as (defVal: String?) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "handleShowInput", value)
        }
    companion object {
        /**
         * Normalized once, on first access, from styles0; styles0 itself builds a new map on every
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Class styles for the editor. input-area starts translated 100% below the screen
                // and mask starts above it. The @TRANSITION entry repeats the transition settings
                // of the two animated classes.
                return _uM(
                    "input-area" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "transform" to "translateY(100%)", "transitionProperty" to "all", "transitionDuration" to "0s", "transitionTimingFunction" to "ease-out", "backgroundColor" to "#efefef", "zIndex" to 99)),
                    "input-area-placeholder" to _pS(_uM("transitionProperty" to "all", "transitionDuration" to "0.24s", "transitionTimingFunction" to "linear")),
                    "input-area-content" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)),
                    "input-area-textarea" to _pS(_uM("fontSize" to 18, "height" to 22, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10)),
                    "input-area-wrap" to _pS(_uM("backgroundColor" to "#e7e7e7", "marginLeft" to 10, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                    "input-area-send" to _pS(_uM("backgroundColor" to "#cc6b16", "color" to "#ffffff", "fontSize" to 16, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "lineHeight" to "40px", "height" to 40)),
                    "input-bar" to _pS(_uM("backgroundColor" to "#ececec", "height" to 40, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)),
                    "mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0)", "transform" to "translateY(-150%)")),
                    "desc" to _pS(_uM("fontSize" to 14, "color" to "#7f7f7f", "marginTop" to 10, "marginLeft" to 10)),
                    "@TRANSITION" to _uM(
                        "input-area" to _uM("property" to "all", "duration" to "0s", "timingFunction" to "ease-out"),
                        "input-area-placeholder" to _uM("property" to "all", "duration" to "0.24s", "timingFunction" to "linear")
                    )
                )
            }
        var setup: (GenPagesLoginComponentsNickEdit, SetupContext) -> Any? = fun(__props: GenPagesLoginComponentsNickEdit, __setupCtx: SetupContext): Any? {
            val expose = __setupCtx.expose
            // Assumes setup runs while a component instance is current; otherwise the non-null
            // assertion throws.
            val __ins = getCurrentInstance()!!
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val inputAreaRef = ref<UniElement?>(null)
            val maskRef = ref<UniElement?>(null)
            val nickname = ref<String>("")
            val showInput = ref<Boolean>(false)
            // Last keyboard height the input reported; it sizes the placeholder under the input
            // row so the content sits above the keyboard.
            val keyboardHeight = ref<Number>(0)
            val onKeyboardHeightChange = fun(event: UniInputKeyboardHeightChangeEvent){
                console.log("keyboardchange", event.detail.height, event.detail.duration)
                val height = event.detail.height
                // A height of 300 sets showInput true and keyboardHeight 300, the transform
                // becomes translateY(0), and the placeholder grows to 300px. A height of 0 clears
                // showInput and pushes the area back to translateY(100%).
                showInput.value = height > 0
                keyboardHeight.value = height
                // The input area slides up with the keyboard and back out of view when it closes
                val inputAreaDom = inputAreaRef.value
                inputAreaDom?.style?.setProperty("transform", "translateY(" + (if (height > 0) {
                    0
                } else {
                    "100%"
                }) + ")")
            }
            // Only opens the editor; the keyboard and the transform follow from the input's focus
            // binding and the height event. A null txt keeps whatever nickname is already in the
            // field.
            val handleShowInput = fun(txt: String?){
                showInput.value = true
                if (txt !== null) {
                    nickname.value = txt
                }
            }
            // Runs once at setup, while maskRef is still null, so the safe calls do nothing then.
            // Because it also reads maskRef, it runs again once the element is bound and after
            // each showInput change.
            watchEffect(fun(){
                if (showInput.value) {
                    maskRef.value?.style?.setProperty("transform", "translateY(0)")
                } else {
                    maskRef.value?.style?.setProperty("transform", "translateY(-100%)")
                }
            })
            // Clears the field only after emitting, so listeners receive the submitted text and
            // the input is empty for the next opening.
            val submitNickname = fun(txt: String?){
                emit("submit", txt)
                nickname.value = ""
            }
            val onConfirm = fun(event: UniEvent){
                // The trimmed text is what both checks use and what gets emitted, so leading and
                // trailing spaces never reach the listener.
                val editNickname = nickname.value.trim()
                if (editNickname.length == 0) {
                    // Stopping propagation keeps the rejected confirm from reaching outer
                    // handlers. The keyboard is not hidden on this path, so the editor stays in
                    // place for correction.
                    event.stopPropagation()
                    uni_showToast(ShowToastOptions(title = "取个易记的昵称吧", icon = "none"))
                    return
                }
                if (!isValidNickname(editNickname)) {
                    event.stopPropagation()
                    uni_showToast(ShowToastOptions(title = "昵称不能包含特殊字符", icon = "none"))
                    return
                }
                // Hiding the keyboard leads the height-change handler, on a zero height, to close
                // the input area and move the mask away.
                uni_hideKeyboard(null)
                submitNickname(editNickname)
            }
            // Publishes handleShowInput for the parent; the class property of the same name reads
            // it back from the exposed map.
            expose(_uM("handleShowInput" to handleShowInput))
            @Suppress("UNUSED_VARIABLE")
            val _ctx = __ins.proxy as GenPagesLoginComponentsNickEdit
            return fun(): Any? {
                // The render function reads nickname, showInput and keyboardHeight, so changes to
                // any of them update the input's value, its focus and the placeholder height.
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                return _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                    _cE("view", _uM("class" to "mask", "ref_key" to "maskRef", "ref" to maskRef, "onClick" to fun(){
                        uni_hideKeyboard(null)
                    }), null, 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "input-area", "id" to "inputArea", "ref_key" to "inputAreaRef", "ref" to inputAreaRef), _uA(
                        _cE("view", _uM("class" to "flex-row input-area-content flex-items-start"), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "input-area-wrap flex-row"), _uA(
                                    _cE("input", _uM("modelValue" to unref(nickname), "onInput" to fun(evt: UniInputEvent){
                                        // Writes each edit back into nickname, which completes the
                                        // two-way binding with modelValue; maxlength caps the
                                        // field at six characters.
                                        trySetRefValue(nickname, evt.detail.value)
                                    }, "name" to "value", "adjust-position" to false, "placeholder" to "取个易记的昵称吧~", "class" to "input-area-textarea flex-fill", "hold-keyboard" to "", "focus" to unref(showInput), "onKeyboardheightchange" to onKeyboardHeightChange, "onConfirm" to onConfirm, "confirm-type" to "done", "maxlength" to 6), null, 40, _uA(
                                        "modelValue",
                                        "focus",
                                        "onConfirm"
                                    ))
                                )),
                                _cE("text", _uM("class" to "desc"), "昵称不超过6个字符,不包括@<>/等无效符号。")
                            )),
                            _cE("text", _uM("class" to "input-area-send", "onClick" to onConfirm), "确定", 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "input-area-placeholder", "style" to _nS(_uM("height" to unref(keyboardHeight) + "px"))), null, 4),
                        _cV(_component_safe_bottom_bar)
                    ), 512)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * submit is the only declared event; its payload is the trimmed nickname that passed both
         * checks.
         */
        var emits: Map<String, Any?> = _uM("submit" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
