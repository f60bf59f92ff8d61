package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getSystemInfoSync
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.kuxDayjs.dayjs
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

/**
 * Page component whose behaviour comes entirely from the companion's setup, styles and component
 * options.
 */
open class GenPagesAboutUsAboutUs : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: GenPagesAboutUsAboutUs.() -> Any? = fun GenPagesAboutUsAboutUs.(): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAboutUsAboutUs
            val _cache = __ins.renderCache
            // One year before the current one, as a four-digit string; for example, in 2025 this
            // gives "2024" and cu_y gives "2025", so the footer reads 2024-2025.
            val now_y = dayjs().subtract(1, "year").format("YYYY")
            val cu_y = dayjs().format("YYYY")
            // The `!!` throws if APP_NAME is absent from configCode, and the `as String` cast
            // throws if the lookup returns a non-String, so both must hold before the page can
            // render.
            val COMPANY_NAME = computed(fun (): String {
                return getConfigValueByKey(configCode.getString("APP_NAME")!!) as String
            }
            )
            val APP_LOGO = computed(fun (): String {
                return getConfigValueByKey(configCode.getString("APP_LOGO")!!) as String
            }
            )
            // Looks up the configured URL for the given config value and opens it with the given title
            fun handleTapURL(url: String, key: String) {
                // The url argument is a config key, not an address; it is resolved through
                // getConfigValueByKey before being opened, with key used as the page title.
                openWebView(getConfigValueByKey(url) as String, key)
            }
            // Each entry pairs a display label with the raw configCode value read through get,
            // unlike the tap handlers, which use getString.
            val cellList = _uA(
                object : UTSJSONObject() {
                    var name: String = "用户协议"
                    var key: Any? = configCode.get("USR_AGREEEMENT")
                },
                object : UTSJSONObject() {
                    var name: String = "隐私权政策"
                    var key: Any? = configCode.get("USR_PRIV_POLICY")
                }
            )
            val systemInfo: GetSystemInfoResult = getSystemInfoSync()
            // Render closure; Vue calls it again when a reactive dependency such as the computed
            // values changes.
            return fun(): Any? {
                // Resolved inside the closure, so the icon component lookup repeats on each
                // render.
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                return _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill", "show-scrollbar" to false), _uA(
                    _cE("view", null, _uA(
                        _cE("view", _uM("class" to "header flex-items-center"), _uA(
                            _cE("image", _uM("src" to unref(APP_LOGO), "mode" to "aspectFill", "class" to "logo"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "brand"), _tD(unref(COMPANY_NAME)), 1),
                            _cE("text", _uM("class" to "text"), "版本号：v" + _tD((unref(getCurrentNo)() as CurrentVersionType).appVersion), 1),
                            _cE("text", _uM("class" to "text mt-20"), "Copyright©" + _tD(unref(now_y)) + "-" + _tD(unref(cu_y)), 1),
                            _cE("text", _uM("class" to "text"), "示例企业")
                        )),
                        _cE("view", _uM("class" to "list"), _uA(
                            _cE("view", _uM("class" to "list-item flex-row flex-items-center flex-justify-between", "onClick" to fun(){
                                // Passes the key string itself; handleTapURL does the lookup that
                                // yields the address.
                                handleTapURL(configCode.getString("USR_AGREEEMENT")!!, "用户协议")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "list-item-title"), "用户协议"),
                                _cV(_component_uni_icons, _uM("type" to "right", "color" to "#a1a1a1"))
                            )),
                            _cE("view", _uM("class" to "list-item flex-row flex-items-center flex-justify-between", "onClick" to fun(){
                                handleTapURL(configCode.getString("USR_PRIV_POLICY")!!, "隐私政策")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "list-item-title"), "隐私政策"),
                                _cV(_component_uni_icons, _uM("type" to "right", "color" to "#a1a1a1"))
                            )),
                            _cE("view", _uM("class" to "list-item flex-row flex-items-center flex-justify-between"), _uA(
                                _cE("text", _uM("class" to "list-item-title"), "备案号"),
                                _cE("text", _uM("class" to "list-item-desc"), _uA(
                                    " 京ICP备12345678号-1 ",
                                    _cV(_component_uni_icons, _uM("type" to "right", "color" to "#a1a1a1"))
                                ))
                            ))
                        ))
                    ))
                ))
            }
        }
        // Built on first access and then reused; page rules come before the GenApp rules in the
        // merge.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // A getter with no backing field, so each read builds a new map; styles reads it only
        // once, through the lazy block.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "header" to _pS(_uM("marginTop" to "100rpx")),
                    "logo" to _uM(".header " to _uM("width" to "220rpx", "height" to "220rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#797979", "borderRightColor" to "#797979", "borderBottomColor" to "#797979", "borderLeftColor" to "#797979", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")),
                    "brand" to _uM(".header " to _uM("fontSize" to 24, "fontWeight" to "bold", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0, "color" to "#0f0f0f")),
                    "text" to _uM(".header " to _uM("fontSize" to 14, "color" to "#484848", "textAlign" to "center", "lineHeight" to "24px")),
                    "list" to _pS(_uM("marginTop" to "60rpx")),
                    "list-item" to _pS(_uM("marginTop" to "0rpx", "marginRight" to 30, "marginBottom" to "0rpx", "marginLeft" to 30, "paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)),
                    "list-item-desc" to _pS(_uM("fontSize" to 14, "color" to "#a9a9a9")),
                    "list-item-title" to _pS(_uM("fontSize" to 16, "color" to "#232323"))
                )
            }
        // Declares no props, emits, injections or local components, so the page takes no input
        // from a parent.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
