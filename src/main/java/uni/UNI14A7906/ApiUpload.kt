/*
 * Uploads an avatar without a sign-in token: the file is read, base64-encoded and posted as JSON,
 * and the promise settles from the server's envelope.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.request
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import java.io.File
import java.util.Base64

/**
 * 上传注册头像（未登录可用）：读取本地临时文件，以 base64 发送到服务端，返回图片地址。
 * 服务端以 {errCode, errMsg, data: url} 应答；非 200 的 errCode 以其 errMsg 拒绝。
 */
fun uploadHeadimgUnAuth(filePath: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject) {
        val file = File(filePath)
        // Missing paths and directories reject before any read or network call.
        if (!file.isFile) {
            reject(UTSError("图片不存在"))
            return
        }
        // The whole file is read into memory, and base64 grows it by a third, so 3000 bytes become
        // 4000 characters.
        val content = Base64.getEncoder().encodeToString(file.readBytes())
        // Unlike uploadHeadimg, no token header is added and the returned task is not kept.
        request<APIResponse<String>>(RequestOptions(
            url = getBaseUrl() + "/upload/headimgUnAuth",
            data = _uO("filename" to file.name, "content" to content),
            method = "POST",
            success = fun(res) {
                val body = res.data
                if (body != null && XRequestSuccessCheck(body) && body.data != null) {
                    resolve(body.data!!)
                } else {
                    reject(UTSError(body?.errMsg ?: "上传失败"))
                }
            },
            fail = fun(err) {
                reject(UTSError(err.errMsg))
            }
        ))
    })
}
