/*
 * Fills the in-memory message list for one chat from local storage, at most once per key; chats
 * already present in messageState.list are left untouched.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

fun loadChatMessagesFromStorage (chatId: Number) {
	val cacheKey = cacheKey__2(chatId)

	// 检查状态管理中是否已有该聊天的消息列表
	if (messageState.list[cacheKey] == null) {
		// 尝试从本地存储获取聊天消息
		val chatMessagesStr = getStorageSync(cacheKey)

		// Values that are not strings, or that are empty strings, count as no stored data.
		if (UTSAndroid.`typeof`(chatMessagesStr) == "string" && (chatMessagesStr as String).length > 0) {
			try {
				// 尝试解析存储的消息列表
				val messageList = JSON.parse<UTSArray<MessageItemType>>(chatMessagesStr, MessageListTypeToken().getType())

				if (messageList != null) {
					setChatMessageList(cacheKey, messageList)
				} else {
					// 解析失败，设置为空数组
					setChatMessageList(cacheKey, UTSArray<MessageItemType>())
				}
			} catch (e: Throwable) {
				// A parse exception only logs, and no list is set for this key, so a later call
				// will read storage again.
				console.error("loadMessageList error", e)
			}
		} else {
			// 无存储数据，设置为空数组
			setChatMessageList(cacheKey, UTSArray<MessageItemType>())
		}
	}
}
