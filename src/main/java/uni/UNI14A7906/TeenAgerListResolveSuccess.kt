/*
 * Wraps a successful RequestSuccess as the first slot of an XAllResponse, leaves the failure slot
 * null, and hands the result to resolve.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 请求成功回调处理函数
 *
 * 用于在接口请求成功后，将响应数据包装为 XAllResponse 并通过 resolve 返回
 */
fun resolveSuccess(resolve: (XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>) -> Unit) = fun (res: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>) {
    resolve(XAllResponse(res, null))
}
