/*
 * Calls the people and relationship endpoints: blocking, following, interest-circle profiles,
 * member pages, "want to know" records and the various poster feeds. Where a function takes an id
 * plus a paging query, the id goes into a fresh object and the query is merged after it.
 * smUserList alone supplies its own request hooks instead of relying on a ready-made helper.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

/** 我拉黑的用户（需登录） */
fun myBlackList(): UTSPromise<UTSArray<BlackListItemType>> {
    return blackListXRequest(XOptions(url = "/user/blackList", method = "GET"))
}

/** 取消拉黑：data 为 {other_uid}（需登录） */
fun removeBlackUser(data: UTSJSONObject): UTSPromise<Boolean> {
    // Unlike addBlackUser, which takes typed BlackUserParams, this takes a loose UTSJSONObject, so
    // the other_uid key must be set by the caller.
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

/** 用户主页资料：资料、在线、位置、动态数、粉丝数、是否已关注（uid 为对方） */
fun getMemberInfo(uid: Number): UTSPromise<MemberInfoType> {
    return userDetailInfoXRequest(XOptions(url = "/member/info", method = "GET", data = _uO("uid" to uid)))
}

/** 想认识对方（需登录）；返回记录 id */
fun makeLoveLog(uid: Number): UTSPromise<Number> {
    return loveLogRequest(XOptions(url = "/love/makeLog", method = "POST", data = _uO("other_uid" to uid)))
}

/** 想认识的记录，分页（query: page, size）：type 0 想认识我的人，1 我想认识的人（需登录） */
fun loveUserLog(type: Number, query: UTSJSONObject): UTSPromise<UTSArray<LoveUserItemType>> {
    // type goes first and query is merged over it, so a type key inside query would win; for
    // example, type 1 with query {page: 2} sends {type: 1, page: 2}.
    val data = UTSJSONObject.assign(_uO("type" to type), query)
    return LoveUserLogRequest(XOptions(url = "/love/userLog", method = "GET", data = data)).invoke()
}

/** 某个用户的动态，分页（query: page, size）；看自己时含仅自己可见的 */
fun posterListByUser(uid: Number, query: UTSJSONObject): UTSPromise<UTSArray<PosterListItemType>> {
    // uid is placed before the paging keys in the same way, and the caller's query object is not
    // the one that is sent.
    val data = UTSJSONObject.assign(_uO("uid" to uid), query)
    return posterListRequest(XOptions(url = "/poster/listByUser", method = "GET", data = data))
}

/** 我的动态数与获赞数（需登录） */
fun posterCount(): UTSPromise<UTSJSONObject> {
    return posterCountRequest(XOptions(url = "/poster/count", method = "GET"))
}

/** 我关注的人发的动态，分页（query: page, size）（需登录） */
fun posterListByFollow(query: UTSJSONObject): UTSPromise<UTSArray<RecommendListItemType>> {
    return PosterListByFollowRequest(XOptions(url = "/poster/listByFollow", method = "GET", data = query)).invoke()
}

/** 兴趣圈（频道 id）里的动态，分页（query: page, size） */
fun posterListByChannelSm(channelId: Number, query: UTSJSONObject): UTSPromise<UTSArray<PosterListItemType>> {
    // The channel id is sent as channel_id, and the paging keys from query sit beside it.
    val data = UTSJSONObject.assign(_uO("channel_id" to channelId), query)
    return PosterListByChannelSmRequest(XOptions(url = "/poster/listByChannelSm", method = "GET", data = data)).invoke()
}

/** 兴趣圈里与我的资料相配的用户，分页（query: page, size…）（需登录，会员可见） */
fun smUserList(query: UTSJSONObject): UTSPromise<UTSArray<SmUserListItemType>> {
    // The type taken from SmUserListTypeToken is the only argument given to
    // SmUserListGenericMapper below.
    val type = SmUserListTypeToken().type
    // XRequestOptions takes its six hooks by position: request start, request end, toast, success
    // check, error logging and mapping. Swapping two hooks of the same function type would still
    // compile but would run the wrong step.
    return SmUserListXRequest1(XOptions(url = "/sm/userList", method = "GET", data = query)).invoke(
        XRequestOptions<APIResponse<UTSArray<SmUserListItemType>>, UTSArray<SmUserListItemType>>(XRequestOnRequest, XRequestOnRequestEnd, SmUserListToastHandler::invoke, SmUserListSuccessCheck::invoke, SmUserListErrorLogger::invoke, SmUserListGenericMapper(type)::invoke)
    )
}
