/*
 * Renders a profile information panel from one detailInfo prop, which it treats as a
 * MemberInfoType. setup wraps the prop in a computed member value and derives a second computed
 * astro string from its birthday. It then returns a render function that reads both values on each
 * render. The panel shows an optional self-introduction block and then a row of tags. The astro,
 * feeling and height tags appear only when their data is present, while the mask_id tag is always
 * shown once a member exists.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesUserPageComponentsInfoPannel : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }


    /**
     * Backed by the component's props, so it reads the current detailInfo value and starts as the
     * null default declared in props.
     */
    open var detailInfo: Any? by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "USELESS_CAST")
        var setup = fun(__props: GenPagesUserPageComponentsInfoPannel): Any? {
            val _this = __props
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserPageComponentsInfoPannel
            val _cache = __ins.renderCache
            // The cast to MemberInfoType? passes null through, but a non-null prop of another type
            // makes the cast throw when this computed value is read.
            val memberInfo: ComputedRef<MemberInfoType?> = computed(fun(): MemberInfoType? {
                return _this.detailInfo as MemberInfoType?
            }
            )
            // Recomputes when memberInfo changes; only a birthday whose typeof is "string" goes to
            // getAstroMonthAndDate, and every other value yields "", which hides the astro tag.
            val astro: ComputedRef<String> = computed(fun(): String {
                return if (UTSAndroid.`typeof`(memberInfo.value?.birthday) == "string") {
                    getAstroMonthAndDate(memberInfo.value?.birthday as String)
                } else {
                    ""
                }
            }
            )
            // Each call rebuilds the tree from the current values of memberInfo and astro.
            return fun(): Any? {
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                // A null member skips the whole panel, so none of the nested null-safe reads below
                // are reached in that case.
                return if (unref(memberInfo) != null) {
                    _cE("view", _uM("key" to 0, "class" to "info-pannel"), _uA(
                        if (unref(memberInfo)?.self_text != null) {
                            // The self-introduction block is included only when self_text is
                            // non-null; an empty string still passes this check.
                            _cE("view", _uM("key" to 0), _uA(
                                _cE("text", _uM("class" to "info-pannel-title"), "自我简介"),
                                _cE("view", _uM("class" to "base-info flex-row flex-wrap"), _uA(
                                    _cE("text", _uM("style" to _nS(_uM("font-size" to "16px", "color" to "#333333"))), _tD(unref(memberInfo)?.self_text), 5 /* TEXT, STYLE */)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "info-pannel-title"), "个人信息"),
                        _cE("view", _uM("class" to "base-info flex-row flex-wrap", "style" to _nS(_uM("margin-top" to "6px"))), _uA(
                            if (unref(astro) != "") {
                                // The conditional tags carry distinct keys 0, 1 and 2, so each
                                // conditional branch keeps its own identity when neighbouring tags
                                // appear or disappear.
                                _cE("view", _uM("key" to 0, "class" to "base-info-tag flex-row flex-center"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "xingzuo", "color" to "#8c8c8c", "size" to 16)),
                                    _cE("text", _uM("class" to "base-info-tag-text"), _tD(unref(astro)) + "座", 1 /* TEXT */)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(memberInfo)?.feeling != null) {
                                // Shown whenever feeling is non-null, and its value is printed as
                                // given.
                                _cE("view", _uM("key" to 1, "class" to "base-info-tag flex-row flex-center"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "_lianaiqinggan", "color" to "#8c8c8c", "size" to 16)),
                                    _cE("text", _uM("class" to "base-info-tag-text"), _tD(unref(memberInfo)?.feeling), 1 /* TEXT */)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(unref(memberInfo)?.height != null && unref(memberInfo)?.height!! > 0)) {
                                // The tag needs height to be both non-null and above zero: null
                                // and 0 hide it, while 170 shows it and passes 170 to
                                // formateHeightDisplay. The earlier null check is what makes the
                                // !! on height hold.
                                _cE("view", _uM("key" to 2, "class" to "base-info-tag flex-row flex-center"), _uA(
                                    _cV(_component_h_icon, _uM("type" to "chizi2", "color" to "#8c8c8c", "size" to 16)),
                                    _cE("text", _uM("class" to "base-info-tag-text"), "身高" + _tD(unref(formateHeightDisplay)(unref(memberInfo)?.height!!)), 1 /* TEXT */)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "base-info-tag flex-row flex-center"), _uA(
                                _cV(_component_h_icon, _uM("type" to "yonghu1", "color" to "#8c8c8c", "size" to 16)),
                                _cE("text", _uM("class" to "base-info-tag-text"), _tD(unref(memberInfo)?.mask_id), 1 /* TEXT */)
                            ))
                        ), 4 /* STYLE */)
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
            ;
        }
        ;
        /**
         * Built lazily on first access, then reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it only once, through the lazy
         * block.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The base-info-tag and base-info-tag-text rules are nested under an ".info-pannel
                // " key, unlike info-pannel and info-pannel-title, which are top-level entries.
                return _uM("info-pannel" to _pS(_uM("paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20)), "info-pannel-title" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#000000", "marginTop" to 28, "marginRight" to 0, "marginBottom" to 14, "marginLeft" to 0)), "base-info-tag" to _uM(".info-pannel " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#8c8c8c", "borderRightColor" to "#8c8c8c", "borderBottomColor" to "#8c8c8c", "borderLeftColor" to "#8c8c8c", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "height" to 34, "marginRight" to 20, "marginBottom" to 20)), "base-info-tag-text" to _uM(".info-pannel " to _uM("fontSize" to 16, "color" to "#8c8c8c", "marginLeft" to 2)));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * detailInfo defaults to null, and a null value makes the render function output nothing
         * for the panel.
         */
        var props = _nP(_uM("detailInfo" to _uM("default" to null as MemberInfoType?
        )))
        /**
         * Marks detailInfo as a prop whose value needs casting, matching the MemberInfoType? cast
         * done in setup.
         */
        var propsNeedCastKeys = _uA(
            "detailInfo"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
