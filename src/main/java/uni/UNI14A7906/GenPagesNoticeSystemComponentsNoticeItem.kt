/*
 * Renders one system notice as a card: an optional year heading, a date line, and a tappable white
 * box holding the title, a dot marker, the body text and an optional footer with sub-content, a
 * button label and a trailing icon. The untyped item prop is cast to SystemNoticeItemType inside a
 * computed. Both the date text and the render function read that computed, so a new item value
 * refreshes the date and the layout together. Tapping the box passes the notice's link to goPage
 * when a link is set. Styles come from a static class map in the companion object.
 */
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesNoticeSystemComponentsNoticeItem(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Untyped prop read through $props; the setup code treats it as a SystemNoticeItemType or
     * null.
     */
    open var item: Any? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesNoticeSystemComponentsNoticeItem) -> Any? = fun (__props: GenPagesNoticeSystemComponentsNoticeItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesNoticeSystemComponentsNoticeItem
            __ins.renderCache
            val props = __props
            // Casting once here gives every reader the same typed view of the prop. Null stays
            // null, while a non-null value of another type makes the cast throw when the computed
            // is read.
            val itemRef = computed({
                return@computed (props.item as SystemNoticeItemType?)
            })
            val dateText = computed({
                // With no item the date is the empty string, which the length check in the render
                // function uses to hide the date row.
                if (itemRef.value == null) {
                    return@computed ""
                }
                // Passes created_at with the fixed arguments 0 and "前" to friendlyDateTime; the
                // result is shown only when it is non-empty.
                return@computed friendlyDateTime(itemRef.value!!.created_at, 0, "前")
            })
            // Attached to the whole white box, so taps on the title, content or footer all reach
            // it; without a link a tap does nothing.
            val onClick = fun(){
                if (itemRef.value?.link != null) {
                    // The computed is read again here rather than kept from the check, which is
                    // why the non-null assertion follows the null test.
                    goPage(itemRef.value?.link!!)
                }
            }
            // Render function: on each run it resolves the icon component and rebuilds the node
            // tree from itemRef and dateText.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // With no item only the v-if branch is produced, so none of the nullable field
                // reads below run against a missing notice.
                return if (unref(itemRef) != null) {
                    _cE("view", _uM("key" to 0, "class" to "notice-item"), _uA(
                        if (isTrue(unref(itemRef)?.showYear)) {
                            // The heading appears only when isTrue accepts showYear; the year
                            // value is followed by a literal suffix.
                            _cE("text", _uM("key" to 0, "class" to "notice-item-year"), _tD(unref(itemRef)?.year) + "年", 1 /* TEXT */)
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(dateText).length > 0) {
                            // Keys 0 and 1 let the renderer tell the two optional heading nodes
                            // apart when one of them is absent.
                            _cE("text", _uM("key" to 1, "class" to "notice-item-date"), _tD(unref(dateText)), 1 /* TEXT */)
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "notice-item-wrap", "onClick" to onClick), _uA(
                            _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("margin" to "10px 15px 6px 15px"))), _uA(
                                _cE("text", _uM("class" to "notice-item-title"), _tD(unref(itemRef)?.title), 1 /* TEXT */),
                                if (numberEquals(unref(itemRef)?.is_read, 1)) {
                                    // Drawn only when is_read equals 1; any other value, including
                                    // null, leaves the dot out.
                                    _cE("text", _uM("key" to 0, "class" to "notice-item-undot"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4 /* STYLE */),
                            _cE("text", _uM("class" to "notice-item-content"), _tD(unref(itemRef)?.content), 1 /* TEXT */),
                            if (isTrue(unref(itemRef)?.link != null || (unref(itemRef)?.sub_content != null))) {
                                // The footer appears when either link or sub_content is set, so a
                                // link with no sub_content still gets the top border and the icon.
                                _cE("view", _uM("key" to 0, "class" to "notice-item-footer flex-row flex-items-center"), _uA(
                                    _cE("view", _uM("class" to "flex-fill"), _uA(
                                        if (unref(itemRef)?.sub_content != null) {
                                            _cE("text", _uM("key" to 0, "class" to "notice-item-footer-content"), _tD(unref(itemRef)?.sub_content), 1 /* TEXT */)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        if (unref(itemRef)?.button != null) {
                                            // The button label shows whenever button is set,
                                            // regardless of sub_content, but only inside a footer
                                            // that link or sub_content has opened.
                                            _cE("view", _uM("key" to 1, "class" to "flex-row"), _uA(
                                                _cE("text", _uM("class" to "notice-item-button"), _tD(unref(itemRef)?.button), 1 /* TEXT */)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("view", _uM("class" to "flex-row"), _uA(
                                        _cV(_component_h_icon, _uM("type" to "xiangyou", "size" to 16, "color" to "#afafaf"))
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built once on first access from the single map styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a new map on each read. For example, notice-item gives each
                // card 10 of left and right margin and none at the top or bottom, and
                // notice-item-undot makes a 10 by 10 dot with radius 10 on every corner.
                return _uM("notice-item" to _pS(_uM("marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)), "notice-item-year" to _pS(_uM("fontSize" to 26, "fontWeight" to "bold", "color" to "#000000", "textAlign" to "center", "marginTop" to 25, "marginBottom" to 4)), "notice-item-wrap" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "notice-item-date" to _pS(_uM("fontSize" to 15, "color" to "#525252", "textAlign" to "center", "marginBottom" to 10, "marginTop" to 20)), "notice-item-title" to _pS(_uM("fontSize" to 18, "color" to "#000000", "fontWeight" to "bold", "position" to "relative", "overflow" to "visible")), "notice-item-undot" to _pS(_uM("width" to 10, "height" to 10, "backgroundColor" to "#dc3c14", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "zIndex" to 1)), "notice-item-content" to _pS(_uM("fontSize" to 16, "color" to "#272727", "marginTop" to 0, "marginRight" to 18, "marginBottom" to 16, "marginLeft" to 18)), "notice-item-button" to _pS(_uM("fontSize" to 15, "backgroundColor" to "#623b2b", "color" to "#ffffff", "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 6, "paddingLeft" to 10, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginLeft" to 4)), "notice-item-footer" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#efefef", "paddingTop" to 14, "paddingRight" to 10, "paddingBottom" to 14, "paddingLeft" to 10)), "notice-item-footer-content" to _pS(_uM("fontSize" to 15, "color" to "#272727", "marginBottom" to 10)))
            }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * item defaults to null, which leads the render function to its empty v-if branch.
         */
        var props = _nP(_uM("item" to _uM("default" to null)))
        var propsNeedCastKeys = _uA(
            "item"
        )
        var emits: Map<String, Any?> = _uM()
    }
}
