/*
 * Failure callback that turns a RequestFail into an XAllResponse with a null response and the
 * error as IUniError, then resolves rather than rejects.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ProductListSecondFailHandler(
  private val resolve: (value: XAllResponse<APIResponse<UTSArray<ProductItemType>>?>?) -> Unit
): Function1<RequestFail, Unit> {
  @Suppress("USELESS_CAST")
  override fun invoke(error: RequestFail) {
    this.resolve(XAllResponse(null, error as IUniError))
  }
}
