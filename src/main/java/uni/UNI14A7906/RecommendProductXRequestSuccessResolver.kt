/*
 * Wraps a successful RequestSuccess in an XAllResponse whose error slot is null, then resolves
 * with it. Failures go through RecommendProductXRequestFailResolver, which fills the other slot.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 成功
 */
open class RecommendProductXRequestSuccessResolver(private val resolve: ((XAllResponse<APIResponse<UTSArray<ProductItemType>>>) -> Unit)): ((RequestSuccess<APIResponse<UTSArray<ProductItemType>>>) -> Unit) {
  override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<ProductItemType>>>) = resolve(XAllResponse<APIResponse<UTSArray<ProductItemType>>>(response, null))
}
