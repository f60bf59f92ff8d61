/*
 * Shows a scrollable list of the districts whose parent_code equals the code of the parentItem
 * prop, headed by the parent's name and by an entry that stands for the whole parent. The setup
 * function keeps the loaded list and the current choice in reactive refs. A watch effect reloads
 * the list whenever a non-null parentItem is present, and setup returns the render function.
 * Tapping either the parent entry or a child row records it as selected, puts a check icon on the
 * row whose code matches, and emits a "selected" event carrying that item.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.wrapUTSPromise

open class GenPagesSelectLocationComponentsChildPannel : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Backed by the component props and untyped here; setup reads it through a cast to
     * DistrictListItem.
     */
    open var parentItem: Any? by `$props`

    companion object {
        var setup: (GenPagesSelectLocationComponentsChildPannel) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __proxy = __ins.proxy as GenPagesSelectLocationComponentsChildPannel
            __ins.renderCache
            var dataList: Ref<UTSArray<DistrictListItem>> = ref<UTSArray<DistrictListItem>>(UTSArray())
            var selected: Ref<DistrictListItem?> = ref<DistrictListItem?>(null)
            // The cast throws if a non-null prop value is not a DistrictListItem. A null prop
            // yields null, which leaves the title text blank and hides the whole-parent entry.
            var parentItem: ComputedRef<DistrictListItem?> = computed(fun(): DistrictListItem? {
                return __props.parentItem as DistrictListItem?
            }
            )
            // Loads the child districts of the current parent item
            var initDistrictList = fun(): UTSPromise<Unit> {
                // Runs as a promise. The filter keeps only items whose parent_code equals the
                // parent's code, so a parent with code A yields just the rows whose parent_code is
                // A.
                return wrapUTSPromise(suspend {
                    dataList.value = districtListData.filter(fun(item: DistrictListItem): Boolean {
                        return item.parent_code == parentItem.value?.code
                    }
                    )
                })
            }
            // Stores the choice locally so the check icon follows it, then notifies the parent
            // component. The emitted item is the same object that is kept in selected.
            var onSelect = fun(item: DistrictListItem) {
                selected.value = item
                __ins.emit("selected", item)
            }
            // Runs once during setup and again whenever parentItem changes. When the prop is null,
            // no load is started.
            watchEffect(fun() {
                if (__props.parentItem != null) {
                    initDistrictList()
                }
            }
            )
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                return _cE("scroll-view", _uM("direction" to "vertical", "class" to "flex-fill scroll-cls", "bounces" to false, "show-scrollbar" to false), _uA(
                    _cE("view", _uM("class" to "body"), _uA(
                        _cE("text", _uM("class" to "title", "style" to _nS(_uM("margin" to "6px 0"))), _tD(unref(parentItem)?.name), 5),
                        // Entry that selects the whole parent item
                        if (unref(parentItem) != null) {
                            // Tapping this row selects the parent item itself rather than one of
                            // its children.
                            _cE("view", _uM("key" to 0, "class" to "list-item flex-row flex-items-center border", "onClick" to fun() {
                                onSelect(unref(parentItem)!!)
                            }), _uA(
                                _cE("text", _uM("class" to "list-item-name flex-fill"), "\u5168" + _tD(unref(parentItem)?.name), 1),
                                if (unref(selected)?.code == unref(parentItem)?.code) {
                                    // Matching is by code, not by identity, so the mark still
                                    // shows after the list is rebuilt with new objects that carry
                                    // the same code.
                                    _cV(_component_h_icon, _uM("key" to 0, "type" to "xuanzhong_xuanzhong", "size" to 14, "color" to "rgba(255, 112, 41, 1)"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                            // Every row except the last gets the border class. With three items,
                            // indices 0 and 1 have it and index 2 does not.
                            return _cE("view", _uM("class" to _nC(_uA("list-item flex-row flex-items-center", if (index < unref(dataList).length - 1) "border" else "")), "onClick" to fun() {
                                onSelect(item)
                            }, "key" to item.code), _uA(
                                _cE("text", _uM("class" to "list-item-name flex-fill"), _tD(item.name), 1),
                                if (unref(selected)?.code == item.code) {
                                    _cV(_component_h_icon, _uM("key" to 0, "type" to "xuanzhong_xuanzhong", "size" to 14, "color" to "rgba(255, 112, 41, 1)"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 10, _uA("onClick"))
                        }), 128)
                    ))
                ))
            }
        }

        /**
         * Built once, on first access, by normalizing the styles0 rule set.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules for body, title and list rows apply only under the given ancestor
                // selectors. The bottom divider applies only to rows that also carry the border
                // class.
                return _uM("scroll-cls" to _pS(_uM("backgroundColor" to "#efefef")), "body" to _uM(".scroll-cls " to _uM("paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 50, "paddingLeft" to 20, "backgroundColor" to "#ffffff", "marginTop" to 10)), "title" to _uM(".scroll-cls .body " to _uM("fontSize" to 17, "color" to "#9d9d9d", "marginBottom" to 4)), "list-item" to _uM(".scroll-cls .body " to _uM("paddingRight" to 10, "height" to 48), ".scroll-cls .body .border" to _uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "list-item-name" to _uM(".scroll-cls .body " to _uM("fontSize" to 20, "color" to "#000000", "fontWeight" to "bold", "lineHeight" to "48px")))
            }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single event, which onSelect emits.
         */
        var emits: Map<String, Any?> = _uM("selected" to null)
        /**
         * parentItem defaults to null. Until a parent is passed, the title is blank, the
         * whole-parent entry is absent and the list stays empty.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("parentItem" to _uM("default" to null)))
        /**
         * Marks parentItem as a prop whose value is cast when read through the delegated property.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "parentItem"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
