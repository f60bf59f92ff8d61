/*
 * Turns a request failure into an XAllResponse whose success slot is null and whose error is the
 * failure cast to IUniError, then resolves with it.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 失败
 */
open class RecommendProductXRequestFailResolver(private val resolve: ((XAllResponse<APIResponse<UTSArray<ProductItemType>>>) -> Unit)): ((RequestFail) -> Unit) {
  override operator fun invoke(error: RequestFail) = resolve(XAllResponse<APIResponse<UTSArray<ProductItemType>>>(null, error as IUniError))
}
