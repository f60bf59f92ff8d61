/*
 * Renders a vertical scrolling page that shows the current user's masked account ID, formatted
 * last-login time and shortened IP province, followed by a tappable row that navigates to the
 * logoff page. The static `setup` builds two computed values from `userState.info`, then returns a
 * render function that reads them through `unref` each time it rebuilds the element tree. Page
 * styles come from the `styles0` getter and are merged once, lazily, with the app-wide styles.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.kuxDayjs.dayjs

/**
 * The page subclass adds no instance members; all behaviour lives in the companion's component
 * options and `setup`.
 */
open class GenPagesAccountAdminAccountAdmin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    companion object {
        /**
         * These component options declare no props, emits, injections or local components, so the
         * page takes no input from a parent.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesAccountAdminAccountAdmin): Any? {
            // `getCurrentInstance` only returns an instance while setup is running, so the `!!`
            // assumes `setup` is invoked by the framework during component creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAccountAdminAccountAdmin
            val _cache = __ins.renderCache
            // Because this is a computed, the render function picks up a new value whenever the
            // reactive state it reads is replaced.
            val userInfo = computed(fun(): UserInfoType? {
                return userState.info
            }
            )
            // Yields null while no user info exists, so that row renders empty. Once info exists,
            // `last_login_at` must be non-null, because `!!` throws otherwise. The output uses a
            // 24-hour year-month-day hour:minute layout.
            val lastLoginAt = computed(fun(): String? {
                if (userInfo.value == null) {
                    return null
                }
                return dayjs(userInfo.value?.last_login_at!!).format("YYYY-MM-DD HH:mm")
            }
            )
            // The returned closure is the render function. Each call rebuilds the element tree
            // from the current computed values. The trailing `1` on the value texts marks their
            // text content as the only dynamic part.
            return fun(): Any? {
                val hIconComponent = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill scroll-cls"), _uA(
                    _cE("view", _uM("class" to "list"), _uA(
                        _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center"), _uA(
                            _cE("text", _uM("class" to "list-item-label"), " 账号ID "),
                            _cE("text", _uM("class" to "flex-fill list-item-text"), _tD(unref(userInfo)?.mask_id), 1)
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center"), _uA(
                            _cE("text", _uM("class" to "list-item-label"), " 最后登录时间 "),
                            _cE("text", _uM("class" to "flex-fill list-item-text"), _tD(unref(lastLoginAt)), 1)
                        )),
                        _cE("view", _uM("class" to "divider")),
                        _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center"), _uA(
                            _cE("text", _uM("class" to "list-item-label"), " IP属地 "),
                            _cE("text", _uM("class" to "flex-fill list-item-text"), _tD(if (unref(userInfo)?.ip_province != null) {
                                // `shortAddressName` is called only when a province is present; a
                                // missing province renders as an empty string instead.
                                unref(shortAddressName)(unref(userInfo)?.ip_province!!)
                            } else {
                                ""
                            }), 1)
                        ))
                    )),
                    _cE("view", _uM("class" to "list"), _uA(
                        _cE("view", _uM("class" to "list-item flex-row flex-justify-between flex-items-center", "onClick" to fun(){
                            // A new handler closure is created on every render. The row's flag `8`
                            // together with the `onClick` list marks that prop as dynamic, so the
                            // handler is re-patched each render.
                            unref(goPage)("/pages/logoff/logoff")
                        }), _uA(
                            _cE("text", _uM("class" to "list-item-label"), " 注销账号 "),
                            _cV(hIconComponent, _uM("type" to "xiangyou", "size" to 13, "color" to "#a7a7a7"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * `by lazy` merges the page styles and `GenApp.styles` once, on first access, and reuses
         * the result afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // This getter builds a fresh map on every call, but the lazy `styles` reads it
                // only once.
                return _uM("scroll-cls" to _pS(_uM("backgroundColor" to "#f8f8f8", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "list" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to 8, "marginRight" to 10, "marginBottom" to 8, "marginLeft" to 10, "paddingTop" to 2, "paddingRight" to 14, "paddingBottom" to 2, "paddingLeft" to 14, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "boxShadow" to "0 0 1px 1px #f4f4f4")), "list-item" to _pS(_uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "list-item-label" to _pS(_uM("fontSize" to 17, "color" to "#000000", "lineHeight" to "40px")), "list-item-text" to _pS(_uM("fontSize" to 15, "textAlign" to "right", "color" to "#a7a7a7")), "divider" to _pS(_uM("height" to 1, "backgroundColor" to "#f5f5f5")), "logout" to _pS(_uM("marginTop" to 50, "marginRight" to "50rpx", "marginBottom" to 0, "marginLeft" to "50rpx", "height" to 50, "lineHeight" to "50px", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2a292e", "borderRightColor" to "#2a292e", "borderBottomColor" to "#2a292e", "borderLeftColor" to "#2a292e", "fontSize" to 18, "textAlign" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)))
            }
    }
}
