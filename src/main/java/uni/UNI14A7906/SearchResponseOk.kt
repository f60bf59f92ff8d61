/*
 * Treats a search response as successful only when its errCode equals 200 as a number.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

class SearchResponseOk: Function1<APIResponse<UTSArray<ProductItemType>>, Boolean> {
    override fun invoke(response: APIResponse<UTSArray<ProductItemType>>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
