package uni.UNI14A7906

import io.dcloud.uniapp.extapi.request
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XOptions
import java.io.File
import java.util.Base64

/** 修改个人资料：只保存 update 中给出的字段（昵称、生日、身高、情感状态、家乡、自我介绍、头像），需登录 */
fun updateUserInfo(update: UTSJSONObject): UTSPromise<Boolean> {
    return updateUserInfoXRequest(XOptions(url = "/user/updateInfo", method = "POST", data = update))
}

/** The avatar upload in flight (uploadHeadimg), so a page that closes can abort it. */
var uploadTaskHandler: RequestTask? = null

/**
 * 上传头像（需登录）：读取本地临时文件，以 base64 发送到服务端，返回图片地址。
 * 服务端以 {errCode, errMsg, data: url} 应答；非 200 的 errCode 以其 errMsg 拒绝。
 */
fun uploadHeadimg(filePath: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        val file = File(filePath)
        // A missing path or a directory rejects here, before any request is sent.
        if (!file.isFile) {
            reject(UTSError("图片不存在"))
            return
        }
        // The whole image is read into memory and sent as base64, which is about a third larger
        // than the file.
        val content = Base64.getEncoder().encodeToString(file.readBytes())
        // The signed-in user's token goes in the header the way every request of the app sends it.
        val options = XRequestOnRequest(XOptions(url = getBaseUrl() + "/upload/headimg", header = UTSJSONObject()))
        // The task is kept so that a page that closes can abort the upload. complete clears it
        // again.
        uploadTaskHandler = request<APIResponse<String>>(RequestOptions(
            url = options.url,
            header = options.header,
            data = _uO("filename" to file.name, "content" to content),
            method = "POST",
            success = fun(res) {
                val body = res.data
                // Success needs a parsed body that passes XRequestSuccessCheck and carries a
                // non-null url. Anything else rejects with the server's errMsg.
                if (body != null && XRequestSuccessCheck(body) && body.data != null) {
                    resolve(body.data!!)
                } else {
                    reject(UTSError(body?.errMsg ?: "上传失败"))
                }
            },
            fail = fun(err) {
                reject(UTSError(err.errMsg))
            },
            complete = fun(_) {
                // This runs after success or fail, so a finished upload leaves no handle behind to
                // abort.
                uploadTaskHandler = null
            }
        ))
    })
}
