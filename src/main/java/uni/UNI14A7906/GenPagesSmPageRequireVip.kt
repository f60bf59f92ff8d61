/*
 * Shows a see-through full-screen overlay with a gradient filler above a bottom bar holding two
 * actions: one opens "/pages/vip-center/vip-center" through goPage, and the other runs goBack.
 * setup runs once per instance: it creates maskRef, registers a mount hook that later fills
 * maskRef, and returns the render closure that rebuilds the view tree. The companion's styles are
 * built from styles0, and its other option fields are all empty.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.setTimeout

open class GenPagesSmPageRequireVip: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins){
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenPagesSmPageRequireVip) -> Any? = fun(props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSmPageRequireVip
            val _cache = __ins.renderCache
            // This stays null until the timer fires, and becomes null again if no element with id
            // "mask" exists, because of the safe call.
            val maskRef = ref<Any?>(null)
            val back = fun(){
                goBack()
            }
            // Look up the mask element once the page has had time to lay out
            onMounted(fun(){
                // This is a fixed 400 ms delay from mount, not a layout callback, so a slower
                // first layout could still find no element.
                setTimeout(fun(){
                    val el = getElementById("mask")
                    maskRef.value = el?.getAndroidView()
                }, 400)
            }
            )
            return fun(): Any? {
                // The safe-bottom-bar component is looked up on every render, because the
                // components map below is empty.
                val _component_safe_bottom_bar = resolveEasyComponent("safe-bottom-bar", GenComponentsSafeBottomBarSafeBottomBarClass)
                // The flag 8 with the "onClick" list on the first button marks only that prop as
                // dynamic for patching. The second button's handler is the stable back closure.
                return _cE("view", _uM("class" to "flex-fill page"), _uA(
                    _cE("view", _uM("class" to "container"), _uA(
                        _cE("view", _uM("class" to "flex-fill container-middle")),
                        _cE("view", _uM("class" to "bottom-bar"), _uA(
                            _cE("view", _uM("class" to "main-linear action-button flex-center", "onClick" to fun(){
                                unref(goPage)("/pages/vip-center/vip-center")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "action-button-text"), "开通VIP,立即加圈")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "flex-center", "onClick" to back), _uA(
                                _cE("text", _uM("class" to "back-out"), "以后再说")
                            )),
                            _cV(_component_safe_bottom_bar)
                        ))
                    ))
                ))
            }
        }
        /**
         * Computed once, on first access, by normalising the single-entry list holding styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every read. The entries under the ".bottom-bar " key
         * apply only inside the bottom bar, and the container's absolute insets with zIndex 10
         * make it cover the whole page.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)", "width" to "100%", "height" to "100%", "position" to "relative")), "blur" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to "100%", "height" to "100%")), "container" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "top" to 0, "zIndex" to 10)), "container-middle" to _pS(_uM("backgroundImage" to "linear-gradient(to top, #fff0e9, rgba(255, 112, 41, 0))")), "bottom-bar" to _pS(_uM("backgroundColor" to "#fff0e9")), "action-button" to _uM(".bottom-bar " to _uM("marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30, "height" to 48, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "action-button-text" to _uM(".bottom-bar " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#ffffff")), "back-out" to _uM(".bottom-bar " to _uM("fontSize" to 15, "paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20, "color" to "#797979", "marginTop" to 10, "fontWeight" to "400")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * There are no declared props, so nothing needs casting in propsNeedCastKeys.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
