package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/** 我拉黑的用户（需登录） */
fun myBlackList(): UTSPromise<UTSArray<BlackListItemType>> {
    return blackListXRequest(XOptions(url = "/user/blackList", method = "GET"))
}

/** 取消拉黑：data 为 {other_uid}（需登录） */
fun removeBlackUser(data: UTSJSONObject): UTSPromise<Boolean> {
    return removeBlackUserRequest(XOptions(url = "/user/removeBlackUser", method = "POST", data = data))
}

/** 关注我的人；is_follow > 0 表示我也关注了对方（需登录） */
fun followMeUserList(query: UTSJSONObject): UTSPromise<UTSArray<FollowUserItemType>> {
    return followMeUserListPromise(XOptions(url = "/follow/followMeList", method = "GET", data = query))
}

/** 我关注的人（需登录） */
fun getMyFolowUserList(query: UTSJSONObject): UTSPromise<UTSArray<FollowUserItemType>> {
    return followUserListRequest(XOptions(url = "/follow/myFollowList", method = "GET", data = query))
}

/** 关注或取消关注一个用户：已关注则取消，否则关注（需登录） */
fun updateFollowState(uid: Number): UTSPromise<Boolean> {
    return followStateRequest(XOptions(url = "/follow/updateState", method = "POST", data = _uO("other_uid" to uid)))
}

/** 我的兴趣圈资料：角色、想找的角色与性别（需登录） */
fun getSmInfo(): UTSPromise<MemberSmInfoType> {
    return smInfoPromise(XOptions(url = "/sm/info", method = "GET"))
}

/** 保存兴趣圈资料：opposite_gender，以及选了的 role/opposite_role（需登录） */
fun saveSmInfo(data: UTSJSONObject): UTSPromise<Boolean> {
    return saveSmInfoPromise(XOptions(url = "/sm/save", method = "POST", data = data))
}
