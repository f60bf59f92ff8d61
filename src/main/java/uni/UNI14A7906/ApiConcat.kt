/*
 * Calls the customer-service endpoints: the chat configuration, the message history and sending a
 * message. The two message functions get their promise by invoking a request object directly.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 客服会话的配置：欢迎语、服务时间、客服昵称与头像、常用链接 */
fun initConcatConfig(): UTSPromise<ConcatConfigType> {
    return initConfigRequest(XOptions(url = "/concat/config", method = "GET"))
}

/** 当前用户与客服的消息，新的在前：query 带 max（只取比它新的）与 pageSize（需登录） */
fun serverMessageList(query: UTSJSONObject): UTSPromise<UTSArray<MessageItemType__1>> {
    // The trailing () calls the ServerMessageListRequest object, and that call yields the promise.
    return ServerMessageListRequest(XOptions(url = "/concat/messages", method = "GET", data = query))()
}

/** 给客服发消息：data 为 {content, type, unique_id}，返回 {unique_id, msg_id}；客服的回复随后出现在消息里（需登录） */
fun userSendMessage(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // Unlike singleSendMessage, this resolves to a plain UTSJSONObject, so callers read its fields
    // by key.
    return UserSendMessageXRequest(XOptions(url = "/concat/send", method = "POST", data = data))()
}
