/*
 * Captures the generic response type so that its raw class name can be read.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SearchRequestARawType: TypeToken<APIResponse<UTSArray<ProductItemType>>>() {
}
