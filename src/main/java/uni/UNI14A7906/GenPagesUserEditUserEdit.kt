/*
 * A profile-edit page that shows the user info held in userState and lets the user change it. A
 * computed userInfo reads userState.info, and the render function draws the avatar and field rows
 * from it. Tapping the avatar runs chooseImage, then handleUploadDo, then uploadHeadimg, then
 * setUserInfo. Tapping a row opens either a separate page or the shared user-edit-setting dialog.
 * Edits made in that dialog come back as the EDIT_USER_CHANGE event, which is listened for from
 * onReady until onUnload; each one is sent with updateUserInfo and then merged into the stored
 * info through setUserInfo.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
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
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup function and style maps;
 * the constructor only forwards the component instance and renderer to Page.
 */
open class GenPagesUserEditUserEdit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup runs once per page instance: it wires the reactive state, the handlers and the
        // lifecycle hooks, then returns the render closure that Vue calls on every re-render.
        @Suppress("USELESS_CAST")
        var setup = fun(_: GenPagesUserEditUserEdit): Any? {
            val _instance = getCurrentInstance()!!;
            val _ctx = _instance.proxy as GenPagesUserEditUserEdit;
            val _cache = _instance.renderCache;
            // Because it wraps userState.info, the render function and every handler read the
            // current shared value rather than a snapshot; it is null until user info exists.
            val userInfo = computed<UserInfoType?>(fun(): UserInfoType? {
                return userState.info;
            }
            )
            // true while no gender has been chosen yet
            val isPerfect = computed<Boolean>(fun(): Boolean {
                val gender = userState.info?.gender;
                // Zero or any negative value counts as unset, the same as null; any gender of 1 or
                // more makes this false, which is what shows the "cannot be changed" hint in the
                // gender row.
                return gender == null || gender < 1;
            }
            )
            // Uploads the first chosen file, writes the returned URL into the user info and shows
            // a toast; any error from the loading call, the upload or setUserInfo is caught and
            // reported to the user instead of rejecting the promise.
            val handleUploadDo = fun(tempFilePaths: UTSArray<String>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "上传中...", mask = true));
                        // Only index 0 is uploaded, even if several paths were passed in.
                        val url = await(uploadHeadimg(tempFilePaths[0]));
                        // With no user info loaded, the uploaded URL is dropped, yet the success
                        // toast below is still shown.
                        if (userInfo.value != null) {
                            // The shared object is mutated in place and then passed to
                            // setUserInfo, so the computed and the avatar pick up the new URL.
                            userInfo.value!!.headimgurl = url;
                            setUserInfo(userInfo.value);
                        }
                        uni_showToast(ShowToastOptions(title = "上传成功"));
                    }
                    catch (e: Throwable) {
                        console.error("上传失败", e);
                        showError("上传失败，请重试~");
                    }
                }
                )
            }
            // The crop options ask for a 600 by 600 crop with resize off, so the image is cropped
            // before it is handed to the upload.
            val chooseImage = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = didChooseImageAuth(ChooseImageOptions(crop = ChooseImageCropOptions(600, 600, resize = false)));
                    console.log("chooseImage", res);
                    // A null result from didChooseImageAuth ends the flow without uploading
                    // anything.
                    if (res != null) {
                        // The upload promise is not awaited, so chooseImage resolves before the
                        // upload finishes; handleUploadDo catches its own errors.
                        handleUploadDo(res.tempFilePaths);
                    }
                }
                )
            }
            // Opens the shared setting page as a fade-in dialog and tells it which field to edit
            // through the query string; "birthday" becomes
            // "/pages/user-edit-setting/user-edit-setting?type=birthday".
            val goPageWithType = fun(type: String) {
                uni_openDialogPage(OpenDialogPageOptions(url = "/pages/user-edit-setting/user-edit-setting?type=" + type, animationType = "fade-in"));
            }
            onReady(fun() {
                // The handler receives only the changed fields as a JSON object, posted by the
                // dialog page opened through goPageWithType.
                uni__on(dispatchEvent["EDIT_USER_CHANGE"] as String, fun(update: UTSJSONObject): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        uni_showLoading(ShowLoadingOptions(title = "保存中...", mask = true));
                        try {
                            console.log("update", update);
                            // The server update runs first; if it throws, local state is left
                            // untouched and only the error toast is shown.
                            await(updateUserInfo(update));
                            // Round-tripping through JSON gives a plain UTSJSONObject copy of the
                            // current info, so the merge below never mutates userState directly.
                            val userInfoNew = JSON.parseObject(JSON.stringify(userInfo.value));
                            // assign copies into a fresh object and later sources win, so the
                            // update overrides the old fields: {nickname:"a",height:"170"} merged
                            // with {height:"175"} keeps nickname "a" and gives height "175". The
                            // result is then re-parsed into a UserInfoType; if userInfo is null,
                            // the !! throws and the catch shows the save error.
                            setUserInfo(JSON.parse<UserInfoType>(JSON.stringify(UTSJSONObject.assign(UTSJSONObject(), userInfoNew!!, update))) as UserInfoType);
                            uni_showToast(ShowToastOptions(title = "保存成功", duration = 1000));
                        }
                        catch (e: Throwable) {
                            showError("保存失败,请重试~");
                        }
                    }
                    )
                }
                )
            }
            )
            // Teardown for what setup started: it aborts any upload still tracked by the shared
            // uploadTaskHandler and removes the EDIT_USER_CHANGE listener. Without the off call, a
            // reopened page would register a second handler and save each edit twice.
            onUnload(fun() {
                uploadTaskHandler?.abort();
                // Passing null instead of the callback removes every listener for this event name,
                // including any that other code registered.
                uni__off(dispatchEvent["EDIT_USER_CHANGE"] as String, null);
            }
            )
            // Render closure; each row picks between a value text (key 0) and a placeholder (key
            // 1), so the renderer can tell the two branches apart when the value changes.
            return fun(): Any? {
                val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass);
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass);
                // Root scroll-view; the trailing 4 is Vue's patch flag for a dynamic style, and
                // the 8 flags further down mark nodes whose listed props, such as "url" or
                // "onClick", must be re-diffed.
                return _cE("scroll-view", _uM("class" to "flex-fill", "style" to _nS(_uM("background-color" to "#f8f8f8"))), _uA(
                    _cE("view", _uM("class" to "header flex-center"), _uA(
                        _cE("view", _uM("class" to "flex-center", "onClick" to chooseImage), _uA(
                            _cV(_component_h_avatar, _uM("size" to 90, "radius" to 90, "url" to unref(userInfo)?.headimgurl), null, 8, _uA(
                                "url"
                            ))
                        )),
                        _cE("text", _uM("class" to "header-desc"), "点击上传头像")
                    )),
                    _cE("view", _uM("class" to "list"), _uA(
                        _cE("view", _uM("class" to "list-row flex-row flex-items-center"), _uA(
                            _cE("text", _uM("class" to "list-row-label"), "昵称"),
                            _cE("view", _uM("class" to "flex-fill list-row-body flex-row flex-items-center", "onClick" to fun() {
                                // The nickname opens its own page through goPage rather than the
                                // shared setting dialog.
                                unref(goPage)("/pages/nickname-edit/nickname-edit");
                            }
                            ), _uA(
                                if (unref(userInfo)?.nickname != null) {
                                    _cE("text", _uM("key" to 0, "class" to "list-row-body-text"), _tD(unref(userInfo)?.nickname), 1);
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "list-row-body-placeholder"), "未设置");
                                }
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 16, "color" to "#aeaeae"))
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "list-row flex-row flex-items-center"), _uA(
                            _cE("text", _uM("class" to "list-row-label"), "性别"),
                            _cE("view", _uM("class" to "flex-fill list-row-body flex-row flex-items-center"), _uA(
                                if (isTrue(unref(userInfo) != null && unref(userInfo)?.gender != null && unref(userInfo)?.gender!! > 0)) {
                                    // Reached only when gender is above 0, so it is always a valid
                                    // positive index into genderEnum; the gender row has no
                                    // onClick, so gender cannot be edited from this page.
                                    _cE("text", _uM("key" to 0, "class" to "list-row-body-text"), _tD(unref(genderEnum)[unref(userInfo)?.gender!!]), 1);
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "list-row-body-placeholder"), "未知");
                                }
                            )),
                            _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                if (isTrue(!unref(isPerfect))) {
                                    // Shown only once a gender is set, matching isPerfect being
                                    // false.
                                    _cE("text", _uM("key" to 0, "style" to _nS(_uM("font-size" to "12px", "color" to "#b7b7b7"))), "(设置后不可修改)", 4);
                                } else {
                                    // A comment placeholder keeps the node position stable when
                                    // the v-if is false.
                                    _cC("v-if", true);
                                }
                            ))
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "list-row flex-row flex-items-center", "onClick" to fun() {
                            goPageWithType("birthday");
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "list-row-label"), "生日"),
                            _cE("view", _uM("class" to "flex-fill list-row-body flex-row flex-items-center"), _uA(
                                if (unref(userInfo)?.birthday != null) {
                                    _cE("text", _uM("key" to 0, "class" to "list-row-body-text"), _tD(unref(userInfo)?.birthday), 1);
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "list-row-body-placeholder"), "未设置");
                                }
                            )),
                            _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 16, "color" to "#aeaeae"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "list"), _uA(
                        _cE("view", _uM("class" to "list-row flex-row flex-items-center", "onClick" to fun() {
                            goPageWithType("height");
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "list-row-label"), "身高"),
                            _cE("view", _uM("class" to "flex-fill list-row-body flex-row flex-items-center"), _uA(
                                if (unref(userInfo)?.height != null) {
                                    // height is parsed with parseInt before formatting, so a
                                    // stored "175" reaches formateHeightDisplay as 175.
                                    _cE("text", _uM("key" to 0, "class" to "list-row-body-text"), _tD(unref(formateHeightDisplay)(parseInt(unref(userInfo)?.height!!))), 1);
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "list-row-body-placeholder"), "未设置");
                                }
                            )),
                            _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 16, "color" to "#aeaeae"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "list-row flex-row flex-items-center", "onClick" to fun() {
                            goPageWithType("feeling");
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "list-row-label"), "情感状态"),
                            _cE("view", _uM("class" to "flex-fill list-row-body flex-row flex-items-center"), _uA(
                                if (unref(userInfo)?.feeling != null) {
                                    _cE("text", _uM("key" to 0, "class" to "list-row-body-text"), _tD(unref(userInfo)?.feeling), 1);
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "list-row-body-placeholder"), "未设置");
                                }
                            )),
                            _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 16, "color" to "#aeaeae"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "list-row flex-row flex-items-center", "onClick" to fun() {
                            goPageWithType("hometown");
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "list-row-label"), "家乡"),
                            _cE("view", _uM("class" to "flex-fill list-row-body flex-row flex-items-center"), _uA(
                                if (isTrue(unref(userInfo) != null && unref(userInfo)?.home_province != null)) {
                                    // Shows province and city, each passed through
                                    // shortAddressName and joined by a middle dot; the null check
                                    // covers home_province only.
                                    _cE("text", _uM("key" to 0, "class" to "list-row-body-text"), _tD(unref(shortAddressName)(unref(userInfo)?.home_province!!)) + "·" + _tD(unref(shortAddressName)(unref(userInfo)?.home_city!!)), 1);
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "list-row-body-placeholder"), "未设置");
                                }
                            )),
                            _cE("view", _uM("class" to "flex-row flex-items-center"), _uA(
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 16, "color" to "#aeaeae", "style" to _nS(_uM("margin-top" to "2px"))), null, 8, _uA(
                                    "style"
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "list-row flex-row flex-items-center", "onClick" to fun() {
                            // The self-introduction also opens its own page through goPage instead
                            // of the setting dialog.
                            unref(goPage)("/pages/self-text/self-text");
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "list-row-label"), "自我介绍"),
                            _cE("view", _uM("class" to "flex-fill list-row-body flex-row flex-items-center"), _uA(
                                if (unref(userInfo)?.self_text != null) {
                                    _cE("text", _uM("key" to 0, "class" to "list-row-body-text line-2"), _tD(unref(userInfo)?.self_text), 1);
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "list-row-body-placeholder"), "未设置");
                                }
                            )),
                            _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 16, "color" to "#aeaeae"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ), 4);
            }
            ;
        }
        ;
        // Built on first access and then cached; the page's own rules are listed ahead of the
        // app-wide rules from GenApp.styles in the merge.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // The getter builds a new map on every read; only the lazy styles value caches the result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class rules for the header, the list cards, the rows and the dividers; _pS turns
                // each plain map into the style form the renderer uses.
                return _uM("header" to _pS(_uM("paddingTop" to 30, "paddingRight" to 0, "paddingBottom" to 30, "paddingLeft" to 0)), "header-desc" to _pS(_uM("fontSize" to 13, "textAlign" to "center", "color" to "#989898", "marginTop" to 6)), "list" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to 6, "marginRight" to 10, "marginBottom" to 6, "marginLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "list-row" to _pS(_uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16)), "list-row-label" to _pS(_uM("fontSize" to 17, "width" to 80, "color" to "#555555")), "list-row-body" to _pS(_uM("height" to 50)), "list-row-body-text" to _pS(_uM("fontSize" to 17, "color" to "#000000")), "list-row-body-placeholder" to _pS(_uM("fontSize" to 17, "color" to "#707070")), "divider" to _pS(_uM("height" to 1, "backgroundColor" to "#f5f5f5", "marginTop" to 0, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        // The page declares no props, emits, injections or local components; h-avatar and h-icon
        // are found through resolveEasyComponent at render time instead.
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
