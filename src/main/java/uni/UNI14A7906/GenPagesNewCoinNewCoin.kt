/*
 * Renders a dialog page that offers a new-user coin bonus, showing a coin amount read from config
 * and two tappable actions. The setup closure builds a computed amount, a close helper and a
 * confirm handler, then returns a render function that binds them to tap events. The confirm
 * handler blocks repeat taps with a local flag, awaits the grant, shows a message, writes the
 * returned coin value into the user info and closes the dialog one second later. The page's own
 * style table is merged with the app-wide one.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesNewCoinNewCoin : io.dcloud.uniapp.framework.Page {
	constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		// Built lazily on first access by passing this page's styles0 and the app-wide
		// GenApp.styles to _nCS.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				GenPagesNewCoinNewCoin.styles0
			), _uA(
				GenApp.styles
			))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		// Runs once per page instance, so the requesting flag and the handlers below are separate
		// for each open dialog.
		var setup: (__props: GenPagesNewCoinNewCoin) -> Any? = fun(__props: GenPagesNewCoinNewCoin): Any? {
			  val instance = getCurrentInstance()!!
			  val proxy = instance.proxy as GenPagesNewCoinNewCoin
			  val _cache = instance.renderCache
			  val _ctx = proxy
			// Set before the grant request is awaited and cleared only on failure. After a success
			// it stays true, so later taps on the confirm button return at once.
			var requesting = false
			// Both casts are unchecked. A config key that is not a String, or a value that is not
			// a Number, throws when the computed value is first read.
			val newUserCoin = computed( fun(): Number {
				return getConfigValueByKey(configCode["NEW_USER_COIN"] as String) as Number
			} )
			// Defers closeDialogPage to the next tick and passes null as its argument.
			val close = fun(){
				nextTick(fun(){
					closeDialogPage(null)
				})
			}
			// Returns a promise that resolves without a value. It resolves early if a request is
			// already in flight, and failures are absorbed by the catch below.
			val handleConfirm = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (requesting == true) {
						return@w
					}
					requesting = true
					try {
						val coin = await(sendCoinByRegister())
						showError("金币已到账")
						updateUserInfo__1(_uO(
							"coin" to coin
						))
						// Closes the dialog 1000 ms after the message is shown. Because requesting
						// stays true, taps during that delay do nothing.
						setTimeout(fun(){
							close()
						}, 1000)
					}
					 catch (e: Throwable) {
						// Clearing the flag lets the user tap again to retry. No message is shown
						// for the failure.
						requesting = false
					}
				})
			}
			// Displays the computed coin amount through unref. The confirm action calls
			// handleConfirm, and the decline text calls close directly.
			return fun(): Any? {
				return _cE("view", _uM("class" to "container flex-center"), _uA(
					_cE("view", _uM("class" to "flex-center"), _uA(
						_cE("image", _uM("src" to "/static/coin.png", "mode" to "aspectFill", "style" to _nS(_uM("width" to "160px", "height" to "160px", "margin-bottom" to "-120px", "z-index" to "10"))), null, 4),
						_cE("view", _uM("class" to "main"), _uA(
							_cE("text", _uM("class" to "title"), "新用户专享福利"),
							_cE("view", _uM("class" to "flex-center"), _uA(
								_cE("text", _uM("class" to "text-center"), _uA(
									_cE("text", _uM("class" to "coin-num"), _tD(unref(newUserCoin)), 1),
									_cE("text", _uM("class" to "coin-name"), " 金币")
								)),
								_cE("text", _uM("class" to "desc"), "系统赠送，可用于打招呼聊天")
							))
						)),
						_cE("view", _uM("class" to "action main-linear flex-center", "onClick" to handleConfirm), _uA(
							_cE("text", _uM("class" to "action-text"), "开心收下")
						)),
						_cE("view", _uM("class" to "flex-center"), _uA(
							_cE("text", _uM("class" to "close", "onClick" to close), "放弃权益")
						))
					))
				))
			}
		}
		// A getter, so each access builds a new map. Entries nested under ".main " apply those
		// classes only inside the main block, and "@TRANSITION" repeats the container's transition
		// settings.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("container" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.3)", "width" to "100%", "height" to "100%", "transitionProperty" to "all", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")), "main" to _pS(_uM("marginTop" to 0, "marginRight" to 30, "marginBottom" to 0, "marginLeft" to 30, "backgroundImage" to "linear-gradient(to bottom, #FFFFFF, #FFE6DC)", "paddingTop" to 126, "paddingRight" to 18, "paddingBottom" to 10, "paddingLeft" to 18, "width" to 330, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "title" to _uM(".main " to _uM("fontSize" to 30, "textAlign" to "center", "marginBottom" to 6, "fontWeight" to "bold", "color" to "#A33400")), "coin-num" to _uM(".main " to _uM("color" to "#DF7300", "fontSize" to 50, "fontWeight" to "bold")), "coin-name" to _uM(".main " to _uM("color" to "#DF7300", "fontSize" to 16)), "desc" to _uM(".main " to _uM("fontSize" to 12, "color" to "#9D9D9D")), "action" to _uM(".main " to _uM("marginTop" to 16, "marginRight" to 20, "marginBottom" to 0, "marginLeft" to 20, "height" to 48, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "action-text" to _uM(".main " to _uM("color" to "#ffffff", "fontWeight" to "bold", "fontSize" to 17)), "close" to _uM(".main " to _uM("color" to "#858585", "fontSize" to 13, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginTop" to 6)), "@TRANSITION" to _uM("container" to _uM("property" to "all", "duration" to "100ms", "timingFunction" to "linear")))
			}
	}
}
