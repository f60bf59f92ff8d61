/*
 * Turns a request failure into an XAllResponse with a null success part and the error cast to
 * IUniError. It then passes that to resolve, so callers see failures through resolve and not
 * through an exception.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 请求失败处理
 */
open class OrderDetailRequestAltFailure(private val resolve: Function1<XAllResponse<APIResponse<OrderDetailInfoType>>, Unit>) : Function1<RequestFail, Unit> {
    override operator fun invoke(error: RequestFail) {
        resolve(XAllResponse<APIResponse<OrderDetailInfoType>>(null, error as IUniError))
    }
}
