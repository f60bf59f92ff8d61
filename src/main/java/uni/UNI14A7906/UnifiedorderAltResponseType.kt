package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 获取APIResponse类型
 */
class UnifiedorderAltResponseType: TypeToken<APIResponse<PurchaseUnifiedOrderResult>>()
