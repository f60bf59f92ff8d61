// Stand-in for the uni-app x runtime module DCloudUniGetProvider: the device's service providers.
// The one service here is "payment", with the WeChat pay provider "wxpay" that the billing
// stand-in (DCloudUniPayment) answers for.
package uts.sdk.modules.DCloudUniGetProvider

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPayment.UniPaymentProvider

interface UniProvider {
    val id: String
    val description: String
}

open class GetProviderSyncOptions(open var service: String)

open class GetProviderSyncSuccess(
    open var service: String,
    open var providerIds: UTSArray<String>,
    open var providerObjects: UTSArray<UniProvider>,
)

/** The WeChat pay provider of the billing stand-in. */
object WxpayProviderStandIn : UniProvider, UniPaymentProvider {
    override val id: String = "wxpay"
    override val description: String = "微信支付"
}

/** The providers of a service: "payment" has wxpay, any other service none. */
fun providersOf(service: String): UTSArray<UniProvider> =
    if (service == "payment") UTSArray<UniProvider>().also { it.add(WxpayProviderStandIn) } else UTSArray()
