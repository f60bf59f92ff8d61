/*
 * Holds a chat message for display, with showTime as the flag the doc comment ties to showing a
 * time divider. The constructor copies each argument into an open property, and __v_create wraps
 * this instance in MessageItemType__1ReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 带标志位显示分割时间的消息体
 */
open class MessageItemType__1(
	content: String,
	type: Number,
	msg_id: Number? = null,
	unique_id: Number? = null,
	status: Number? = null,
	receiver: Number? = null,
	created_at: String,
	showTime: Boolean? = null,
) : UTSReactiveObject() {
	@JsonNotNull
	open var content: String = ""
	@JsonNotNull
	open var type: Number = 0
	/**
	 * msg_id, unique_id, status and receiver are nullable and default to null.
	 */
	open var msg_id: Number? = null
	open var unique_id: Number? = null
	open var status: Number? = null
	open var receiver: Number? = null
	@JsonNotNull
	open var created_at: String = ""
	open var showTime: Boolean? = null
	init {
		this.content = content
		this.type = type
		this.msg_id = msg_id
		this.unique_id = unique_id
		this.status = status
		this.receiver = receiver
		this.created_at = created_at
		this.showTime = showTime
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MessageItemType__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
