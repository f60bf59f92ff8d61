/*
 * Shows a bottom-sheet dialog page that asks the user to accept a service agreement and a privacy
 * policy. Setup creates a ref to the sheet element and slides it into view once the page is ready.
 * It then returns a render function whose two buttons emit agree_action with true or false before
 * calling closeAgreeDialog. That function slides the sheet back down and, 100 ms later, closes the
 * last dialog page of the current page. Two inline links open web views at addresses read from
 * configuration by key.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout

/**
 * Has no members of its own; all behaviour comes from the companion's setup function and style
 * maps, and the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesLoginBeforeAgree : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesLoginBeforeAgree) -> Any? = fun(__props: GenPagesLoginBeforeAgree): Any? {
            // The non-null assertion throws if setup runs outside component setup, where there is
            // no current instance.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesLoginBeforeAgree;
            val _cache = __ins.renderCache;
            val __returned__ = run {
                // Stays null until the element tagged with ref_key mainRef is mounted, so the safe
                // calls below skip the style change when it is not mounted.
                val mainRef = ref<UniElement?>(null);
                // Stops taps inside the sheet from propagating to enclosing elements.
                val handleClickContainer = fun(e: UniEvent){
                    e.stopPropagation();
                }
                val closeAgreeDialog = fun() {
                    // Reverses the slide-in; the main style gives transform a 150 ms linear
                    // transition, so the sheet animates down rather than jumping.
                    mainRef.value?.style?.setProperty("transform", "translateY(100%)");
                    val pages = getCurrentPages();
                    // Takes the last entry as the current page, which relies on getCurrentPages
                    // returning at least one page.
                    val page = pages[pages.length - 1];
                    // Read at the tap, while this dialog is the topmost one: a dialog opened in
                    // the 100 ms (the register page after a quick login answer) stays open.
                    val dialogPages = page.`$getDialogPages`();
                    val len = dialogPages.length;
                    // The close runs after 100 ms, which is before the 150 ms slide-down
                    // transition has finished.
                    setTimeout(fun() {
                        // Closes the last dialog page on that page at the tap. With no dialog
                        // pages, len is 0 and the index becomes -1.
                        closeDialogPage(CloseDialogPageOptions(dialogPage = dialogPages[len - 1]));
                    }
                    , 100);
                }
                // Exposes the three bindings by name so the render function can reach them through
                // __returned__.
                val __returned__ = object {
                    var mainRef = mainRef
                    var handleClickContainer = handleClickContainer
                    var closeAgreeDialog = closeAgreeDialog
                };
                // The main style starts at translateY(100%), off-screen; setting translateY(0)
                // once ready fires the transition that slides the sheet up.
                onReady(fun(){
                    mainRef.value?.style?.setProperty("transform", "translateY(0)");
                }
                );
                return@run __returned__;
            }
            ;
            // Runs on each render; safe-bottom-bar is resolved by name here rather than registered
            // in components.
            return fun(): Any? {
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass);
                // The sheet height is fixed at 300px through a normalised inline style, and the
                // click handler on it is the propagation stopper above.
                return _cE("view", _uM("class" to "flex-fill container"), _uA(
                    _cE("view", _uM("class" to "main", "ref_key" to "mainRef", "ref" to __returned__.mainRef, "style" to _nS(_uM("height" to "${300}px")), "onClick" to __returned__.handleClickContainer), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("text", _uM("class" to "header-title"), "服务协议及隐私保护")
                        ))
                        ,
                        _cE("view", _uM("class" to "body"), _uA(
                            _cE("text", _uM("class" to "body-text"), _uA(
                                "为了更好的保障您的合法权益,请您阅读并同意以下协议 ",
                                _cE("text", _uM("class" to "body-text-file", "onClick" to fun(){
                                    // The non-null assertion throws if configCode has no string
                                    // under the key, and the cast throws if the configured value
                                    // is not a String.
                                    openWebView(getConfigValueByKey(configCode.getString("USR_AGREEEMENT")!!) as String, "用户协议");
                                }
                                ), "《示例应用用户协议》"),
                                _cE("text", _uM("class" to "body-text-file", "onClick" to fun(){
                                    // Same lookup and failure cases as the agreement link, using
                                    // the privacy-policy key.
                                    openWebView(getConfigValueByKey(configCode.getString("USR_PRIV_POLICY")!!) as String, "隐私政策");
                                }
                                ), "《隐私权政策》")
                            ))
                        ))
                        ,
                        _cE("view", _uM("class" to "action-button flex-row flex-items-center"), _uA(
                            _cE("text", _uM("class" to "action-button-text flex-fill disagree", "onClick" to fun(){
                                // Emits the refusal before closing, so listeners receive the
                                // answer while the dialog is still open.
                                `$emit`("agree_action", false)
                                __returned__.closeAgreeDialog()
                            }
                            ), "不同意", 8, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to "action-button-text flex-fill agree", "onClick" to fun(){
                                // Emits acceptance first, then closes the sheet exactly as the
                                // refusal button does.
                                `$emit`("agree_action", true)
                                __returned__.closeAgreeDialog()
                            }
                            ), "同意", 8, _uA(
                                "onClick"
                            ))
                        ))
                        ,
                        _cV(_component_safe_bottom_bar)
                    ), 4)
                ))
            }
            ;
        }
        ;
        /**
         * Built once on first access, merging this page's styles0 with GenApp.styles through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy{
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        ;
        /**
         * A getter, so each read builds a new map; styles only reads it once, inside its lazy
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Selectors nested under ".main " apply only inside the sheet; @TRANSITION repeats
                // the transform transition settings that the slide animations use.
                return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%")), "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "header" to _uM(".main " to _uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "position" to "relative")), "header-title" to _uM(".main " to _uM("fontSize" to 21, "textAlign" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "fontWeight" to "bold")), "body-text" to _uM(".main " to _uM("marginTop" to 10, "marginRight" to 30, "marginBottom" to 10, "marginLeft" to 30, "fontSize" to 16, "color" to "#565656", "lineHeight" to "24px")), "body-text-file" to _uM(".main " to _uM("fontSize" to 16, "color" to "#000000")), "action-button" to _uM(".main " to _uM("marginTop" to 40, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "paddingBottom" to 20)), "action-button-text" to _uM(".main " to _uM("fontSize" to 16, "height" to 48, "textAlign" to "center", "lineHeight" to "48px", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6), ".main .disagree" to _uM("borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#b2b2b2", "borderRightColor" to "#b2b2b2", "borderBottomColor" to "#b2b2b2", "borderLeftColor" to "#b2b2b2", "lineHeight" to "44px", "color" to "#717171"), ".main .agree" to _uM("backgroundImage" to "linear-gradient(to right, #e68507, #ff7029)", "color" to "#ffffff")), "@TRANSITION" to _uM("main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms")));
            }
        /**
         * The component declares no props, injections, emits or registered components;
         * inheritAttrs set to true lets attributes fall through to the root element.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
