/*
 * Shows a bottom-sheet dialog page where the user picks their own role, a preferred gender and a
 * wanted role, then saves those picks. Setup builds reactive state (the sheet element ref, the
 * form and a computed completeness flag) and returns a render function that reads the form for
 * highlighting and changes it on each tap. The sheet slides in by changing its transform once the
 * page is ready, and slides out before the dialog page is closed; the style table supplies the
 * 150ms transform transition for both moves. Saving passes only the non-empty choices to
 * saveSmInfo, hands the same fields to setSmInfo, then closes the sheet.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Dialog page whose state and markup come from the companion's setup function; the instance itself
 * holds no fields of its own.
 */
open class GenPagesSmPageEditInfo : Page {
    /**
     * Passes the component instance and renderer name unchanged to Page; all behaviour is wired in
     * setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    /**
     * Holds the setup function, the merged style table and the empty component options used to
     * mount this page.
     */
    companion object {
        /**
         * Runs once per page instance, creates the closures and reactive values below, and returns
         * the render function that the framework calls again whenever a reactive value it read
         * changes.
         */
        var setup: (__props: GenPagesSmPageEditInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSmPageEditInfo
            val _cache = __ins.renderCache
            // Bound to the sheet view through its ref_key and ref props, so it stays null until
            // that view is mounted; the safe-call chains below skip the transform while it is
            // null.
            var mainRef = ref<UniElement?>(null);
            // Sets the sheet back to its hidden offset, which the 150ms main transition animates,
            // and closes the dialog page on the next tick. Used by the backdrop, the cancel icon,
            // the save path and editMore.
            var closeDialog = fun(){
                mainRef.value?.style?.setProperty("transform", "translateY(100%)")
                nextTick(fun() {
                    closeDialogPage(null)
                })
            };
            // The main style already starts at translateY(100%), so waiting a tick and then
            // setting translateY(0) gives the transition a change to animate and the sheet slides
            // up from the bottom.
            var openDialog = fun(){
                nextTick(fun() {
                    mainRef.value?.style?.setProperty("transform", "translateY(0)")
                })
            };
            // Read once during setup, so the sheet height does not follow later window resizes.
            var windowInfo = getWindowInfo();
            // Sheet height in px; for example, a windowHeight of 800 gives 670, rendered as the
            // string "670px".
            var mainHeight = windowInfo.windowHeight - 130;
            // True when there is no user info, or when headimgurl or birthday is null, or when
            // gender equals 0; for example, a user with gender 0 and every other field set still
            // counts as incomplete. Only decides whether the hint text under the more button
            // appears.
            var profileIncomplete = computed<Boolean>(fun(): Boolean {
                var __returned: Boolean
                val info = userState.info
                if (info != null) {
                    // Negates the "all filled" check, so any single missing field makes the result
                    // true.
                    __returned = !(info.headimgurl != null && info.headimgurl != null && !numberEquals(info.gender, 0) && info.birthday != null)
                } else {
                    __returned = true
                }
                return __returned
            }
            );
            // Shared by the own-role and wanted-role lists; each string is both the label and the
            // value stored into the form.
            var roles = _uA(
                "Sado",
                "Maso",
                "Switch"
            );
            // Values compared with numberEquals against opposite_gender; the option with value 0
            // matches the form's initial opposite_gender of 0, so it shows as active before any
            // tap.
            var genderOptions = _uA(
                GenderOptionType(
                    text = "男",
                    value = 1
                ),
                GenderOptionType(
                    text = "女",
                    value = 2
                ),
                GenderOptionType(
                    text = "不限",
                    value = 0
                )
            );
            // Empty roles mean nothing chosen; onSave leaves such fields out of the payload.
            var form = ref(MemberSmInfoType(
                role = "",
                opposite_role = "",
                opposite_gender = 0
            ));
            // Starts the slide-in first, then replaces the default form with smState.info when it
            // is not null, so saved choices are highlighted; with null info the defaults stay.
            onReady(fun() {
                openDialog()
                var info = smState.info;
                if (info != null) {
                    form.value = info
                }
            });
            // Keeps taps inside the sheet from reaching the backdrop's close handler
            var swallowClick = fun(ev: UniEvent){
                ev.stopPropagation()
            };
            // Starts the slide-out, then waits 150ms, the same as the main transition duration,
            // before navigating to the user edit page.
            var editMore = fun(){
                closeDialog()
                setTimeout(fun() {
                    goPage("/pages/user-edit/user-edit")
                }, 150)
            };
            // Returns a promise that settles after the save attempt; failures are caught inside
            // and turned into an error message rather than rejecting.
            var onSave = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var celebrantRole = form.value.role;
                    var celebrantGender = form.value.opposite_gender;
                    var celebrantRole2 = form.value.opposite_role;
                    console.log("role")
                    // opposite_gender is always included, even when it is 0; for example role
                    // "Maso" with an empty opposite_role gives {opposite_gender: 2, role: "Maso"}
                    // when gender 2 was picked.
                    var updateData = _uO(
                        "opposite_gender" to celebrantGender
                    );
                    if (celebrantRole != "") {
                        updateData.set("role", celebrantRole)
                    }
                    if (celebrantRole2 != "") {
                        updateData.set("opposite_role", celebrantRole2)
                    }
                    // An empty payload closes the sheet without calling saveSmInfo.
                    if (UTSJSONObject.keys(updateData).length <= 0) {
                        closeDialog()
                        return@w
                    }
                    try {
                        // The masked loading overlay blocks further taps while the request is
                        // pending.
                        showLoading(ShowLoadingOptions(
                            title = "",
                            mask = true
                        ))
                        // Suspends until saveSmInfo settles; a rejection jumps to the catch block,
                        // so the toast, setSmInfo and closing happen only after success.
                        saveSmInfo(updateData).await()
                        showToast(ShowToastOptions(title = "已保存"))
                        // Round-trips the payload through JSON to get a MemberSmInfoType from the
                        // untyped object, so it holds only the fields that were sent.
                        var data = JSON.stringify(updateData)
                        var jsonData = JSON.parse<MemberSmInfoType>(data)
                        setSmInfo(jsonData)
                        closeDialog()
                    } catch (error: Throwable) {
                        console.log("svae", error)
                        hideLoading()
                        showError("保存失败,请重试~")
                    }
                })
            };
            // Render function: the backdrop closes on tap, the sheet stops that tap from bubbling,
            // and three option lists write straight into form.
            return fun(): Any? {
                // Both components are resolved on every render from their registered names.
                var _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass);
                var _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass);
                // The container fills the page with a translucent backdrop; its onClick closes the
                // dialog for taps outside the sheet.
                return _cE("view", _uM("class" to "container", "onClick" to closeDialog), _uA(
                    _cE("view", _uM("ref_key" to "mainRef", "ref" to mainRef, "class" to "main", "style" to _nS(_uM("height" to (mainHeight + "px"))), "onClick" to swallowClick), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                            _cE("view", _uM("class" to "cancel", "onClick" to closeDialog), _uA(
                                _cV(_component_h_icon, _uM("type" to "quxiao", "size" to 14, "color" to "#aaa"))
                            )),
                            _cE("text", _uM("class" to "header-title"), "编辑资料")
                        )),
                        _cE("view", _uM("class" to "flex-fill"), _uA(
                            _cE("view", _uM("class" to "list-row"), _uA(
                                _cE("view", _uM("class" to "list-row-header flex-row flex-items-center"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "fangkuai", "size" to 11, "color" to "#000")),
                                    _cE("text", _uM("class" to "list-row-title"), "你的角色属性?")
                                )),
                                _cE("view", _uM("class" to "flex-row flex-wrap list-row-body"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(roles, fun(role, key, __index, _cached): Any {
                                        // An option gets the active class when its role equals
                                        // form.role, which the style table turns into the filled
                                        // orange look.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "option-item",
                                            if (unref(form).role == role) {
                                                "active"
                                            } else {
                                                ""
                                            }
                                        )), "onClick" to fun(){
                                            // Changing form.role triggers a re-render, moving the
                                            // active class to the tapped option.
                                            unref(form).role = role
                                        }, "key" to key), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "option-item-text",
                                                if (unref(form).role != role) {
                                                    ""
                                                } else {
                                                    "active"
                                                }
                                            ))), _tD(role), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 64)
                                ))
                            )),
                            _cE("view", _uM("class" to "list-row"), _uA(
                                _cE("view", _uM("class" to "list-row-header flex-row flex-items-center"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "fangkuai", "size" to 11, "color" to "#000")),
                                    _cE("text", _uM("class" to "list-row-title"), "你的性别偏好?")
                                )),
                                _cE("view", _uM("class" to "flex-row flex-wrap list-row-body"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(genderOptions, fun(gen, key, __index, _cached): Any {
                                        // Highlights the gender option whose value equals
                                        // opposite_gender under numeric comparison.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "option-item",
                                            if (numberEquals(unref(form).opposite_gender, gen.value)) {
                                                "active"
                                            } else {
                                                ""
                                            }
                                        )), "onClick" to fun(){
                                            // Stores the option's numeric value, not its label,
                                            // into the form.
                                            unref(form).opposite_gender = gen.value
                                        }, "key" to key), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "option-item-text",
                                                if (!numberEquals(unref(form).opposite_gender, gen.value)) {
                                                    ""
                                                } else {
                                                    "active"
                                                }
                                            ))), _tD(gen.text), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 64)
                                ))
                            )),
                            _cE("view", _uM("class" to "list-row"), _uA(
                                _cE("view", _uM("class" to "list-row-header flex-row flex-items-center"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "fangkuai", "size" to 11, "color" to "#000")),
                                    _cE("text", _uM("class" to "list-row-title"), "你想要的角色属性?")
                                )),
                                _cE("view", _uM("class" to "flex-row flex-wrap list-row-body"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(roles, fun(role, key, __index, _cached): Any {
                                        // Same pattern as the own-role list, but bound to
                                        // opposite_role.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "option-item",
                                            if (unref(form).opposite_role == role) {
                                                "active"
                                            } else {
                                                ""
                                            }
                                        )), "onClick" to fun(){
                                            // Both role lists use the same roles array but store
                                            // to different form fields, so one role can be picked
                                            // in each list.
                                            unref(form).opposite_role = role
                                        }, "key" to key), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "option-item-text",
                                                if (unref(form).opposite_role != role) {
                                                    ""
                                                } else {
                                                    "active"
                                                }
                                            ))), _tD(role), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 64)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "flex-row footer"), _uA(
                            _cE("view", _uM("class" to "flex-fill"), _uA(
                                _cE("view", _uM("class" to "more-button flex-center", "onClick" to editMore), _uA(
                                    _cE("text", _uM("class" to "more-button-text"), "编辑更多")
                                )),
                                if (isTrue(unref(profileIncomplete))) {
                                    // The hint shows only while profileIncomplete is true;
                                    // otherwise a v-if comment placeholder fills the same slot.
                                    _cE("text", _uM("key" to 0, "class" to "desc"), "你的资料完善度不足")
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "flex-fill confirm-button flex-center", "onClick" to onSave), _uA(
                                _cE("text", _uM("class" to "confirm-button-text"), "确定")
                            ))
                        )),
                        _cV(_component_safe_bottom_bar)
                    ), 4)
                ))
            }
        }
        /**
         * Built once on first access by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter, so every read builds a fresh map; the lazy styles above reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%", "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")),
                    "main" to _pS(_uM("backgroundColor" to "#ffffff", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transitionDuration" to "150ms", "position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)),
                    "header" to _uM(".main " to _uM("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "position" to "relative")),
                    "header-title" to _uM(".main " to _uM("fontSize" to 18, "textAlign" to "center", "marginBottom" to 6, "fontWeight" to "bold")),
                    "cancel" to _uM(".main .header " to _uM("position" to "absolute", "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "top" to 0, "right" to 0, "zIndex" to 10)),
                    "list-row" to _uM(".main " to _uM("paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "marginBottom" to 10)),
                    "list-row-header" to _uM(".main " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)),
                    "list-row-body" to _uM(".main " to _uM("paddingLeft" to 20, "marginTop" to 10)),
                    "list-row-title" to _uM(".main " to _uM("fontSize" to 17, "fontWeight" to "bold", "marginLeft" to 4)),
                    "option-item" to _uM(".main .list-row " to _uM("paddingTop" to 7, "paddingRight" to 16, "paddingBottom" to 7, "paddingLeft" to 16, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#c8c8c8", "borderRightColor" to "#c8c8c8", "borderBottomColor" to "#c8c8c8", "borderLeftColor" to "#c8c8c8", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 14, "marginBottom" to 12), ".main .list-row .active" to _uM("backgroundColor" to "#c86830", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#c86830", "borderRightColor" to "#c86830", "borderBottomColor" to "#c86830", "borderLeftColor" to "#c86830")),
                    "option-item-text" to _uM(".main .list-row " to _uM("fontSize" to 17, "color" to "#797979", "fontWeight" to "bold"), ".main .list-row .active" to _uM("color" to "#ffffff")),
                    "footer" to _uM(".main " to _uM("paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)),
                    "confirm-button" to _uM(".main .footer " to _uM("backgroundColor" to "#b74811", "height" to 44, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30)),
                    "confirm-button-text" to _uM(".main .footer " to _uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to "bold")),
                    "more-button" to _uM(".main .footer " to _uM("backgroundColor" to "#dadada", "height" to 44, "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30, "marginRight" to 10)),
                    "more-button-text" to _uM(".main .footer " to _uM("fontSize" to 16, "color" to "#000000")),
                    "desc" to _uM(".main .footer " to _uM("fontSize" to 12, "color" to "#b4b4b4", "textAlign" to "center", "marginTop" to 4)),
                    "@TRANSITION" to _uM("container" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear"), "main" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "150ms"))
                )
            }
        /**
         * No props, emits, injections or local components are declared; h-icon and safe-bottom-bar
         * are resolved by name in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
