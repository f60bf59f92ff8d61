/*
 * Renders a small author badge for a poster-detail page when the shared posterDetailState detail
 * belongs to the user whose id arrives in the curUid prop. Setup builds two computed values: one
 * reads the detail, and the other compares its uid with curUid. The render function returns either
 * a styled text node or a v-if comment placeholder. The styles are built from styles0 on first use
 * of styles.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesPosterDetailComponentsIsAuther : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Delegated to $props; it defaults to 0 when the parent passes nothing, and it is listed for
     * casting in propsNeedCastKeys.
     */
    open var curUid: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPosterDetailComponentsIsAuther) -> Any = fun(__props: GenPagesPosterDetailComponentsIsAuther): Any {
            val _ctx = getCurrentInstance()!!;
            val _self = _ctx.proxy as GenPagesPosterDetailComponentsIsAuther;
            val _cache = _ctx.renderCache;
            // Reads posterDetailState.detail on each evaluation rather than copying it, so the
            // badge follows whatever detail the shared state currently holds.
            val detail = computed<PosterDetailInfoType>(fun(): PosterDetailInfoType {
                return posterDetailState.detail as PosterDetailInfoType;
            }
            );
            // Shows the badge only when the poster's author is the given user
            val isAuther = computed<Boolean>(fun(): Boolean {
                // numberEquals compares by numeric value, so a uid of 7 and a curUid of 7 give
                // true; with the default curUid of 0, only a uid equal to 0 matches.
                if (detail.value != null && numberEquals(detail.value?.uid, __props.curUid)) {
                    return true;
                }
                ;
                return false;
            }
            );
            return fun(): Any? {
                // The key 0 on the badge lets the renderer tell it apart from the placeholder
                // branch.
                return if (isTrue(unref(isAuther))) {
                    _cE("text", _uM("key" to 0, "class" to "auther"), "作者");
                } else {
                    // Emits a comment node so the v-if position stays occupied when the badge is
                    // hidden.
                    _cC("v-if", true);
                }
            }
            ;
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * Each read builds a fresh map, and styles normalizes it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "auther" to _pS(_uM("color" to "#726148", "fontSize" to 12, "backgroundColor" to "rgba(217,183,127,0.3)", "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "transform" to "scale(0.9)"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(
            _uM("curUid" to _uM("type" to "Number",
    "default" to 0))
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "curUid"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
