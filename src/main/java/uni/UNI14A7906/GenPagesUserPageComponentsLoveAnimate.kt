/*
 * Plays a floating-heart animation: six hidden heart icons sit at a fixed top and at the
 * horizontal offset given by left, and each call to the exposed start shows one, moves it up 120px
 * and fades it out. The six element refs act as a rotating queue: start takes the head, and a
 * timer puts it back at the tail after the 800ms CSS transition ends. A shared locked flag limits
 * how often start runs. It begins true, is cleared by the watchEffect once left is positive, and
 * is cleared again 300ms after each start. On mount every heart is reset to its resting style, so
 * the first animation starts from a known state.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

open class GenPagesUserPageComponentsLoveAnimate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Horizontal offset in pixels applied to every heart; declared as a Number prop with default
     * 315.
     */
    open var left: Number by `$props`
    /**
     * Reads and writes the start function published through expose, so a parent holding this
     * component can trigger one heart.
     */
    open var start: () -> Unit
        get() {
            return unref(`$exposed`["start"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "start", value)
        }
    companion object {
        var setup: (GenPagesUserPageComponentsLoveAnimate, SetupContext) -> Any? = fun(__props: GenPagesUserPageComponentsLoveAnimate, __setupCtx: SetupContext): Any? {
            val __expose = __setupCtx.expose
            val instance: ComponentInternalInstance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesUserPageComponentsLoveAnimate
            val renderCache: Any? = instance.renderCache
            // 动画进行中时阻止再次触发
            var locked = true
            val item1 = ref<UniElement?>(null)
            val item2 = ref<UniElement?>(null)
            val item3 = ref<UniElement?>(null)
            val item4 = ref<UniElement?>(null)
            val item5 = ref<UniElement?>(null)
            val item6 = ref<UniElement?>(null)
            // Used as a FIFO queue: shift takes the next idle heart and push returns it, so the
            // order rotates through all six.
            val refs = _uA(
                item1,
                item2,
                item3,
                item4,
                item5,
                item6
            )
            // 依次取出一个爱心元素播放上浮动画，结束后放回队尾
            val start = fun(){
                // With the 300ms unlock and the 850ms return, at most three hearts are out at
                // once: calls at 0, 300 and 600ms take three, and the first comes back at 850ms,
                // so the queue of six never runs empty.
                if (!locked) {
                    locked = true
                    val item = refs.shift()
                    item?.value?.style?.setProperty("display", "flex")
                    // These values differ from the resting style set on mount, so the 800ms
                    // transition on love-item animates the rise and the fade.
                    item?.value?.style?.setProperty("transform", "translateY(-120px)")
                    item?.value?.style?.setProperty("opacity", "0")
                    // 850ms outlasts the 800ms transition, so the heart is hidden and reset only
                    // after it finishes, then queued again at the tail.
                    setTimeout(fun(){
                        item?.value?.style?.setProperty("display", "none")
                        item?.value?.style?.setProperty("transform", "translateY(0px)")
                        item?.value?.style?.setProperty("opacity", "1")
                        refs.push(item!!)
                    }, 850)
                    // Unlocks before the heart returns, which lets hearts overlap while allowing
                    // at most one start per 300ms.
                    setTimeout(fun(){
                        locked = false
                    }, 300)
                }
            }
            // Reruns when left changes. A positive value clears the lock, so start does nothing
            // until left is above zero; a value of zero or less leaves the flag unchanged.
            watchEffect(fun(){
                if (__props.left > 0) {
                    locked = false
                }
            })
            __expose(_uM("start" to start))
            // Waits for nextTick so the refs are bound, then sets opacity to 1 instead of the
            // rendered 0, which gives start a visible state to fade from.
            onMounted(fun(){
                nextTick(fun(){
                    for(x in refs){
                        x?.value?.style?.setProperty("display", "none")
                        x?.value?.style?.setProperty("transform", "translateY(0px)")
                        x?.value?.style?.setProperty("opacity", "1")
                    }
                })
            })
            // Renders six identical heart views, each bound to its own ref and placed at left px;
            // the inline style keeps them hidden until start shows one.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("view", null, _uA(
                    _cE("view", _uM("class" to "love-item", "ref_key" to "item1", "ref" to item1, "style" to _nS(_uA(_uM("left" to _ctx.left + "px"), _uM("display" to "none", "transform" to "translateY(0)", "opacity" to "0")))), _uA(
                        _cV(_component_h_icon, _uM("type" to "xin", "size" to 30, "color" to "#dc3c14"))
                    ), 4),
                    _cE("view", _uM("class" to "love-item", "ref_key" to "item2", "ref" to item2, "style" to _nS(_uA(_uM("left" to _ctx.left + "px"), _uM("display" to "none", "transform" to "translateY(0)", "opacity" to "0")))), _uA(
                        _cV(_component_h_icon, _uM("type" to "xin", "size" to 30, "color" to "#dc3c14"))
                    ), 4),
                    _cE("view", _uM("class" to "love-item", "ref_key" to "item3", "ref" to item3, "style" to _nS(_uA(_uM("left" to _ctx.left + "px"), _uM("display" to "none", "transform" to "translateY(0)", "opacity" to "0")))), _uA(
                        _cV(_component_h_icon, _uM("type" to "xin", "size" to 30, "color" to "#dc3c14"))
                    ), 4),
                    _cE("view", _uM("class" to "love-item", "ref_key" to "item4", "ref" to item4, "style" to _nS(_uA(_uM("left" to _ctx.left + "px"), _uM("display" to "none", "transform" to "translateY(0)", "opacity" to "0")))), _uA(
                        _cV(_component_h_icon, _uM("type" to "xin", "size" to 30, "color" to "#dc3c14"))
                    ), 4),
                    _cE("view", _uM("class" to "love-item", "ref_key" to "item5", "ref" to item5, "style" to _nS(_uA(_uM("left" to _ctx.left + "px"), _uM("display" to "none", "transform" to "translateY(0)", "opacity" to "0")))), _uA(
                        _cV(_component_h_icon, _uM("type" to "xin", "size" to 30, "color" to "#dc3c14"))
                    ), 4),
                    _cE("view", _uM("class" to "love-item", "ref_key" to "item6", "ref" to item6, "style" to _nS(_uA(_uM("left" to _ctx.left + "px"), _uM("display" to "none", "transform" to "translateY(0)", "opacity" to "0")))), _uA(
                        _cV(_component_h_icon, _uM("type" to "xin", "size" to 30, "color" to "#dc3c14"))
                    ), 4)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Fixed position at top 240 with an 800ms transition on all properties; the 850ms
                // timer in start depends on this duration.
                return _uM("love-item" to _pS(_uM("position" to "fixed", "top" to 240, "transitionProperty" to "all", "transitionDuration" to "800ms", "transitionTimingFunction" to "ease-in-out", "display" to "none")), "@TRANSITION" to _uM("love-item" to _uM("property" to "all", "duration" to "800ms", "timingFunction" to "ease-in-out")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Because the default 315 is positive, locked clears on the first watchEffect run unless
         * the parent passes a value of zero or less.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("left" to _uM("type" to "Number", "default" to 315)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "left"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
