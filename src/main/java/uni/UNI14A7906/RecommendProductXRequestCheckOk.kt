/*
 * Treats a response as successful only when numberEquals finds its errCode equal to 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

/**
 * 是否成功
 */
object RecommendProductXRequestCheckOk: ((APIResponse<UTSArray<ProductItemType>>) -> Boolean) {
  override operator fun invoke(response: APIResponse<UTSArray<ProductItemType>>): Boolean = numberEquals(response.errCode, 200)
}
