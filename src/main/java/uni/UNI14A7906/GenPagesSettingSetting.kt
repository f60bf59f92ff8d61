/*
 * Builds a settings page as a Vue-style component. Its setup function prepares reactive state and
 * handlers, then returns the render function for four grouped lists (personal, privacy, about, and
 * a logout group) followed by a safe bottom bar. Most rows pass a fixed page path to goPage. The
 * version, sharing-list and logout rows call handlers defined in setup instead. The computed user
 * info is the only reactive state read while rendering: it feeds the minor-mode label and the uid
 * given to concat-button. Logout runs only after the user confirms a modal, and its steps run in a
 * fixed order before the app relaunches at homePage.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

/**
 * The page instance. All behaviour lives in the companion's setup function and styles, and the
 * constructor only hands the component instance and renderer name to Page.
 */
open class GenPagesSettingSetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * The component declares no injections, emits, props or cast keys and registers no local
         * components. The three child components used by the render function are resolved by tag
         * name each time it runs.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. It captures the computed user info and the handlers in
         * closures, then returns the render function, which reads them again on every re-render.
         */
        var setup: (__props: GenPagesSettingSetting) -> Any? = fun(__props: GenPagesSettingSetting): Any? {
            // The !! throws when no component is being set up, so setup must only be called during
            // the framework's setup phase.
            val __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesSettingSetting
            val _cache = __ins.renderCache
            // Tracks userState.info so that rows reading it re-render when it changes. The value
            // is null when there is no info, and each reader in the render function handles that
            // case.
            val ref_userInfo = computed(fun(): UserInfoType? {
                return userState.info
            }
            )
            // Runs when the version row, which displays getCurrentNo().appVersion, is tapped. It
            // awaits upgradeCheck and reacts only to a false result; a true result does nothing
            // further here. There is no catch, so a rejected check rejects the returned promise.
            val handleUpdateCheck = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val hasUpdate: Boolean = await(upgradeCheck.invoke())
                    // Only tell the user when no newer version was found
                    if (!hasUpdate) {
                        // The modal has no cancel button, so it only informs and needs no result
                        // handling.
                        showModal.invoke(ShowModalOptions(content = "当前已经是最新版本了,无须更新", showCancel = false))
                    }
                })
            }
            val shareList = fun() {
                // Resolves the address in two steps: the key is read from configCode, then its
                // value comes from getConfigValueByKey. The result is passed to openWebView with
                // the row's own label as the second argument. Both casts to String throw if a
                // lookup yields null or another type, so the tap fails before openWebView is
                // called.
                openWebView(getConfigValueByKey.invoke(configCode["USR_SHARE_LIST"] as String) as String, "个人信息共享清单")
            }
            // Runs in a fixed order: logout is awaited first, then logoutDo, then the unread badge
            // is set to 0 and the app relaunches at homePage. Any throw skips all remaining steps,
            // so a failure never resets the badge and never relaunches.
            val logoutFetch = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend {
                    try {
                        await(logout.invoke())
                        await(logoutDo.invoke())
                        updateUnreadBadge(0)
                        reLaunch.invoke(ReLaunchOptions(url = homePage))
                    }
                     catch (e: Throwable) {
                        // The error is logged with its cause, and the user sees only a generic
                        // retry message. Because the throw is caught here, the returned promise
                        // resolves normally instead of rejecting.
                        console.error("logout error", e)
                        showError("操作失败,请重试~")
                    }
                })
            }
            // Wired to the logout row. It shows a titled confirm dialog with custom confirm and
            // cancel colors. Only a confirmed result starts logoutFetch; cancelling or dismissing
            // does nothing.
            val confirmLogout = fun() {
                showModal.invoke(ShowModalOptions(title = "确认要退出吗?", confirmColor = "#d2482f", success = fun(result: UniShowModalResult) {
                    if (result.confirm) {
                        // The returned promise is not awaited, and any error is already caught
                        // inside logoutFetch.
                        logoutFetch.invoke()
                    }
                }
                , cancelColor = "#868686"))
            }
            // The render function reruns whenever reactive data it read changes, which here is the
            // computed user info. Reading the user info once more on each run keeps the minor-mode
            // label and the uid in step with userState.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_concat_button = resolveEasyComponent("concat-button", GenComponentsConcatButtonConcatButtonClass)
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // A vertical scroll container with no scrollbar and no bounce. Every group below
                // shares the list-container, list and list-item classes from styles0, with a
                // divider element between neighbouring rows.
                return _cE("scroll-view", _uM("direction" to "vertical", "show-scrollbar" to false, "bounces" to false, "class" to "flex-fill scroll-cls"), _uA(
                    _cE("view", _uM("class" to "list-container"), _uA(
                        _cE("text", _uM("class" to "list-title"), "个人"),
                        _cE("view", _uM("class" to "list"), _uA(
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to fun() {
                                // Navigation rows hand a fixed page path to goPage. unref lets
                                // goPage be either a ref or a plain function, and each arrow icon
                                // uses the same type, size and color.
                                unref(goPage).invoke("/pages/address-list/address-list")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 地址管理 "),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to fun() {
                                // Same pattern as the address row: a fixed path, and no state is
                                // read or passed along.
                                unref(goPage).invoke("/pages/account-admin/account-admin")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 账号安全 "),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "list-container"), _uA(
                        _cE("text", _uM("class" to "list-title"), "隐私"),
                        _cE("view", _uM("class" to "list"), _uA(
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to fun() {
                                unref(goPage).invoke("/pages/black-list/black-list")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 黑名单 "),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to fun() {
                                unref(goPage).invoke("/pages/privacy/privacy")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 隐私设置 "),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to shareList), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 个人信息共享清单 "),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to fun() {
                                // Tapping opens the minor-mode page. The label beside the row
                                // reflects the stored age_rating rather than anything on that
                                // page.
                                unref(goPage).invoke("/pages/teenager/teenager")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 未成年模式 "),
                                _cE("text", _uM("class" to "flex-fill list-item-text"), _uA(
                                    _tD(if (unref(ref_userInfo) != null) {
                                        // Shows the on label only when user info exists and
                                        // age_rating numerically equals 1. For example, age_rating
                                        // 1 gives 已开启, while 0, 2 or missing info give 未开启, each
                                        // followed by a space before the arrow icon.
                                        if (numberEquals(1, unref(ref_userInfo)?.age_rating)) {
                                            "已开启"
                                        } else {
                                            "未开启"
                                        }
                                    } else {
                                        "未开启"
                                    }) + " ",
                                    _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "list-container"), _uA(
                        _cE("text", _uM("class" to "list-title"), "关于"),
                        _cE("view", _uM("class" to "list"), _uA(
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to handleUpdateCheck), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 当前版本号 "),
                                _cE("text", _uM("class" to "flex-fill list-item-text"), _uA(
                                    _tD(unref(getCurrentNo).invoke().appVersion) + " ",
                                    _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to fun() {
                                // A plain navigation row in the about group, placed between the
                                // version row and the feedback row.
                                unref(goPage).invoke("/pages/about-us/about-us")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 关于私坊话 "),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to fun() {
                                unref(goPage).invoke("/pages/feedback/feedback")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 帮助反馈 "),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cV(_component_concat_button, _uM("uid" to unref(ref_userInfo)?.uid), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The default slot supplies only the row's look; the row has no
                                // click handler of its own. The uid passed to concat-button is
                                // null whenever no user info is loaded.
                                return _uA(
                                    _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center"), _uA(
                                        _cE("text", _uM("class" to "list-item-label"), " 官方客服 "),
                                        _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                                    ))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "uid"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "list-container"), _uA(
                        _cE("view", _uM("class" to "list"), _uA(
                            _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to confirmLogout), _uA(
                                _cE("text", _uM("class" to "list-item-label"), " 退出登录 "),
                                _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                            ))
                        ))
                    )),
                    _cV(_component_safe_bottom_bar)
                ))
            }
        }
        ;
        /**
         * Built on first access and then reused. This page's rules from styles0 are combined with
         * GenApp.styles, passed in that order.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        ), _uA(
            GenApp.styles
        )) }
        /**
         * A getter, so each read builds a fresh map. The lazy styles property reads it once in its
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are the class names used by the render function. Plain numbers carry no
                // unit, while a few values spell out px or rpx explicitly, such as lineHeight and
                // the horizontal margins.
                return _uM("scroll-cls" to _pS(_uM("backgroundColor" to "#f8f8f8", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "list" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 2, "paddingRight" to 14, "paddingBottom" to 2, "paddingLeft" to 14, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "boxShadow" to "0 0 1px 1px #f4f4f4")), "list-container" to _pS(_uM("marginTop" to 8, "marginRight" to 10, "marginBottom" to 8, "marginLeft" to 10)), "list-title" to _pS(_uM("fontSize" to 15, "color" to "#a3a3a3", "marginTop" to 6, "marginRight" to 4, "marginBottom" to 6, "marginLeft" to 4, "fontWeight" to "bold")), "list-item" to _pS(_uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "list-item-label" to _pS(_uM("fontSize" to 17, "color" to "#000000", "lineHeight" to "40px")), "list-item-text" to _pS(_uM("fontSize" to 15, "textAlign" to "right", "color" to "#a7a7a7")), "divider" to _pS(_uM("height" to 1, "backgroundColor" to "#f5f5f5")), "logout" to _pS(_uM("marginTop" to 50, "marginRight" to "50rpx", "marginBottom" to 0, "marginLeft" to "50rpx", "height" to 50, "lineHeight" to "50px", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2a292e", "borderRightColor" to "#2a292e", "borderBottomColor" to "#2a292e", "borderLeftColor" to "#2a292e", "fontSize" to 18, "textAlign" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)))
            }
    }
}
