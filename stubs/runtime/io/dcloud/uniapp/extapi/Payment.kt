// Stand-in for the uni-app x runtime: uni.requestPayment, the billing stand-in. It answers unpaid
// (fail, errCode 700601) unless a test has set PaymentStandIn.payNext (see DCloudUniPayment).
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UIThread
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

val requestPayment: (options: RequestPaymentOptions) -> Unit = { options ->
    PaymentStandIn.requests.add(options.provider to options.orderInfo)
    val paid = synchronized(PaymentStandIn) { PaymentStandIn.payNext.also { PaymentStandIn.payNext = false } }
    Screen.show("payment", "${options.provider}: " + if (paid) "paid" else "not paid")
    if (paid) PaymentStandIn.onPaid?.invoke(options.provider, options.orderInfo)
    UIThread.post {
        if (paid) options.success?.invoke(RequestPaymentSuccess())
        else options.fail?.invoke(RequestPaymentFail(700601, "requestPayment:fail cancel"))
    }
}
