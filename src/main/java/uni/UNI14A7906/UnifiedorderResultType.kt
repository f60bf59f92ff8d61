/*
 * Captures the nullable PurchaseUnifiedOrderResult type as a runtime Type by subclassing
 * TypeToken.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class UnifiedorderResultType: TypeToken<PurchaseUnifiedOrderResult?>()
