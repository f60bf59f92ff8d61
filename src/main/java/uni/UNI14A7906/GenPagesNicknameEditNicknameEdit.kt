/*
 * Lets the current user edit their nickname: setup seeds a reactive ref from the user state, binds
 * it to a text input and returns a render function that draws a header with close and save buttons
 * above that input. Saving trims the ref's text and runs three checks in order (empty, longer than
 * six, rejected by isValidNickname); the first failure shows an error at the top and stops. Only
 * when all three pass does it emit the user-change event with the trimmed nickname and then go
 * back one page. The companion's style tables merge this page's rules with the app-wide styles.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

open class GenPagesNicknameEditNicknameEdit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesNicknameEditNicknameEdit) -> Any? = fun(__props: GenPagesNicknameEditNicknameEdit): Any? {
            val __ins = getCurrentInstance()!!
            val __props = __ins.proxy as GenPagesNicknameEditNicknameEdit
            val __ctx = __ins.renderCache
            // Falls back to "" when either the user info or its nickname is null, so the input
            // always starts with a non-null string.
            val nickname = ref(if (getUserState().info != null) {
                if (getUserState().info!!.nickname != null) {
                    getUserState().info!!.nickname!!
                } else {
                    ""
                }
            } else {
                ""
            })
            // Closing goes back one page without emitting anything, so unsaved edits are dropped.
            val onClose = fun(){
                goBack(1)
            }
            // Each return@w leaves the suspend block early, so a failed check neither emits the
            // event nor navigates.
            val onSave = fun() = wrapUTSPromise(suspend w@{
                // Trimming comes first, so "  ab  " is saved as "ab" (length 2), and input made
                // only of spaces trims to "" and is caught by the empty check.
                val trimmedNickname = nickname.value.trim()
                if (trimmedNickname.length == 0) {
                    showError("请输入有效的昵称", "top")
                    return@w
                }
                // String.length counts UTF-16 units, so a character outside the Basic Multilingual
                // Plane counts as two toward the limit of six.
                if (trimmedNickname.length > 6) {
                    showError("昵称最多包含六个字符", "top")
                    return@w
                }
                if (!isValidNickname(trimmedNickname)) {
                    showError("昵称不能包含@<>/无效字符", "top")
                    return@w
                }
                // The event name is looked up in dispatchEvent and cast to String; the payload is
                // a UTSJSONObject whose only field is the trimmed nickname.
                uni_emit(dispatchEvent.get("EDIT_USER_CHANGE") as String, object : UTSJSONObject() {
                    var nickname = trimmedNickname
                })
                goBack(1)
            })
            // Runs on every render and resolves the status-bar and h-icon components each time
            // before building the tree.
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass)
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", _uM("class" to "page flex-fill"), _uA(
                    _cV(_component_status_bar),
                    _cE("view", _uM("class" to "header flex-row flex-items-center"), _uA(
                        _cE("view", _uM("class" to "close", "onClick" to onClose), _uA(
                            _cV(_component_h_icon, _uM("type" to "icon_on_the_left", "size" to 18, "color" to "#000"))
                        )),
                        _cE("view", _uM("class" to "flex-fill flex-center"), _uA(
                            _cE("text", _uM("class" to "header-title"), "设置昵称")
                        )),
                        _cE("text", _uM("class" to "save main-linear", "onClick" to onSave), "保存")
                    )),
                    _cE("view", _uM("class" to "container"), _uA(
                        _cE("view", null, _uA(
                            _cE("input", _uM("type" to "text", "modelValue" to unref(nickname), "onInput" to fun(`$event`: UniInputEvent){
                                // Stores the raw, untrimmed input value, so trimming happens only
                                // when saving.
                                trySetRefValue(nickname, `$event`.detail.value)
                            }, "class" to "input", "maxlength" to "6", "placeholder" to "请输入昵称", "placeholder-style" to "font-size:18px"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("text", _uM("class" to "desc"), "昵称不超过6个字符,不包括@<>/等无效符号。")
                    ))
                ))
            }
            
        }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        /**
         * No props are declared, so propsNeedCastKeys stays empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * Built once on first access: this page's styles0 come first in the list, followed by
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                    styles0
                ),
            _uA(GenApp.styles)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The input and desc entries are keyed under ".container " and close and save
                // under ".header ", so they only apply inside an element with that class.
                return _uM("container" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "input" to _uM(".container " to _uM("height" to 48, "fontSize" to 18, "color" to "#333333", "backgroundColor" to "#ffffff", "paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "desc" to _uM(".container " to _uM("fontSize" to 14, "color" to "#7f7f7f", "marginTop" to 10)), "page" to _pS(_uM("backgroundColor" to "#efefef")), "header" to _pS(_uM("height" to 44)), "header-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#000000")), "close" to _uM(".header " to _uM("width" to 50, "marginLeft" to 10)), "save" to _uM(".header " to _uM("width" to 50, "height" to 30, "lineHeight" to "30px", "backgroundColor" to "#000000", "textAlign" to "center", "fontSize" to 16, "color" to "#ffffff", "marginRight" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)))
            }
        var components = _uM<String, CreateVueComponent>()
    }
}
