/*
 * Shows a placeholder loading screen for a community page: a padded column with a status bar, a
 * row of four 60x60 square blocks, then six post-shaped cards built from skeleton item blocks. The
 * setup function reads the window width once and returns a render function that rebuilds the same
 * fixed tree on every render. No props, events or reactive state feed into the output.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus

open class GenPagesCommunitySkeleton : VueComponent {
	constructor(__ins: ComponentInternalInstance): super(__ins)
	companion object {
		var setup = fun(__props: GenPagesCommunitySkeleton): Any {
			val __ins = getCurrentInstance()!!;
			val ctx = __ins.proxy as GenPagesCommunitySkeleton;
			val _cache = __ins.renderCache;
			val windowInfo = getWindowInfo();
			// The 20 taken off is the root view's 5px padding plus each card's 5px padding, on
			// both sides. So a 375-wide window gives a 355-wide content block that fills the card.
			// The width is read only once during setup, so a later resize does not change it.
			val skeletonWidth: Number = windowInfo.windowWidth - 10 * 2;
			return fun(): Any? {
				val _component_status_bar = resolveEasyComponent("status-bar", GenComponentsStatusBarStatusBarClass);
				return _cE("view", _uM("class" to "flex-fill", "style" to _nS(_uM("padding" to "5px"))), _uA(
					_cV(_component_status_bar),
					_cE("view", _uM("style" to _nS(_uM("height" to "90px"))), _uA(
						_cE("view", _uM("class" to "flex-wrap", "style" to _nS(_uM("margin" to "15px 5px"))), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(4, fun(_, index, __index, _cached): Any {
								return _cE("view", _uM("style" to _nS(_uM("margin" to "0 4px")), "key" to index), _uA(
									_cV(unref(GenPagesCommunityComponentsSkeletonItemClass), _uM("width" to 60, "height" to 60, "radius" to 6))
								), 4);
							}), 64)
						), 4)
					), 4),
					_cE("view", _uM("class" to ""), _uA(
						_cE(Fragment, null, RenderHelpers.renderList(6, fun(_, index, __index, _cached): Any {
							return _cE("view", _uM("style" to _nS(_uM("padding" to "5px", "margin" to "10px 0")), "key" to index), _uA(
								_cE("view", _uM("class" to "flex-row"), _uA(
									_cV(unref(GenPagesCommunityComponentsSkeletonItemClass), _uM("width" to 50, "height" to 50, "radius" to 10, "style" to _nS(_uM("margin-right" to "8px"))), null, 8, _uA("style")),
									_cE("view", null, _uA(
										_cV(unref(GenPagesCommunityComponentsSkeletonItemClass), _uM("width" to 100, "height" to 26, "radius" to 10, "style" to _nS(_uM("margin-bottom" to "4px"))), null, 8, _uA("style")),
										_cV(unref(GenPagesCommunityComponentsSkeletonItemClass), _uM("width" to 50, "height" to 16, "radius" to 8))
									))
								)),
								_cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("margin" to "4px 0"))), _uA(
									_cV(unref(GenPagesCommunityComponentsSkeletonItemClass), _uM("width" to skeletonWidth, "height" to 70, "radius" to 4))
								), 4),
								_cE("view", _uM("class" to "flex-row flex-items-center flex-justify-between"), _uA(
									_cE("view", _uM("class" to "flex-fill flex-row"), _uA(
										_cV(unref(GenPagesCommunityComponentsSkeletonItemClass), _uM("width" to 100, "height" to 14, "radius" to 4))
									)),
									_cE("view", _uM("class" to "flex-fill flex-row flex-justify-between"), _uA(
										_cV(unref(GenPagesCommunityComponentsSkeletonItemClass), _uM("width" to 50, "height" to 16, "radius" to 4)),
										_cV(unref(GenPagesCommunityComponentsSkeletonItemClass), _uM("width" to 50, "height" to 16, "radius" to 4))
									))
								))
							), 4);
						}), 64)
					))
				), 4);
			}
			;
		}
		;
		// Built from an empty array, so the component adds no style rules of its own.
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA()) }
		
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		// Props are declared empty, so the component takes no inputs.
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
