/*
 * A badge component that shows a numeric count as white text on a red rounded background. It
 * accepts the count as a number or a string and turns it into a number. The text and the width are
 * then derived from that number. When the count is zero or less, the component renders nothing.
 * `setup` builds three computed values that depend only on `badge.count`, and the returned render
 * function reads them through `unref`.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid

open class GenComponentsHBadgeHBadge(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var count: Any by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function, and the computed values below
         * recompute only when `badge.count` changes.
         */
        var setup = fun(badge: GenComponentsHBadgeHBadge): Any {
            var __temp = getCurrentInstance()
            var `$props` = __temp!!.proxy as GenComponentsHBadgeHBadge
            var `$data` = __temp!!.renderCache
            // A string count is parsed; anything that fails to parse counts as 0
            val count = computed(fun(): Number {
                if (UTSAndroid.`typeof`(badge.count) == "string") {
                    try {
                        val num = parseInt(badge.count as String)
                        if (UTSAndroid.`typeof`(num) == "number") {
                            return num
                        }
                        return 0
                    } catch (err: Throwable) {
                        return 0
                    }
                } else {
                    // The props declare only Number or String, so a non-string value is taken
                    // directly as a Number.
                    return badge.count as Number
                }
            }
            )
            val countText = computed(fun(): String {
                // Any value above 99 collapses to the fixed three-character text "99+", so the
                // badge never grows past that width.
                if (count.value > 99) {
                    return "99+"
                } else {
                    return count.value.toString(10)
                }
            }
            )
            // Badge widens by 7px for every character past the first
            val wStyle = computed(fun(): String {
                // The width uses the same capped text as `countText`, so 100 and 5000 both size
                // the badge for "99+".
                var width = count.value.toString(10)
                width = if (count.value > 99) "99+" else width
                return 20 + (width.split("").length - 1) * 7 + "px"
            }
            )
            return fun(): Any? {
                // With a count of 0 or less, only a `v-if` comment node is rendered, which hides
                // the badge entirely.
                return if (unref(count) > 0) {
                    // The inline width from `wStyle` takes precedence over the fixed width of 20
                    // in the `h-badge` class.
                    _cE("text", _uM("key" to 0, "class" to "h-badge", "style" to _nS(_uM("width" to unref(wStyle)))), _tD(unref(countText)), 5 /* TEXT, STYLE */)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        ;
        /**
         * The style map is built once, on first access, from `styles0` and is shared by every
         * instance through the companion object.
         */
        private val GenUniModulesHBadgeComponentsHBadgeHBadgeStyles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return GenUniModulesHBadgeComponentsHBadgeHBadgeStyles
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("h-badge" to _pS(_uM("backgroundColor" to "#E73323", "color" to "#ffffff", "fontSize" to 14, "width" to 20, "height" to 20, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "lineHeight" to "20px", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With the default count of 0, a badge with no count set renders nothing.
         */
        var props = _nP(_uM("count" to _uM("type" to _uA(
            "Number",
            "String"
        ), "default" to 0)))
        var propsNeedCastKeys = _uA(
            "count"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
