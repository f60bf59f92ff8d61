/*
 * The Alt fail handler places the RequestFail in the second slot of an XAllResponse, with a null
 * first slot, and resolves with it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 请求失败回调处理函数
 *
 * 用于在接口请求失败后，将错误信息包装为 XAllResponse 并通过 resolve 返回
 */
fun resolveFaileAlt(resolve: (XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>) -> Unit) = fun (res: RequestFail) {
    resolve(XAllResponse(null, res))
}
