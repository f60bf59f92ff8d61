/*
 * Holds one chat message record as a reactive object. The constructor copies every argument into
 * an open property, and __v_create hands a MessageItemTypeReactiveObject wrapper over this
 * instance back to the reactivity layer. Nine properties carry @JsonNotNull and start from 0 or an
 * empty string, while risk_type, status and unique_id may stay null.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MessageItemType(
	sender_id: Number,
	created_at: String,
	type: Number,
	chat_id: Number,
	receiver_id: Number,
	msg_id: Number,
	content: String,
	other_read: Number,
	risk_type: Number? = null,
	is_read: Number,
	status: Number? = null,
	unique_id: Number? = null,
) : UTSReactiveObject() {
	@JsonNotNull
	open var sender_id: Number = 0
	@JsonNotNull
	open var created_at: String = ""
	@JsonNotNull
	open var type: Number = 0
	@JsonNotNull
	open var chat_id: Number = 0
	@JsonNotNull
	open var receiver_id: Number = 0
	@JsonNotNull
	open var msg_id: Number = 0
	@JsonNotNull
	open var content: String = ""
	@JsonNotNull
	open var other_read: Number = 0
	open var risk_type: Number? = null
	@JsonNotNull
	open var is_read: Number = 0
	open var status: Number? = null
	open var unique_id: Number? = null
	init {
		this.sender_id = sender_id
		this.created_at = created_at
		this.type = type
		this.chat_id = chat_id
		this.receiver_id = receiver_id
		this.msg_id = msg_id
		this.content = content
		this.other_read = other_read
		this.risk_type = risk_type
		this.is_read = is_read
		this.status = status
		this.unique_id = unique_id
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MessageItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
