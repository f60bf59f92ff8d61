/*
 * Reports a successful request to resolve as an XAllResponse that holds the RequestSuccess in its
 * first slot and null in its error slot. It mirrors the Alt failure wrapper, which fills the slots
 * the other way round.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 请求成功处理
 */
open class OrderDetailRequestAltSuccess(private val resolve: Function1<XAllResponse<APIResponse<OrderDetailInfoType>>, Unit>) : Function1<RequestSuccess<APIResponse<OrderDetailInfoType>>, Unit> {
    override operator fun invoke(response: RequestSuccess<APIResponse<OrderDetailInfoType>>) {
        resolve(XAllResponse<APIResponse<OrderDetailInfoType>>(response, null))
    }
}
