/*
 * Wraps a ChatListItemType so that reads and writes of user_id, other_id, chat_id and other_info
 * go through the uni-app reactive helpers. Each getter reads the field from __v_raw and passes it
 * to _tRG along with the readonly and shallow flags. Each setter first asks __v_canSet, then
 * writes into __v_raw and hands the old and new values to _tRS. The real state lives in __v_raw,
 * so all wrappers over one raw object see the same values.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ChatListItemTypeReactiveObject : ChatListItemType, IUTSReactive<ChatListItemType> {
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	/**
	 * The accessors below read and write only this object, not the copies that the super
	 * constructor received.
	 */
	override var __v_raw: ChatListItemType
	override var __v_skip: Boolean
	override var user_id: Number
		get() = _tRG(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("user_id")) {
				return
			}
			// The old value is captured before the assignment so that _tRS gets both the previous
			// and the new value.
			val result_ = __v_raw.user_id
			__v_raw.user_id = value
			_tRS(__v_raw, "user_id", result_, value)
		}
	override var other_id: Number
		get() = _tRG(__v_raw, "other_id", __v_raw.other_id, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("other_id")) {
				return
			}
			val result_ = __v_raw.other_id
			__v_raw.other_id = value
			_tRS(__v_raw, "other_id", result_, value)
		}
	override var chat_id: Number
		get() = _tRG(__v_raw, "chat_id", __v_raw.chat_id, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("chat_id")) {
				return
			}
			val result_ = __v_raw.chat_id
			__v_raw.chat_id = value
			_tRS(__v_raw, "chat_id", result_, value)
		}
	override var other_info: CurrentChatUserType?
		get() = _tRG(__v_raw, "other_info", __v_raw.other_info, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("other_info")) {
				return
			}
			val result_ = __v_raw.other_info
			__v_raw.other_info = value
			_tRS(__v_raw, "other_info", result_, value)
		}
	/**
	 * A clone keeps the same __v_raw and changes only the flags, so a write through one clone is
	 * visible through the others.
	 */
	override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): ChatListItemTypeReactiveObject {
		return ChatListItemTypeReactiveObject(this.__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
	}
	constructor(`__v_raw`: ChatListItemType, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(__v_raw.user_id, __v_raw.other_id, __v_raw.chat_id, __v_raw.other_info) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
}
