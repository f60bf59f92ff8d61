/*
 * Success callback for the second request that resolves with the typed response and a null error,
 * so callers test the error field to tell outcomes apart.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ProductListSecondSuccessHandler(
  private val resolve: (value: XAllResponse<APIResponse<UTSArray<ProductItemType>>?>?) -> Unit
): Function1<RequestSuccess<APIResponse<UTSArray<ProductItemType>>?>, Unit> {
  override fun invoke(response: RequestSuccess<APIResponse<UTSArray<ProductItemType>>?>) {
    this.resolve(XAllResponse(response, null))
  }
}
