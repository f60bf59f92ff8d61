/*
 * Collects a four-digit numeric password and uses it to switch the user's age-limit mode on or
 * off. The setup function keeps the typed text in the password ref and splits it into characters
 * that fill four display boxes. On confirm it sends the new status and the password through
 * updateAgeLimit, stores the changed user info and relaunches to homePage. The title and the
 * forgot-password link depend on whether userInfo's age_rating is 1. The status ref drives the
 * input's focus: it is cleared before leaving for the forgot-password page and set again on every
 * page show.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise

open class GenPagesTeenagerOpenPwd : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built once, on first access, from this page's styles0 together with GenApp.styles; the
         * lazy delegate keeps later reads from rebuilding it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance; the refs and handlers below live in its closure and are
         * shared with the render function it returns.
         */
        var setup: (__props: GenPagesTeenagerOpenPwd) -> Any = fun(__props: GenPagesTeenagerOpenPwd): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTeenagerOpenPwd
            val _cache = __ins.renderCache
            val status = ref(true);
            // The fixed password length: the number of boxes rendered, the most characters
            // handleInputChange keeps, and the exact count confirm requires.
            val pwd: Number = 4;
            val password = ref("");
            val userInfo = computed(fun():UserInfoType? {
                    return userState.info
                }
            );
            // Keeps only the first four characters, so typing "12345" stores "1234". It is listed
            // after the v-model setter in the onInput array, so its truncated value overwrites the
            // raw one.
            val handleInputChange = fun(e: UniInputEvent): String {
                val value = e.detail.value.substring(0, 4);
                password.value = value;
                return value;
            }
            // One entry per character, so its length is the digit count used by confirm and by the
            // button's class.
            val passwordArr = computed(fun():UTSArray<String> {
                    return password.value.split("");
                }
            );
            val back = fun(){
                goBack();
            }
            val confirm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // With fewer than four digits, confirm returns without sending a request.
                        // Because input is truncated, the length cannot normally exceed four.
                        if (!numberEquals(passwordArr.value.length, pwd)) {
                            return@w;
                        }
                        // Toggles the mode: age_rating 1 gives 0 (turn off). Any other rating, or
                        // missing user info, gives 1 (turn on).
                        val newStatus: Number = if (userInfo.value != null && numberEquals(1, userInfo.value?.age_rating)) 0 else 1;
                        await(updateAgeLimit(_uO(
                            "status" to newStatus,
                            "pwd" to password.value
                        )));
                        // Reads userState.info again after the await. This updates the current
                        // stored object rather than the one computed before the request.
                        val info = userState.info;
                        if (info != null) {
                            info.age_rating = newStatus;
                            setUserInfo(info);
                        }
                        // reLaunch replaces the whole page stack, so back navigation cannot return
                        // to this password page.
                        reLaunch(ReLaunchOptions(
                            url = homePage
                        ));
                    } catch (error: Throwable) {
                        // Failures from the request or the later steps are only logged. The page
                        // stays open with the typed password intact.
                        console.error("开启出错", error);
                    }
                });
            }
            val findBack = fun(){
                // Dropping focus before navigating means onPageShow's reset to true is a real
                // change when the page is shown again.
                status.value = false;
                goPage("/pages/forget-pwd/forget-pwd");
            }
            // Fires on the first display and on every return, so the input regains focus each time
            // the page appears.
            onPageShow(fun(){
                console.log("onPageshow");
                status.value = true;
            }
            );
            // Render function; it re-runs when password, status or userInfo change, because it
            // reads their values.
            return fun(): Any? {
                val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass);
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass);
                return _cE("view", _uM("class" to "flex-fill page"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cV(_component_status_bar),
                        _cE("view", _uM("style" to _nS(_uM("height" to "40px"))), _uA(
                            _cE("view", _uM("class" to "back-action flex-center", "onClick" to back), _uA(
                                _cV(_component_h_icon, _uM("type" to "xiangzuo1", "size" to 18, "color" to "#080808"))
                            ))
                        ), 4 /* STYLE */)
                    )),
                    _cE("view", null, _uA(
                        _cE("text", _uM("class" to "title"), _tD(if (userInfo.value != null) {
                            // When age_rating is 1 the mode is on, and the title offers to turn it
                            // off. Otherwise, or with no user info, it asks the user to set a
                            // password.
                            if (numberEquals(1, userInfo.value?.age_rating)) {
                                "关闭未成年人模式";
                            } else {
                                "设置密码";
                            }
                        } else {
                            "设置密码";
                        }), 1 /* TEXT */),
                        _cE("view", _uM("class" to "pwd flex-row flex-center"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(pwd, fun(_, index, __index, _cached): Any {
                                // Box index shows the digit at that position or nothing. For
                                // example, password "12" renders "1", "2", "", "".
                                return _cE("text", _uM("class" to "pwd-text", "key" to index), _tD(if (index < passwordArr.value.length) {
                                    passwordArr.value.get(index);
                                } else {
                                    "";
                                }), 1 /* TEXT */);
                            }
                            ), 64 /* STABLE_FRAGMENT */)
                        )),
                        _cE("text", _uM("class" to _nC(_uA(
                            "action-button",
                            if (numberEquals(passwordArr.value.length, pwd)) {
                                "main-linear";
                            } else {
                                "disabled";
                            }
                        )), "onClick" to confirm), "确认", 2 /* CLASS */),
                        if (userInfo.value != null) {
                            // The forgot-password link appears only while the mode is on, because
                            // a password must then already exist.
                            if (numberEquals(1, userInfo.value?.age_rating)) {
                                _cE("view", _uM("key" to 0, "class" to "flex-row flex-center", "style" to _nS(_uM("margin-top" to "20px"))), _uA(
                                    _cE("text", _uM("class" to "tip"), _uA(
                                        "忘记密码了?点击",
                                        _cE("text", _uM("class" to "link", "onClick" to findBack), "找回")
                                    ))
                                ), 4 /* STYLE */);
                            } else {
                                // Comment placeholder that keeps the conditional slot's position
                                // when the link is hidden.
                                _cC("v-if", true);
                            }
                        } else {
                            // Same placeholder for the case where no user info is loaded.
                            _cC("v-if", true);
                        }
                    )),
                    _cE("input", _uM("type" to "number", "class" to "input", "modelValue" to password.value, "onInput" to _uA(
                        fun(`$event`: UniInputEvent){
                            // v-model write of the raw value; handleInputChange runs next in the
                            // same array and truncates it.
                            trySetRefValue(password, `$event`.detail.value);
                        },
                        handleInputChange
                    ), "adjust-position" to false, "focus" to status.value, "hold-keyboard" to true), null, 40, _uA(
                        "modelValue",
                        "focus"
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * A getter, so each read builds a fresh map; styles reads it once, inside its lazy
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The input is fixed to the bottom edge and shifted up by its own height. The
                // digits the user sees come from the pwd-text boxes, not from the input itself.
                return _uM("page" to _pS(_uM("backgroundColor" to "#ffffff")), "input" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "transform" to "translateY(-100%)")), "back-action" to _pS(_uM("width" to 44, "height" to 50, "paddingLeft" to 10)), "title" to _pS(_uM("textAlign" to "center", "fontSize" to 22, "fontWeight" to "bold", "marginTop" to 20, "marginRight" to 0, "marginBottom" to 20, "marginLeft" to 0)), "pwd" to _pS(_uM("marginTop" to 50)), "pwd-text" to _pS(_uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#000000", "fontSize" to 26, "color" to "#000000", "width" to 50, "height" to 50, "textAlign" to "center", "lineHeight" to "50px", "fontWeight" to "bold", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)), "action-button" to _pS(_uM("marginTop" to 80, "marginRight" to 50, "marginBottom" to 0, "marginLeft" to 50, "fontSize" to 17, "lineHeight" to "50px", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "textAlign" to "center", "color" to "#ffffff")), "disabled" to _pS(_uM("backgroundColor" to "#939393", "color" to "#e0e0e0")), "tip" to _pS(_uM("fontSize" to 13, "color" to "#bcbcbc")), "link" to _pS(_uM("fontSize" to 13, "color" to "#426dbc")));
            }
    }
}
