/*
 * A component that shows a person's age in a coloured tag, followed by a small gender icon. It
 * compares the `gender` prop by numeric value with the `MALE` and `FEMALE` constants from
 * `GenApiGetDefaultClass`. It computes the age from the `birthday` prop. The two gender flags
 * choose both the tag's background colour and which icon goes into the tag's default slot. All
 * four computed values feed one render function built on the `h-tag` and `h-icon` child
 * components.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsHGenderAgeHGenderAge(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var gender: Number by `$props`
    open var birthday: String by `$props`
    companion object {
        var setup = fun(genderAge: GenComponentsHGenderAgeHGenderAge): Any {
            var __temp = getCurrentInstance()
            var `$props` = __temp!!.proxy as GenComponentsHGenderAgeHGenderAge
            var `$data` = __temp!!.renderCache
            // The comparison is by numeric value through `numberEquals`, and a gender that matches
            // neither constant leaves both flags false.
            val isFemale = computed(fun(): Boolean {
                return numberEquals(GenApiGetDefaultClass.get("FEMALE"), genderAge.gender)
            }
            )
            val isMale = computed(fun(): Boolean {
                return numberEquals(GenApiGetDefaultClass.get("MALE"), genderAge.gender)
            }
            )
            // An empty birthday, the prop default, or a missing one (a user who has not set it)
            // shows an age of 0 instead of being passed to `getAgeByBirthday`.
            val age = computed(fun(): Number {
                if ((genderAge.birthday as String?).isNullOrEmpty()) {
                    return 0
                }
                return getAgeByBirthday(genderAge.birthday)
            }
            )
            // Male is checked before female, and any other gender falls through to grey. The
            // result is an inline style string passed to the tag's `styles` prop.
            val bgColor = computed(fun(): String {
                return "background-color:${if (isMale.value == true) {
                    "#3168e0"
                } else if (isFemale.value == true) {
                    "#ec59b1"
                } else {
                    "#b8b8b8"
                } }"
            }
            )
            return fun(): Any? {
                // Both child components are looked up by their tag names each time the render
                // function runs.
                val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
                val _component_h_tag = resolveEasyComponent("h-tag", GenComponentsHTagHTagClass)
                // The age is turned into a base-10 string because it goes to the tag's `text`
                // prop. The trailing list names `text` and `styles` as the props that change
                // between renders.
                return _cV(_component_h_tag, _uM("text" to unref(age).toString(10), "styles" to unref(bgColor)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(unref(isMale))) {
                            // The icon is drawn at size 10 and scaled down to 85%. Keys 0 and 1
                            // keep the male and female icons distinct when the gender changes.
                            _cV(_component_h_icon, _uM("key" to 0, "type" to "B5", "color" to "#fff", "size" to 10, "style" to _nS(_uM("transform" to "scale(0.85)"))), null, 8 /* PROPS */, _uA(
                                "style"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(isFemale))) {
                            _cV(_component_h_icon, _uM("key" to 1, "type" to "B2", "color" to "#fff", "size" to 10, "style" to _nS(_uM("transform" to "scale(0.85)"))), null, 8 /* PROPS */, _uA(
                                "style"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 8, _uA(
                    "text",
                    "styles"
                ))
            }
        }
        ;
        private val GenUniModulesHGenderAgeComponentsHGenderAgeHGenderAgeStyles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The component has no styles of its own, so its style map is built from an empty
            // array.
            _nCS(UTSArray())
        }
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return GenUniModulesHGenderAgeComponentsHGenderAgeHGenderAgeStyles
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With the defaults, gender 0 gives the grey tag unless it equals a gender constant, and
         * the empty birthday gives an age of 0.
         */
        var props = _nP(_uM("gender" to _uM("type" to "Number", "default" to 0), "birthday" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "gender",
            "birthday"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
