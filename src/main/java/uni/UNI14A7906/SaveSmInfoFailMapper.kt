/*
 * Reports a failed request through resolve, not reject, as an XAllResponse with no response and
 * the error cast to IUniError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class SaveSmInfoFailMapper (
    private val resolve: (response: XAllResponse<APIResponse<Boolean>>) -> Unit
   ): (RequestFail) -> Unit {
        override fun invoke(error: RequestFail): Unit {
            resolve(XAllResponse(null, error as IUniError));
        }
    }
