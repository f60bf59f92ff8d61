/*
 * Opens the chat between userId and otherId. A chat already in chatListState with both ids
 * matching is selected directly. Otherwise the code fetches the chat id and peer info, then stores
 * and selects that chat before refreshing coin info.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

suspend fun getCurrentChatBody(otherId: Number, userId: Number): Any {
	val currentChat = chatListState.list.find(fun(item): Boolean {
		return numberEquals(item.user_id, userId) && numberEquals(item.other_id, otherId);
	}
	);
	console.log("getCurrentChat currentChat", currentChat);
	if (currentChat != null) {
		setCurrentChatUser(currentChat.chat_id);
		return true;
	}
	try {
		val id = await(getChatId(otherId));
		console.log("getCurrentChat", id);
		val chatinfo = await(getChatUserInfo(id, _uO("otherId" to otherId)));
		console.log("getCurrentChat chatinfo", chatinfo);
		// A null chatinfo only shows the error modal, but coin info is still refreshed and true is
		// still returned.
		if (chatinfo == null) {
			showErrorModal();
		} else {
			setChatList(userId, otherId, id, chatinfo);
			setCurrentChatUser(id);
		}
		updateCoinInfo();
		return true;
	}
	catch (err: Throwable) {
		// A failure is returned as a rejected promise value rather than thrown, which is why the
		// return type is Any.
		return UTSPromise.reject<Boolean>(err);
	}
}
