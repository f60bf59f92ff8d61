/*
 * Builds a report form page where the user picks one reason from a list loaded on ready, adds an
 * optional description and submits a report. Setup creates reactive state (the selected index, the
 * loaded reasons and the description text) and derives the hint and payload from the shared
 * moreState object. The render function binds taps and input back into that state. onSave reads
 * the state, builds a JSON body and awaits makeRiskReport before showing a result dialog.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup function and style
 * tables.
 */
open class GenPagesReportRiskFormReportRiskForm : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render closure, so every ref below is
         * private to that instance and shared by the render closure and onSave.
         */
        var setup: (__props: GenPagesReportRiskFormReportRiskForm) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesReportRiskFormReportRiskForm;
            val _cache = __ins.renderCache;
            // Holds -1 while no reason is selected; onSave treats any negative value as nothing
            // chosen.
            val reasonIndex = ref<Number>(-1);
            val reasonList = ref<UTSArray<ReasonItemType>>(UTSArray());
            val descText = ref("");
            // Mirrors moreState.type so the hint and the pid rule both compare against the same
            // value.
            val actionType = computed(fun (): String {
                return moreState.type;
            }
            );
            // Gives an empty header for any type other than the two page kinds it checks.
            val hint = computed(fun (): String {
                if (actionType.value == moreActionType.get("POSTER_PAGE")) {
                    return "请选择举报动态的原因";
                } else if (actionType.value == moreActionType.get("USER_PAGE")) {
                    return "请选择举报用户的原因";
                }
                return "";
            }
            );
            // Round-trips moreState.data through JSON to obtain a UTSJSONObject whose getNumber
            // calls onSave can use; returns null when there is no data.
            val getActionData = fun(): UTSJSONObject? {
                if (moreState.data == null) {
                    return null;
                }
                return JSON.parseObject(JSON.stringify(moreState.data));
            }
            val actionData = computed(getActionData);
            // Replaces the whole reason list with the awaited result but leaves reasonIndex
            // unchanged.
            val loadRiskReasons = fun(): UTSPromise<Unit> {
                return wrapUTSPromise /* suspend */ {
                    reasonList.value = await(getRiskReasons());
                }
            }
            ;
            onReady(fun() {
                loadRiskReasons();
            }
            );
            val onSave = fun(): UTSPromise<Unit> {
                return wrapUTSPromise /* suspend */ {
                    // Stops before any request when nothing is selected, for example while
                    // reasonIndex is still -1.
                    if (reasonIndex.value < 0) {
                        showError("请选择举报原因");
                        return@wrapUTSPromise;
                    }
                    try {
                        // The reason is the name of the entry at the selected index, so the list
                        // must still hold that index when the user submits.
                        val _data = object : UTSJSONObject() {
                            var reason = reasonList.value[reasonIndex.value].name
                        }
                        // Only the poster page adds pid, taken from the id field of the copied
                        // action data.
                        if (actionType.value == moreActionType.get("POSTER_PAGE")) {
                            _data["pid"] = actionData.value?.getNumber("id")!!
                        }
                        // Whitespace-only input such as "   " trims to length 0, so no desc key is
                        // sent.
                        if (descText.value.trim().length > 0) {
                            _data["desc"] = descText.value.trim()
                        }
                        showLoading(ShowLoadingOptions(title = "提交中"));
                        // The report goes to the uid from the action data. Any throw here or
                        // earlier in the try shows the generic failure message instead of the
                        // dialog.
                        await(makeRiskReport(actionData.value?.getNumber("uid")!!, _data));
                        // The dialog has no cancel button, so its success callback is the only
                        // path to goBack.
                        showModal(ShowModalOptions(title = "举报提交成功", content = "客服工作人员将在2小时内，依据平台运营规范作出相应处理,夜间处理时间会延长。感谢你的支持！", showCancel = false, success = fun(_) {
                            goBack(2);
                        }
                        ));
                    }
                     catch (e: Throwable) {
                        showError("举报提交失败,请稍后重试~");
                    } finally {
                        // Runs on success and on failure, so the loading indicator opened before
                        // the request is closed either way.
                        hideLoading();
                    }
                }
            }
            ;
            // Render closure; the unref calls read the refs so the view follows changes to the
            // hint, the list, the selection and the text.
            return fun(): Any? {
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass);
                return _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("background-color" to "#efefef"))), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cE("text", _uM("class" to "header-title"), _tD(unref(hint)), 1 /* TEXT */)
                    )),
                    _cE("scroll-view", _uM("direction" to "vertical", "show-scrollbar" to false, "class" to "flex-fill"), _uA(
                        _cE("view", _uM("class" to "pannel"), _uA(
                            _cE("text", _uM("class" to "pannel-title"), _uA(
                                "举报原因 ",
                                _cE("text", _uM("style" to _nS(_uM("color" to "#dc3c14", "font-size" to "16px", "margin-top" to "4px"))), "*", 4 /* STYLE */)
                            )),
                            _cE("view", _uM("class" to "flex-row flex-wrap"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(reasonList), fun(type, index, __index, _cached): Any {
                                    // Each reason becomes a text item keyed by its index. It gains
                                    // the active class when its index equals reasonIndex, so
                                    // exactly one item is highlighted after a tap.
                                    return _cE("text", _uM("class" to _nC(_uA(
                                        "reason-item",
                                        if (numberEquals(unref(reasonIndex), index)) "active" else ""
                                    )), "onClick" to fun(){
                                        // Tapping an item only records its index; nothing is sent
                                        // until the submit button is pressed.
                                        reasonIndex.value = index;
                                    }
                                    , "key" to index), _tD(type.name), 11 /* TEXT, CLASS, PROPS */, _uA(
                                        "onClick"
                                    ));
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            ))
                        )),
                        _cE("view", _uM("class" to "pannel"), _uA(
                            _cE("text", _uM("class" to "pannel-title", "style" to _nS(_uM("margin-bottom" to "8px"))), "详细描述", 4 /* STYLE */),
                            _cE("textarea", _uM("adjust-position" to "", "modelValue" to unref(descText), "onInput" to fun(`$event`: UniInputEvent){
                                // Copies every keystroke into descText, which drives the
                                // modelValue binding; the textarea caps input at 200 characters.
                                trySetRefValue(descText, `$event`.detail.value);
                            }
                            , "cursor-spacing" to 30, "class" to "textarea", "maxlength" to "200", "placeholder" to "请详细描述问题，提高审核的效率"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "action-button flex-center", "onClick" to onSave), _uA(
                            _cE("text", _uM("class" to "action-button-text"), "提交")
                        )),
                        _cV(_component_safe_bottom_bar)
                    ))
                ), 4 /* STYLE */);
            }
            ;
        }
        ;
        /**
         * Standard component options; this page declares no props, emits, injections or local
         * components.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built on first access by combining this page's own rules with the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles));
        }
        /**
         * Rebuilt on every read; the reason-item entry pairs a base rule with an .active variant
         * that recolours the selected item.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("header" to _pS(_uM("marginBottom" to 20)), "header-title" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#333333", "textAlign" to "center", "marginBottom" to 20)), "pannel" to _pS(_uM("marginTop" to 0, "marginRight" to 16, "marginBottom" to 10, "marginLeft" to 16, "backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "pannel-title" to _pS(_uM("fontSize" to 16, "color" to "#000000", "marginTop" to 0, "marginBottom" to 12, "lineHeight" to "30px")), "reason-item" to _uM("" to _uM("fontSize" to 16, "height" to 36, "backgroundColor" to "#dddddd", "color" to "#000000", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "lineHeight" to "36px", "marginRight" to 16, "marginBottom" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8), ".active" to _uM("backgroundColor" to "#dc3c14", "color" to "#ffffff")), "textarea" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "action-button" to _pS(_uM("marginTop" to 40, "marginRight" to 30, "marginBottom" to 40, "marginLeft" to 30, "backgroundColor" to "#e2804f", "height" to 48, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "action-button-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff")));
            }
    }
}
