package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.reflect.KFunction

open class GenComponentsHAvatarHAvatar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
        return _cE("view", _uM("class" to "h-avatar flex-center", "style" to _nS(_ctx.customStyle)), _uA(
            if (isTrue(!_ctx.loaded)) {
                _cE("view", _uM("key" to 0, "class" to "h-avatar-mask flex-center", "style" to _nS(_ctx.customStyle)), _uA(
                    _cV(_component_h_icon, _uM("type" to "xiugaitouxiang", "size" to _ctx.iconSize, "color" to "#dadada"), null, 8, _uA(
                        "size"
                    ))
                ), 4 /* STYLE */)
            } else {
                _cC("v-if", true)
            },
            _cE("image", _uM("src" to _ctx.url, "style" to _nS(_ctx.customStyle), "onLoad" to _ctx.onImageLoad, "mode" to "aspectFill"), null, 44, _uA(
                "src",
                "onLoad"
            ))
        ), 4 /* STYLE */)
    }

    open var size: Number by `$props`

    open var radius: Number by `$props`

    open var url: String by `$props`

    open var loaded: Boolean by `$data`

    open var customStyle: UTSJSONObject by `$data`

    open var iconSize: Number by `$data`

    open var onImageLoad: KFunction<Unit> = ::gen_onImageLoad_fn

    open fun gen_onImageLoad_fn() {
        this.loaded = true
    }
    companion object {
        var name = "h-avatar"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("size" to _uM("type" to "Number", "default" to 50), "radius" to _uM("type" to "Number", "default" to 50), "url" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "size",
            "radius",
            "url"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("h-avatar" to _pS(_uM("position" to "relative", "backgroundColor" to "#b1b1b1", "overflow" to "hidden")), "h-avatar-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "bottom" to 0)))
            }
    }
    open override fun data(): Map<String, Any?> {
        return _uM("loaded" to false, "customStyle" to computed<UTSJSONObject>(fun(): UTSJSONObject {
            return _uO("width" to this.size + "px", "height" to this.size + "px", "borderRadius" to this.radius + "px")
        }
        ), "iconSize" to computed<Number>(fun(): Number {
            return this.size * 0.5
        }
        ))
    }
}
