package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

open class GenComponentsHNicknameHNickname : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var nickname: String? by `$props`
    open var maxWidth: Number by `$props`
    open var text: String by `$data`
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("text", _uM("class" to "line-1", "style" to _nS(_uM("maxWidth" to maxWidth + "px"))), _tD(text), 5 /* TEXT, STYLE */)
    }
    override fun data(): Map<String, Any?> {
        val nickname = this
        return _uM("text" to computed(fun(): String {
            return if (nickname.nickname == null) "未设置"
            else 
                if (nickname.nickname == "_RESET_") "已重置"
                else nickname.nickname!!
        }
        ))
    }
    companion object {
        var name = "h-nickname"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM("nickname" to _uM("type" to "String", "default" to null), "maxWidth" to _uM("type" to "Number", "default" to 100)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "nickname",
            "maxWidth"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
