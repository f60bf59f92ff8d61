/*
 * Turns a network failure into a resolved XAllResponse with no data, only the error.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * The RequestFail is cast to IUniError, and the promise is never rejected.
 */
internal fun productDetailAltRequestFailure(resolve: (value: XAllResponse<APIResponse<ProductDetailType>>) -> Unit): (error: RequestFail) -> Unit = { error ->
            resolve(XAllResponse<APIResponse<ProductDetailType>>(null, error as IUniError))
        }
