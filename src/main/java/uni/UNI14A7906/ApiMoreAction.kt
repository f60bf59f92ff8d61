/*
 * Calls the endpoints behind a post's extra actions: hiding a post, blocking its author, and
 * reporting.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 不感兴趣：该动态不再出现在我的推荐里（需登录） */
fun addHatePoster(data: AddHatePosterParams): UTSPromise<Boolean> {
    return HatePosterRequest(XOptions(url = "/poster/addHate", method = "POST", data = data)).invoke()
}

/** 拉黑用户：other_uid（需登录） */
fun addBlackUser(data: BlackUserParams): UTSPromise<Boolean> {
    return addBlackUserPromise(XOptions(url = "/user/addBlackUser", method = "POST", data = data))
}

/** 举报原因列表 */
fun riskReasonList(): UTSPromise<UTSArray<ReasonItemType>> {
    return RiskReasonListRequest(XOptions(url = "/risk/reasons", method = "GET")).request()
}

/** 举报用户 uid：reason，可带 pid（动态）与 desc（说明）（需登录） */
fun makeRiskReport(uid: Number, data: UTSJSONObject): UTSPromise<Boolean> {
    // This writes other_uid into the caller's own data object before sending, so the object keeps
    // that key afterwards, and any other_uid already in it is replaced by uid.
    data["other_uid"] = uid
    return riskReportRequest(XOptions(url = "/risk/report", method = "POST", data = data))
}
