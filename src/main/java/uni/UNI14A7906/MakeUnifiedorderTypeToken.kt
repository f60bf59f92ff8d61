/*
 * Subclasses TypeToken so PurchaseUnifiedOrderResult's type is kept at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class MakeUnifiedorderTypeToken: TypeToken<PurchaseUnifiedOrderResult>() {}
