// Stand-in for the uni-app x runtime module DCloudUniGetProvider: the service providers of the one
// fixed phone. Only the payment service is described: WeChat Pay ("wxpay"), whose payments go to
// the billing stand-in (DCloudUniPayment).
package uts.sdk.modules.DCloudUniGetProvider

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPayment.UniPaymentProvider

open class GetProviderSyncOptions(open var service: String)

open class GetProviderSyncSuccess(
    open var service: String,
    open var providerIds: UTSArray<String>,
    open var providerObjects: UTSArray<Any>,
)

/** The phone's WeChat Pay provider. */
object WxpayProvider : UniPaymentProvider {
    override val id: String = "wxpay"
}
