/*
 * Fetches messages newer than the highest message id already held for a chat. It prepends them to
 * the state list, caches that list under the chat's key, and saves it locally after a short delay.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout

suspend fun fetchLatestMessageList(chatId: Number): UTSArray<MessageItemType> {
	try {
		var messageList: UTSArray<MessageItemType> = getStateMessageList(chatId)
		val maxMsgId = getMaxMsgId(messageList)
		val result = await(singleChatMessages(chatId, messageListFilter(maxMsgId)))
		val resultList = (result as UTSArray<MessageItemType>)
		if (resultList.length > 0) {
			// Newly fetched messages are placed before the existing ones.
			messageList = resultList.concat(messageList)
			setChatMessageList(cacheKey__2(chatId), messageList)
			// 延迟保存消息
			setTimeout({
				saveMessageInLocal(chatId, messageList)
			}, 100)
		}
		// Only the newly fetched messages are returned; any error is logged and yields an empty
		// array.
		return resultList
	} catch(error:Throwable){
			console.error("fetch message error", error)
	}
	return UTSArray()
}
