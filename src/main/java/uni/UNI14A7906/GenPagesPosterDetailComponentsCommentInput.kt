/*
 * Renders a compact bar with the user's avatar and a hint, plus a fixed input area with a textarea
 * and a send button that stays below the screen until the keyboard opens. Tapping the bar, or a
 * parent calling the exposed handleShowInput, sets keyboardShow, which focuses the textarea. The
 * keyboard-height events that follow slide the input area and a full-screen mask in or out, and
 * size a spacer to the keyboard's height. Sending trims the text, rejects an empty result with a
 * toast, hides the keyboard, emits "submit" with the text and clears the field.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component whose state and render function are built by the companion's setup; instances only
 * add the exposed handleShowInput accessor.
 */
open class GenPagesPosterDetailComponentsCommentInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        /**
         * Builds the per-instance state and handlers, exposes handleShowInput, and returns the
         * render function that binds them to the template.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesPosterDetailComponentsCommentInput, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPosterDetailComponentsCommentInput
            val _cache = __ins.renderCache
            // Drives both the textarea's focus binding and the mask position; set true by
            // handleShowInput, then overwritten by each keyboard-height event.
            val keyboardShow = ref<Boolean>(false)
            // Height in px mirrored into the spacer below the input row; the textarea has
            // adjust-position false, so this spacer alone keeps the row above the keyboard.
            val keyboardHeight = ref<Number>(0);
            val inputAreaRef = ref<UniElement?>(null);
            val comment = ref<String>("");
            val maskRef = ref<UniElement?>(null);
            // Only feeds the avatar URL; with no user info the URL passed is null.
            val userInfo = computed<UserInfoType?>(fun(): UserInfoType? {
                return userState.info
            }
            )
            // Handles the textarea's keyboard-height events; the duration is only logged.
            val onKeyboardheightchange = fun(e: UniInputKeyboardHeightChangeEvent){
                val height = e.detail.height
                val duration = e.detail.duration
                console.log("keyboardchange", height, duration)
                // Height 300 gives keyboardShow true, spacer 300px and translateY(0); height 0
                // gives false, 0px and translateY(100%), which pushes the fixed area below the
                // bottom edge.
                keyboardShow.value = (height > 0)
                keyboardHeight.value = height
                inputAreaRef.value?.style?.setProperty("transform", "translateY(" + (if (height > 0) {
                    "0"
                } else {
                    "100%"
                }) + ")")
            }
            // Does not move the input area itself: the true flag focuses the textarea, and the
            // area slides up only once the keyboard-height event arrives.
            val handleShowInput = fun(){
                keyboardShow.value = true
            }
            // Also reads maskRef.value, so it reruns once the element is bound; before that the
            // safe call skips the style. The mask starts at translateY(-150%) and returns to
            // -100%, both off-screen.
            watchEffect(fun(){
                if (keyboardShow.value) {
                    maskRef.value?.style?.setProperty("transform", "translateY(0)")
                } else {
                    maskRef.value?.style?.setProperty("transform", "translateY(-100%)")
                }
            }
            )
            // The parent receives the text before the field is cleared, so clearing cannot change
            // what was emitted.
            val onSubmit = fun(data: String){
                __ins.emit("submit", data)
                comment.value = ""
            }
            val clickSubmit = fun(){
                // Whitespace-only input trims to length 0 and is refused with a toast; the
                // keyboard and the text stay as they are.
                val data = comment.value.trim()
                if (data.length == 0) {
                    showToast(ShowToastOptions(title = "输入你的评论", icon = "none"))
                    return
                }
                // Hiding the keyboard should produce a height-0 event, which then slides the input
                // area down and hides the mask.
                hideKeyboard(null)
                onSubmit(data)
            }
            // Lets a parent open the input through the instance property declared below.
            __expose(_uM("handleShowInput" to handleShowInput))
            // Render function; unref reads the current ref values on each render.
            val __returned__ = fun(): Any? {
                val _cmp_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
                val _cmp_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _cmp_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                return _cE("view", _uM("class" to "flex-row flex-items-center flex-fill"), _uA(
                    _cE("view", _uM("class" to "mask", "ref_key" to "maskRef", "ref" to maskRef), null, 512),
                    _cE("view", _uM("class" to "flex-row flex-items-center flex-fill input-bar", "onClick" to handleShowInput), _uA(
                        _cV(_cmp_h_avatar, _uM("size" to 30, "radius" to 30, "url" to (unref(userInfo))?.headimgurl), null, 8, _uA(
                            "url"
                        )),
                        _cV(_cmp_h_icon, _uM("type" to "bianji1", "size" to 18, "color" to "#9c9c9c", "style" to _nS(_uM("margin" to "0 4px", "margin-top" to "3px"))), null, 8, _uA(
                            "style"
                        )),
                        _cE("text", _uM("style" to _nS(_uM("font-size" to "15px", "color" to "#9c9c9c"))), "说点什么...", 4)
                    )),
                    _cE("view", _uM("class" to "input-area", "id" to "inputArea", "ref_key" to "inputAreaRef", "ref" to inputAreaRef), _uA(
                        _cE("view", _uM("class" to "flex-row input-area-content flex-items-end"), _uA(
                            _cE("view", _uM("class" to "input-area-wrap flex-fill flex-row"), _uA(
                                _cE("textarea", _uM("modelValue" to unref(comment), "onInput" to fun(e: UniInputEvent){
                                    // Two-way binding: each keystroke writes the textarea value
                                    // back into comment.
                                    trySetRefValue(comment, e.detail.value)
                                }
                                , "name" to "comment", "adjust-position" to false, "placeholder" to "说点什么", "class" to "input-area-textarea flex-fill", "auto-height" to true, "focus" to unref(keyboardShow), "onKeyboardheightchange" to onKeyboardheightchange, "maxlength" to 200), null, 40, _uA(
                                    "modelValue",
                                    "focus"
                                ))
                            )),
                            _cE("text", _uM("class" to "input-area-send main-linear", "onClick" to clickSubmit), "发送")
                        )),
                        _cE("view", _uM("class" to "input-area-placeholder", "style" to _nS(_uM("height" to unref(keyboardHeight) + "px"))), null, 4),
                        _cV(_cmp_safe_bottom_bar)
                    ), 512)
                ))
            }
            return __returned__
        }

        /**
         * Normalised once on first access from the single raw style map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // input-area starts translated fully down with a 0s transition, so it jumps
                // instead of animating; the spacer's height animates over 0.24s linear, and the
                // @TRANSITION entry repeats both settings.
                return _uM("input-area" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "transform" to "translateY(100%)", "transitionProperty" to "all", "transitionDuration" to "0s", "transitionTimingFunction" to "ease-out", "backgroundColor" to "#efefef", "zIndex" to 99)), "input-area-placeholder" to _pS(_uM("transitionProperty" to "all", "transitionDuration" to "0.24s", "transitionTimingFunction" to "linear")), "input-area-content" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "input-area-textarea" to _pS(_uM("fontSize" to 18, "lineHeight" to "22px", "maxHeight" to 76, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "input-area-wrap" to _pS(_uM("backgroundColor" to "#e7e7e7", "marginLeft" to 10, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "input-area-send" to _pS(_uM("backgroundColor" to "#cc6b16", "color" to "#ffffff", "fontSize" to 17, "paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "input-bar" to _pS(_uM("backgroundColor" to "#ececec", "height" to 40, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)), "mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0)", "transform" to "translateY(-150%)")), "@TRANSITION" to _uM("input-area" to _uM("property" to "all", "duration" to "0s", "timingFunction" to "ease-out"), "input-area-placeholder" to _uM("property" to "all", "duration" to "0.24s", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the one event this component emits, carrying the trimmed comment text.
         */
        var emits: Map<String, Any?> = _uM("submit" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA(
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Reads and writes handleShowInput through the instance's $exposed map filled by __expose in
     * setup.
     */
    @Suppress("UNCHECKED_CAST")
    open var handleShowInput: () -> Unit
        get() {
            return unref(this.`$exposed`["handleShowInput"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "handleShowInput", value)
        }
}
