package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/** 与某用户的单聊会话 id：没有会话时服务端新建一个（需登录） */
fun getChatId(otherId: Number): UTSPromise<Number> {
    return getChatIdPromise(XOptions(url = "/chat/getChatId", method = "POST", data = _uO("other_id" to otherId)))
}

/** 单聊对方的资料（uid、昵称、头像、状态、最近登录）；params 带 otherId（需登录） */
fun getChatUserInfo(chatId: Number, params: UTSJSONObject): UTSPromise<CurrentChatUserType> {
    val data = UTSJSONObject.assign(_uO("chat_id" to chatId), params)
    return chatUserInfoXRequest(XOptions(url = "/chat/userInfo", method = "GET", data = data))
}

/** 当前用户的金币数（调用处写作 `val f = syncCoinInfo; f()`）（需登录） */
val syncCoinInfo = fun(): UTSPromise<Number> {
    return coinInfoRequest(XOptions(url = "/user/syncCoin", method = "GET"))
}
