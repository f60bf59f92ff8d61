/*
 * Loads a page of messages from the server and merges it into state__4.messages. When the list
 * already holds messages, it pages from the msg_id of the last one.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus

class LoadMessageListAction {
	suspend fun invoke() {
		val currentList: UTSArray<MessageItemType__1> = state__4.messages
		val queryMap: MessageQueryMap = MessageQueryMap()
		if (currentList.length > 0) {
			queryMap["max"] = currentList[currentList.length - 1].msg_id
		}
		var list = await(serverMessageList(queryMap))
		var direction = "init"
		console.log("list")
		if (currentList.length > 0) {
			direction = "append"
		}
		// The server list is reversed first, and it is appended only when earlier messages exist.
		setMessages(list.reverse(), direction)
	}
}
