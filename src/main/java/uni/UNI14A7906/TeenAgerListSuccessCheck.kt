/*
 * Treats a response as successful only when its errCode equals 200, compared with numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

/**
 * 请求成功状态校验函数
 *
 * 用于判断接口返回的错误码是否为 200
 */
val successFn = fun (res: APIResponse<UTSArray<RecommendListItemType>>): Boolean {
    return numberEquals(res.errCode, 200)
}
