/*
 * Wraps a MessageItemType so that each of its twelve fields is read and written through the
 * reactivity helpers, while the data itself stays in __v_raw. Every getter passes the field name,
 * the raw value and the readonly and shallow flags to _tRG and returns its result. Every setter
 * first asks __v_canSet, then saves the old value, writes the new one into __v_raw and reports
 * both values to _tRS. Because all access targets __v_raw, wrappers made by __v_clone share one
 * underlying object and see each other's writes.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The suppression lets this class compile against library members that Kotlin would otherwise
 * treat as invisible from this module.
 */
@Suppress("INVISIBLE_MEMBER" ,"INVISIBLE_REFERENCE")
class MessageItemTypeReactiveObject(
	override var __v_raw: MessageItemType,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean,
) : MessageItemType(__v_raw.sender_id, __v_raw.created_at, __v_raw.type, __v_raw.chat_id, __v_raw.receiver_id, __v_raw.msg_id, __v_raw.content, __v_raw.other_read, __v_raw.risk_type, __v_raw.is_read, __v_raw.status, __v_raw.unique_id), IUTSReactive<MessageItemType> {
	/**
	 * Builds a new wrapper over the same __v_raw with different flags. The raw object is not
	 * copied, so a readonly clone and a writable one still share data.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MessageItemTypeReactiveObject {
		return MessageItemTypeReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
	}
	override var sender_id: Number
		get() {
			return _tRG(__v_raw, "sender_id", __v_raw.sender_id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses the key, the write is dropped silently, leaving __v_raw
			// untouched and _tRS uncalled.
			if (!__v_canSet("sender_id")) {
				return
			}
			// The old value is read before the assignment so that _tRS gets both. For example,
			// setting sender_id from 3 to 5 reports old 3 and new 5.
			val oldValue = __v_raw.sender_id
			__v_raw.sender_id = value
			_tRS(__v_raw, "sender_id", oldValue, value)
		}
	override var created_at: String
		get() {
			return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("created_at")) {
				return
			}
			val oldValue = __v_raw.created_at
			__v_raw.created_at = value
			_tRS(__v_raw, "created_at", oldValue, value)
		}
	override var type: Number
		get() {
			return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("type")) {
				return
			}
			val oldValue = __v_raw.type
			__v_raw.type = value
			_tRS(__v_raw, "type", oldValue, value)
		}
	override var chat_id: Number
		get() {
			return _tRG(__v_raw, "chat_id", __v_raw.chat_id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("chat_id")) {
				return
			}
			val oldValue = __v_raw.chat_id
			__v_raw.chat_id = value
			_tRS(__v_raw, "chat_id", oldValue, value)
		}
	override var receiver_id: Number
		get() {
			return _tRG(__v_raw, "receiver_id", __v_raw.receiver_id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("receiver_id")) {
				return
			}
			val oldValue = __v_raw.receiver_id
			__v_raw.receiver_id = value
			_tRS(__v_raw, "receiver_id", oldValue, value)
		}
	override var msg_id: Number
		get() {
			return _tRG(__v_raw, "msg_id", __v_raw.msg_id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("msg_id")) {
				return
			}
			val oldValue = __v_raw.msg_id
			__v_raw.msg_id = value
			_tRS(__v_raw, "msg_id", oldValue, value)
		}
	override var content: String
		get() {
			return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("content")) {
				return
			}
			val oldValue = __v_raw.content
			__v_raw.content = value
			_tRS(__v_raw, "content", oldValue, value)
		}
	override var other_read: Number
		get() {
			return _tRG(__v_raw, "other_read", __v_raw.other_read, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("other_read")) {
				return
			}
			val oldValue = __v_raw.other_read
			__v_raw.other_read = value
			_tRS(__v_raw, "other_read", oldValue, value)
		}
	/**
	 * risk_type is nullable, so this getter may return null and the setter accepts null.
	 */
	override var risk_type: Number?
		get() {
			return _tRG(__v_raw, "risk_type", __v_raw.risk_type, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("risk_type")) {
				return
			}
			val oldValue = __v_raw.risk_type
			__v_raw.risk_type = value
			_tRS(__v_raw, "risk_type", oldValue, value)
		}
	override var is_read: Number
		get() {
			return _tRG(__v_raw, "is_read", __v_raw.is_read, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("is_read")) {
				return
			}
			val oldValue = __v_raw.is_read
			__v_raw.is_read = value
			_tRS(__v_raw, "is_read", oldValue, value)
		}
	override var status: Number?
		get() {
			return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("status")) {
				return
			}
			val oldValue = __v_raw.status
			__v_raw.status = value
			_tRS(__v_raw, "status", oldValue, value)
		}
	override var unique_id: Number?
		get() {
			return _tRG(__v_raw, "unique_id", __v_raw.unique_id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("unique_id")) {
				return
			}
			// This follows the same order as every setter above: capture the old value, assign to
			// __v_raw, then notify _tRS with the key unique_id.
			val oldValue = __v_raw.unique_id
			__v_raw.unique_id = value
			_tRS(__v_raw, "unique_id", oldValue, value)
		}
}
