package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 用于获取 APIResponse<OrderDetailInfoType> 类型的 TypeToken
 */
open class OrderDetailRequestResponseRawType : TypeToken<APIResponse<OrderDetailInfoType>>() {
}
