// Stand-in for the uni-app x runtime module DCloudUniPayment, the billing stand-in. No money moves:
// io.dcloud.uniapp.extapi.requestPayment answers unpaid (fail, errCode 700601 "requestPayment:fail
// cancel") unless a test's own code has set PaymentStandIn.payNext, which makes the next request
// succeed once and calls PaymentStandIn.onPaid so the test can tell the server stand-in the order
// was paid. Every request is recorded in PaymentStandIn.requests.
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uniapp.UniError

interface UniPaymentProvider {
    val id: String
}

/**
 * Unlike uni-app x's options, there is no complete callback here; only success or fail runs.
 */
open class RequestPaymentOptions(
    open var provider: String,
    open var orderInfo: String,
    open var success: ((result: RequestPaymentSuccess) -> Unit)? = null,
    open var fail: ((error: RequestPaymentFail) -> Unit)? = null,
)

open class RequestPaymentSuccess(open var data: Any? = null)

open class RequestPaymentFail(errCode: Number, errMsg: String) : UniError("uni-requestPayment", errCode, errMsg)

/** Test hooks of the billing stand-in; the app never touches these. */
object PaymentStandIn {
    /** Set by a test: the next requestPayment succeeds (the flag is then cleared). */
    @Volatile
    var payNext: Boolean = false

    /** Called on the UI thread with (provider, orderInfo) when a payment succeeds, before success runs. */
    @Volatile
    var onPaid: ((provider: String, orderInfo: String) -> Unit)? = null

    /** Every payment asked for, as (provider, orderInfo), oldest first. */
    val requests: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())
}
