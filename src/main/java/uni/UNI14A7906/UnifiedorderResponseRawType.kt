package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 获取APIResponse类型的原始类型
 */
class UnifiedorderResponseRawType: TypeToken<APIResponse<PurchaseUnifiedOrderResult>>()
