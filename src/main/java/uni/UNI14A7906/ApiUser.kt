/*
 * Wraps the signed-in user's account calls; each one sets a path and a method and returns the
 * promise of its request helper.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 当前登录用户的资料（需登录） */
fun getUserInfo(): UTSPromise<UserInfoType> {
    // UserInfoXRequest is built with the options and then invoked for the promise, while logoff
    // and sendCoinByRegister get it straight from their helper.
    return UserInfoXRequest(XOptions(url = "/user/info", method = "GET")).invoke()
}

/** 注销账号：服务端删除当前用户并作废其全部 token（需登录） */
fun logoff(): UTSPromise<Boolean> {
    return LogoffXRequest(XOptions(url = "/user/logoff", method = "POST"))
}

/** 意见反馈：按当前用户保存分类与内容（需登录） */
fun makeFeedback(data: FeedbackPayload): UTSPromise<Boolean> {
    return MakeFeedbackRequest(XOptions(url = "/user/feedback", method = "POST", data = data)).invoke()
}

/** 新用户注册送金币：返回到账后的金币总数；已领过或活动关闭时拒绝（需登录） */
fun sendCoinByRegister(): UTSPromise<Number> {
    return sendCoinByRegisterRequest(XOptions(url = "/user/sendCoinByRegister", method = "POST"))
}
