/*
 * Renders one poster card of a follow list as a Vue component: a column-sized thumbnail, a title,
 * the author's avatar with an online dot, a nickname and a like count. Setup builds two computed
 * values, one casting the item prop and one deriving the image size from windowWidth, gap and
 * count. It returns a render function that reads both values. Clicking the card passes the poster
 * id to navPosterDetail. Nothing is drawn while item is null.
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

open class GenPagesFollowListComponentsPosterItem : VueComponent {
	constructor(__ins: ComponentInternalInstance): super(__ins)
	open var windowWidth: Number by `$props`
	open var count: Number by `$props`
	open var gap: Number by `$props`
	open var item: Any? by `$props`
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesFollowListComponentsPosterItem) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val __renderer = __ins.proxy as GenPagesFollowListComponentsPosterItem
			val _cache = __ins.renderCache
			// The cast is not checked until the value is read, and the render function reads it
			// only when item is non-null.
			val posterRef = computed(fun(): RecommendListItemType {
			   return __props.item as RecommendListItemType
			}
			)
			// With the defaults 375, 8 and 2 this gives (375 - 8) / 2 = 183.5, which
			// PosterImageStyle turns into 183px by 244px. Gap and count pass through parseInt, so
			// any fractional part is dropped.
			val imageStyleRef = computed(fun(): UTSJSONObject {
			   // Column width: window width minus the gap, shared by the column count
			   val itemobj = (__props.windowWidth - parseInt(__props.gap.toString(10))) / parseInt(__props.count.toString(10))
			   console.log("itemobj", itemobj)
			   return PosterImageStyle(itemobj)
			}
			)
			val renderPosterItem = fun(): Any? {
			   val _component_h_avatar = resolveEasyComponent("h-avatar", GenComponentsHAvatarHAvatarClass)
			   val _component_h_nickname = resolveEasyComponent("h-nickname", GenComponentsHNicknameHNicknameClass)
			   val _component_h_icon = resolveEasyComponent("h-icon", GenComponentsHIconHIconClass)
			   // With no item the component renders only a v-if placeholder comment, so no card
			   // and no click handler exist.
			   return if (__renderer.item != null) {
			    // The click reads the id when tapped, not when rendered.
			    _cE("view", _uM("key" to 0, "class" to "poster-item", "onClick" to fun(){
			     unref(navPosterDetail)(unref(posterRef).id)
			    }), _uA(_cE("view", _uM("class" to "poster-item-thumbnail", "style" to _nS(unref(imageStyleRef))), _uA(_cE("image", _uM("src" to unref(posterRef).thumbnail, "mode" to "aspectFill", "style" to _nS(unref(imageStyleRef))), null, 12, _uA("src"))), 4), _cE("view", null, _uA(_cE("text", _uM("class" to "line-2 poster-item-title"), _tD(unref(posterRef).title), 1), _cE("view", _uM("class" to "flex-row flex-items-center", "style" to _nS(_uM("padding" to "0 8px", "margin-bottom" to "10px"))), _uA(_cE("view", _uM("style" to _nS(_uM("position" to "relative"))), _uA(_cV(_component_h_avatar, _uM("url" to unref(posterRef).headimgurl, "size" to 26, "radius" to 26), null, 8, _uA("url")), if (isTrue(unref(posterRef).is_online != null && unref(posterRef).is_online!! > 0)) {
			     _cE("view", _uM("key" to 0, "class" to "online-dot", "style" to _nS(_uM("top" to "1px", "right" to "0"))), null, 4)
			    } else {
			     _cC("v-if", true)
			    }), 4), _cE("view", _uM("class" to "flex-fill"), _uA(_cV(_component_h_nickname, _uM("nickname" to unref(posterRef).nickname, "max-width" to 74, "style" to _nS(_uM("font-size" to "14px", "color" to "#6b6b6b", "width" to "100px", "margin-left" to "4px"))), null, 8, _uA("nickname", "style")))), _cE("view", _uM("class" to "flex-row flex-items-center flex-justify-end"), _uA(_cV(_component_h_icon, _uM("type" to "xihuan2", "size" to 16, "color" to "#6b6b6b")), _cE("text", _uM("style" to _nS(_uM("font-size" to "14px", "color" to "#6b6b6b"))), _tD(unref(posterRef).love_count ?: 0), 5)))), 4)))), 8, _uA("onClick"))
			   } else {
			    _cC("v-if", true)
			   }
			}
			// Setup returns the render function itself, so each re-render runs it again and picks
			// up changed props through the computed values.
			return renderPosterItem
		}
		/**
		 * Normalized once, on first access, from the static map in styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("poster-item" to _pS(_uM("borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#ffffff")), "poster-item-thumbnail" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "poster-item-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * The defaults fit a 375-wide screen with two columns 8 apart. Item has no declared type,
		 * hence the cast in posterRef.
		 */
		var props = _nP(_uM("windowWidth" to _uM("type" to "Number", "default" to 375), "count" to _uM("type" to "Number", "default" to 2), "gap" to _uM("type" to "Number", "default" to 8), "item" to _uM("default" to null)))
		var propsNeedCastKeys = _uA("windowWidth", "count", "gap", "item")
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
