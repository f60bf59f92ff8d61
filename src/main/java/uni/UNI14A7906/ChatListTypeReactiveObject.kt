/*
 * Reactive wrapper over a ChatListType that keeps list and currentChat in __v_raw and routes reads
 * through _tRG and writes through _tRS. A setter returns without changing anything when __v_canSet
 * rejects the key, so such a write is dropped silently.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ChatListTypeReactiveObject : ChatListType, IUTSReactive<ChatListType> {
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_raw: ChatListType
	override var __v_skip: Boolean
	override var list: UTSArray<ChatListItemType>
		get() = _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("list")) {
				return
			}
			// Reading the old array after the assignment would return the new one, so it is saved
			// first for _tRS.
			val result_ = __v_raw.list
			__v_raw.list = value
			_tRS(__v_raw, "list", result_, value)
		}
	override var currentChat: ChatListItemType?
		get() = _tRG(__v_raw, "currentChat", __v_raw.currentChat, __v_isReadonly, __v_isShallow)
		set(value) {
			if (!__v_canSet("currentChat")) {
				return
			}
			val result_ = __v_raw.currentChat
			__v_raw.currentChat = value
			_tRS(__v_raw, "currentChat", result_, value)
		}
	override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): ChatListTypeReactiveObject {
		return ChatListTypeReactiveObject(this.__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
	}
	/**
	 * The super call only fills the inherited fields; the overridden accessors then ignore them
	 * and use __v_raw.
	 */
	constructor(`__v_raw`: ChatListType, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(__v_raw.list, __v_raw.currentChat) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
}
