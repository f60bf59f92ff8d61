/*
 * Wraps slot content in a tappable view that opens a chat with the user given by the other prop. A
 * tap runs handleChat, which sends guests to login, blocks repeat taps with a flag while
 * getCurrentChat is awaited, and goes to the single-chat page only when the awaited result is
 * true. The setup function builds this handler once per instance and returns the render function
 * that attaches it.
 */
package uni.UNI14A7906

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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsChatButtonChatButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Id of the chat partner, passed to getCurrentChat and defaulting to 0.
     */
    open var other: Number by `$props`

    open var source: String by `$props`

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                UTSArray()
            )
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(
            _uM(
                "other" to _uM(
                    "type" to "Number",
                    "default" to 0
                ),
                "source" to _uM(
                    "type" to "String",
                    "default" to ""
                )
            )
        )
        var propsNeedCastKeys = _uA(
            "other",
            "source"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenComponentsChatButtonChatButton) -> Any = fun(__props: GenComponentsChatButtonChatButton): Any {
            var __ins = getCurrentInstance()!!
            var _ctx = (__ins.proxy as GenComponentsChatButtonChatButton)
            var _cache = __ins.renderCache

            // guards against opening the chat twice while a request is pending
            var isClick = false
            fun handleChat(e: UniEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Stops the tap from also triggering click handlers on parent views.
                    e.stopPropagation()
                    if (!state.isLogin) {
                        toLogin()
                        return@w
                    }

                    if (isClick) {
                        return@w
                    }
                    isClick = true
                    try {
                        // The force unwrap throws when user info or its uid is missing, and the
                        // catch below turns that into a silent no-op.
                        val uid = userState.info?.uid!!
                        val response = getCurrentChat(uid, __props.other)
                        val isPrivacy = await(response)
                        if (isPrivacy) {
                            goPage("/pages/single-chat/single-chat")
                        }
                    } catch (e: Throwable) {}
                    isClick = false
                })
            }
            return fun(): Any? {
                // The default slot supplies all visible content, and this view only adds the click
                // handler.
                return _cE("view", _uM("onClick" to ::handleChat), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 8, _uA(
                    "onClick"
                ))
            }
        }
    }
}
