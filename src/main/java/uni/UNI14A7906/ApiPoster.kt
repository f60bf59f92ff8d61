/*
 * Calls the poster endpoints for detail, likes, comments, themes, creating a post, media and
 * nearby places. Most functions build an XOptions and return a typed helper's promise. uploadMedia
 * instead calls the platform request directly at getBaseUrl() plus the path, adds a bearer header
 * itself, and settles its own promise from the reply.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.request
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import java.io.File
import java.util.Base64

/** 动态详情：作者、图片、点赞数、当前用户是否点赞 */
fun posterDetail(id: Number): UTSPromise<PosterDetailInfoType> {
    return posterDetailPromise(XOptions(url = "/poster/detail", method = "GET", data = _uO("id" to id)))
}

/** 点赞动态（需登录） */
fun addPosterLove(id: Number): UTSPromise<Boolean> {
    return addPosterLoveRequest(XOptions(url = "/poster/addLove", method = "POST", data = _uO("id" to id)))
}

/** 取消点赞（需登录） */
fun cancelPosterLove(id: Number): UTSPromise<Boolean> {
    return cancelPosterLoveXRequest(XOptions(url = "/poster/cancelLove", method = "POST", data = _uO("id" to id)))
}

/** 动态的评论，新的在前，每条带最早的几条回复与回复总数；按 page/size 分页 */
fun fetchCommentList(query: UTSJSONObject): UTSPromise<UTSArray<PosterCommentItemType>> {
    return fetchCommentListRequest(XOptions(url = "/poster/commentList", method = "GET", data = query))
}

/** 一条评论的更多回复：poster_id、comment_id，以及 last_id 之后的下一页 */
fun fetchSubCommentList(query: UTSJSONObject): UTSPromise<UTSArray<PosterCommentItemType>> {
    return SubCommentXRequest(XOptions(url = "/poster/subCommentList", method = "GET", data = query)).run()
}

/** 评论动态，或以 comment_id 回复一条评论（需登录）；返回新评论的 id */
fun makeComment(posterId: Number, data: UTSJSONObject): UTSPromise<Number> {
    // poster_id goes into a fresh object and data is merged after it, so a reply just adds
    // comment_id to data, and the caller's data is not the object sent.
    return commentRequest(XOptions(url = "/poster/makeComment", method = "POST", data = UTSJSONObject.assign(_uO("poster_id" to posterId), data)))
}

/** 话题列表（is_hot 为 1 的是热门话题） */
fun themeList(): UTSPromise<UTSArray<ThemeItemType>> {
    return ThemeListXRequest(XOptions(url = "/poster/themeList", method = "GET")).invoke()
}

/** 发布动态（需登录）；返回新动态的 id */
fun createPoster(data: UTSJSONObject): UTSPromise<Number> {
    return CreatePosterRequest(XOptions(url = "/poster/create", method = "POST", data = data)).invoke()
}

/** 删除一张已上传的图片（需登录） */
fun destroyMedia(uploadUrl: String): UTSPromise<Boolean> {
    return destroyMediaRequest(XOptions(url = "/upload/destroyMedia", method = "POST", data = _uO("url" to uploadUrl)))
}

/** 附近的地点：坐标所在的国家、省、市、区与周边地点（需登录） */
fun getNearPois(lat: Number, lng: Number): UTSPromise<AddressParseType> {
    return nearPoisXRequest(XOptions(url = "/location/nearPois", method = "GET", data = _uO("lat" to lat, "lng" to lng)))
}

/**
 * 上传一张动态图片（需登录）：读取本地临时文件，以 base64 发送到服务端，返回图片地址。
 * 服务端以 {errCode, errMsg, data: url} 应答；非 200 的 errCode 以其 errMsg 拒绝。
 */
fun uploadMedia(filePath: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        val file = File(filePath)
        // A missing path, or one naming a directory, is rejected before anything is read, and the
        // return stops the executor from going on to read it.
        if (!file.isFile) {
            reject(UTSError("图片不存在"))
            return
        }
        // The whole file is read into memory and then base64-encoded, which grows it by about a
        // third: 3 MB of bytes becomes a 4 MB string.
        val content = Base64.getEncoder().encodeToString(file.readBytes())
        val header = UTSJSONObject()
        // The Authorization header is added only when getToken returns a token; with no token the
        // request still goes out, with an empty header.
        val token = getToken()
        if (token != null) {
            header.set("Authorization", "Bearer $token")
        }
        request<APIResponse<String>>(RequestOptions(
            url = getBaseUrl() + "/upload/media",
            data = _uO("filename" to file.name, "content" to content),
            header = header,
            method = "POST",
            success = fun(res) {
                val body = res.data
                // The promise resolves only when there is a body, XRequestSuccessCheck accepts it,
                // and it carries a URL. Otherwise it rejects with the server's errMsg, or with the
                // fallback text when no body came back.
                if (body != null && XRequestSuccessCheck(body) && body.data != null) {
                    resolve(body.data!!)
                } else {
                    reject(UTSError(body?.errMsg ?: "上传失败"))
                }
            },
            fail = fun(err) {
                // A transport failure rejects with the platform's own error message, not with a
                // server errMsg.
                reject(UTSError(err.errMsg))
            }
        ))
    })
}
