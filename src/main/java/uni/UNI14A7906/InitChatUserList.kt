/*
 * Loads the chat user list for the current user. Any locally stored list is applied first, then
 * the server list is fetched and saved.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

internal suspend fun _initChatUserList() {
	try {
		if (currentUid.value == null) {
			return
		}
		// A uid of zero or below is treated as no logged-in user.
		if (currentUid.value!! <= 0) {
			return
		}
		val localList = getLocalStorageList(currentUid.value!!)
		if (localList != null) {
			setChatUserList(localList)
		}
		val data = chatUserList(UTSJSONObject()).await()
		console.log("chatuser data",data)
		syncSaveList(data)
	} catch(e: Throwable) {
		console.error("chatuser " + "initChatUserList", e)
	}
}
