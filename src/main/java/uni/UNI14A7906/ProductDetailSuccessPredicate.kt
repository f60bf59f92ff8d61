/*
 * Counts a response as successful only when its errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal val productDetailSuccessPredicate: (response: APIResponse<ProductDetailType>) -> Boolean = { response ->
    numberEquals(response.errCode, 200)
}
