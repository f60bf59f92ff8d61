/*
 * Gson token whose raw type name feeds the second request's listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ProductListSecondRawToken : TypeToken<APIResponse<UTSArray<ProductItemType>>>() {
}
