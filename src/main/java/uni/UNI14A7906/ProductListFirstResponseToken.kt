/*
 * Gson token that supplies the full generic response type for the first request.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ProductListFirstResponseToken : TypeToken<APIResponse<UTSArray<ProductItemType>>>() {
}
