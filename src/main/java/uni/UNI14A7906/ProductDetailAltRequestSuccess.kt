/*
 * Turns a successful network response into an XAllResponse that carries it with no error.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * The whole RequestSuccess is passed on, not just its data.
 */
internal fun productDetailAltRequestSuccess(resolve: (value: XAllResponse<APIResponse<ProductDetailType>>) -> Unit): (response: RequestSuccess<APIResponse<ProductDetailType>>) -> Unit = { response ->
            resolve(XAllResponse<APIResponse<ProductDetailType>>(response, null))
        }
