/*
 * Renders a skeleton placeholder block: a shimmer component wrapping a grey view whose height,
 * width and corner radius come from numeric props, each turned into a pixel string. The companion
 * object holds the component's static definition. Setup returns the render function, which reads
 * the props through the proxy on each render. The props map declares the three numbers, and
 * styles, inject, emits and components are empty.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

import uts.sdk.modules.uxShimmer.UxShimmerComponent

open class GenPagesCommunityComponentsSkeletonItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var radius: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCommunityComponentsSkeletonItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommunityComponentsSkeletonItem
            val _cache = __ins.renderCache
            return fun(): Any? {
                // The shimmer gets the same height as the inner view, so the shine covers only the
                // block: a height of 40 gives "40px" for both.
                return _cE(UxShimmerComponent.name, _uM("style" to _nS(_uM("height" to _ctx.height + "px")), "alpha" to 0.8, "duration" to 30000), _uA(
                    _cE("view", _uM("class" to "item", "style" to _nS(_uA(
                        _uM("height" to _ctx.height + "px", "width" to _ctx.width + "px", "borderRadius" to _ctx.radius + "px"),
                        _uM("background-color" to "#cdcdcd")
                    ))), null, 4)
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props default to 0, so an unset width or height renders a "0px" block that
         * cannot be seen.
         */
        var props = _nP(_uM("width" to _uM("type" to "Number", "default" to 0), "height" to _uM("type" to "Number", "default" to 0), "radius" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists the same three names as the props map above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "width",
            "height",
            "radius"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
