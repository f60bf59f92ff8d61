// Stand-in for the uni_modules component `uni-data-picker` (a cascading picker over a tree of
// `{text, value, children?}` items), which the app uses but does not hold. Here it renders the
// caller's default slot inside a tappable view; a tap opens its panel inline below it, listing the
// current level's items as tappable texts. An item with children goes one level down ("上一级" goes
// back up); a leaf ends the choice: `update:modelValue` and `change` both carry the chosen path as
// `{text, value}` objects, and the panel closes. Nothing is drawn.
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

open class GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var localdata: UTSArray<UTSJSONObject> by `$props`
    /** The chosen path as the caller holds it (v-model); the caller's slot shows it. */
    open var modelValue: UTSArray<UTSJSONObject> by `$props`
    /** Loads the data before the panel opens; `localdata` is always at hand here. */
    open var preload: Boolean by `$props`
    companion object {
        /** An item's children, or null when it has none (a leaf). */
        private fun childrenOf(item: UTSJSONObject): UTSArray<UTSJSONObject>? {
            val kids = (item["children"] as? List<*>)?.filterIsInstance<UTSJSONObject>()
            return if (kids.isNullOrEmpty()) null else UTSArray(kids)
        }

        var setup: (__props: GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker) -> Any? = fun(__props: GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniDataPickerComponentsUniDataPickerUniDataPicker
            val opened = ref(false)
            // The items tapped so far, one per level above the one listed.
            val path = ref<UTSArray<UTSJSONObject>>(_uA())
            val items = computed(fun(): UTSArray<UTSJSONObject> {
                val p = path.value
                return if (p.length == 0) __props.localdata else (childrenOf(p[p.length - 1]) ?: _uA())
            })
            val onToggle = fun() {
                opened.value = !opened.value
                path.value = _uA()
            }
            val onUp = fun() {
                path.value = path.value.slice(0, -1)
            }
            val onPick = fun(item: UTSJSONObject) {
                val next = path.value.concat(_uA(item))
                if (childrenOf(item) != null) {
                    path.value = next
                    return
                }
                val chosen = next.map(fun(it: UTSJSONObject): UTSJSONObject {
                    return _uO("text" to it["text"], "value" to it["value"])
                })
                opened.value = false
                path.value = _uA()
                __ins.emit("update:modelValue", chosen)
                __ins.emit("change", chosen)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-data-tree"), _uA(
                    _cE("view", _uM("class" to "uni-data-tree-input", "onClick" to onToggle), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    )),
                    if (unref(opened)) {
                        _cE("view", _uM("key" to 0, "class" to "uni-data-tree-panel"), _uA(
                            if (unref(path).length > 0) {
                                _cE("text", _uM("key" to 0, "class" to "selected-path"), _tD("已选：" + unref(path).map(fun(it: UTSJSONObject): Any? {
                                    return it["text"]
                                }).join(" / ")), 1 /* TEXT */)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(unref(items), fun(item, index, __index, _cached): Any {
                                return _cE("text", _uM("key" to index, "class" to "item", "onClick" to fun() {
                                    onPick(item)
                                }), _tD(item["text"]), 9 /* TEXT, PROPS */, _uA("onClick"))
                            }), 128 /* KEYED_FRAGMENT */),
                            if (unref(path).length > 0) {
                                _cE("text", _uM("key" to 1, "class" to "item", "onClick" to onUp), "上一级")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var name = "uni-data-picker"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var props = _nP(_uM("localdata" to _uM("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return _uA()
        }), "modelValue" to _uM("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
            return _uA()
        }), "preload" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("localdata", "modelValue", "preload")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-data-tree-panel" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 8, "paddingBottom" to 8)), "item" to _pS(_uM("fontSize" to 15, "lineHeight" to "40px", "paddingLeft" to 15)), "selected-path" to _pS(_uM("fontSize" to 13, "color" to "#999999", "paddingLeft" to 15)))
            }
    }
}
