/*
 * Wraps its default slot in a view whose tap runs an async handler. For a logged-out user the
 * handler goes to login; otherwise it shows a masked loading overlay, awaits two preparation calls
 * in order and navigates to a chat page. The single prop uid is read and written through the props
 * map captured at construction. setup builds the handler once and returns a render function that
 * attaches it as onClick.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenComponentsConcatButtonConcatButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The props map is captured once, so the uid getter and setter both go through it; the
        // cast to Number relies on the prop default of 0 or a number passed by the caller.
        this.uidDelegate = this.`$props` as Map<String, Any?>
    }

    open var uid: Number
        get() {
            return this.uidDelegate.get("uid") as Number
        }
        set(value) {
            this.uidDelegate.set("uid", value)
        }
    private var uidDelegate: Map<String, Any?>
    companion object {
        var setup: (__props: GenComponentsConcatButtonConcatButton) -> Any? = fun(__props: GenComponentsConcatButtonConcatButton): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsConcatButtonConcatButton
            val _cache = __instance.renderCache
            // Shows a loading overlay, prepares the conversation data, then opens the chat page
            val handleChat = fun(e: UniEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Stopping propagation keeps the tap from also reaching click handlers on
                    // ancestor elements.
                    e.stopPropagation()
                    // This early return happens before the loading overlay is shown, so there is
                    // nothing to hide on this path.
                    if (state.isLogin == false) {
                        toLogin()
                        return@w
                    }
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "", mask = true))
                        await(initConcat())
                        // This runs only after initConcat's promise resolves; a throw from either
                        // call skips navigation and is swallowed by the empty catch.
                        await(loadMessageList())
                        goPage("/pages/concat-chat/concat-chat")
                    }
                     catch (e: Throwable) {}
                    // This sits outside the try, so the overlay is hidden both after navigation
                    // and after a swallowed exception.
                    uni_hideLoading()
                }
                )
            }
            return fun(): Any? {
                return _cE("view", _uM("onClick" to handleChat), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // uid defaults to 0 and is also listed in propsNeedCastKeys below.
        var props = _nP(_uM("uid" to _uM("type" to "Number", "default" to 0)
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "uid"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
