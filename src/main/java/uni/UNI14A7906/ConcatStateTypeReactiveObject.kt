/*
 * Wraps a ConcatStateType so that reads and writes of config and messages pass through reactive
 * helpers, while the values themselves stay in __v_raw. Getters hand the raw value to _tRG along
 * with the readonly and shallow flags. Setters ask __v_canSet first, then write the raw object,
 * then report the old and new values to _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass gets copies of raw's values, but the overridden accessors never read those
 * copies, so every access goes to __v_raw.
 */
class ConcatStateTypeReactiveObject(
	__v_raw: ConcatStateType,
	__v_isReadonly: Boolean,
	__v_isShallow: Boolean,
	__v_skip: Boolean
) : ConcatStateType(__v_raw.config, __v_raw.messages), IUTSReactive<ConcatStateType> {
	override var __v_raw: ConcatStateType = __v_raw
	override var __v_isReadonly: Boolean = __v_isReadonly
	override var __v_isShallow: Boolean = __v_isShallow
	override var __v_skip: Boolean = __v_skip;
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON(this)
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog(this)
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple(this)
	}
	@Suppress("UNCHECKED_CAST")
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ConcatStateTypeReactiveObject {
		// The clone shares the same __v_raw, so writes through either wrapper land in one object,
		// and only the three flags differ.
		return ConcatStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip) as ConcatStateTypeReactiveObject
	}
	@Suppress("NAME_SHADOWING")
	override var config: ConcatConfigType?
		get(): ConcatConfigType? {
			return _tRG(__v_raw, "config", __v_raw.config, __v_isReadonly, __v_isShallow)
		}
		set(config) {
			// When the key is refused, the assignment is dropped silently: raw keeps its value and
			// _tRS is not called.
			if (!__v_canSet("config")) {
				return
			}
			val raw = __v_raw
			val oldValue = raw.config
			raw.config = config
			_tRS<ConcatConfigType?, ConcatConfigType?>(raw, "config", oldValue, config)
		}
	@Suppress("NAME_SHADOWING")
	override var messages: UTSArray<MessageItemType__1>
		get(): UTSArray<MessageItemType__1> {
			return _tRG(__v_raw, "messages", __v_raw.messages, __v_isReadonly, __v_isShallow)
		}
		set(messages) {
			if (!__v_canSet("messages")) {
				return
			}
			val raw = __v_raw
			val oldValue = raw.messages
			raw.messages = messages
			_tRS<UTSArray<MessageItemType__1>, UTSArray<MessageItemType__1>>(raw, "messages", oldValue, messages)
		}
}
