/*
 * Places a server order for the stored purchase item and, on the WeChat channel, passes the
 * returned parameters on to wechatRequestPayment. requestVirtualPayment sets paymentData before
 * awaiting unifiedOrderDo, which reads it, so paymentData must be assigned before unifiedOrderDo
 * runs. A loading indicator is shown first and is hidden on the non-WeChat path or when anything
 * fails.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class VirtualPayment(channel: Number) {
    open var paymentData: PurchasePriceItemType? = null
    open var channel: Number = channel
    open var maxRetry: Number = 3
    open var retryCount: Number = 0

    /**
     * 下单
     */
    open fun unifiedOrderDo(): UTSPromise<PurchaseUnifiedOrderResult> = wrapUTSPromise(suspend {
        try {
            // If paymentData is null this throws, and the catch below turns that into the generic
            // order failure.
            val paymentData = this.paymentData!!
            val id = paymentData.id
            val discount_id = paymentData.discount_id
            val type = paymentData.type
            val deviceInfo = getDeviceInfo(null)
            val deviceBrand = deviceInfo.deviceBrand
            val platform = deviceInfo.platform
            val version = getAppBaseInfo(null).appVersionCode
            // A missing discount_id is sent as 0, and the receipt carries the app version code
            // together with the device brand and platform.
            await(makeUnifiedorder(_uO(
                "purchase_id" to id,
                "discount_id" to (discount_id ?: 0),
                "channel" to this.channel,
                "type" to type,
                "receipt" to _uO(
                    "version" to version,
                    "brand" to deviceBrand,
                    "platform" to platform
                )
            )))
        } catch (error: Throwable) {
            console.log("error", error)
            // Every failure, from a null paymentData to a failed request, reaches the caller as
            // this one message, and the cause appears only in the log.
            throw UTSError("下单失败")
        }
    })

    /**
     * 下单and支付
     */
    open fun requestVirtualPayment(paymentData: PurchasePriceItemType, callback: (() -> UTSPromise<Unit>)?): UTSPromise<Unit> = wrapUTSPromise(suspend {
        showLoading(ShowLoadingOptions(
            title = "支付中..."
        ))
        try {
            this.paymentData = paymentData;
            val orderData = await(unifiedOrderDo())
            console.log("orderData", orderData)
            if (numberEquals(this.channel, CHANNEL["WECHAT"])) {
                // wechatRequestPayment keeps the loading up while paying and hides it when the
                // payment succeeds.
                wechatRequestPayment(orderData.wechat_param!!, { _: String? ->
                    wrapUTSPromise(suspend w@{
                        showToast(ShowToastOptions(
                            title = "支付成功"
                        ))
                        // The callback's promise is started, not awaited, so its failures do not
                        // reject this payment flow.
                        callback?.invoke()
                        return@w
                    }
                    )
                })
            } else {
                // Other channels only place the order here, and no payment step follows.
                hideLoading()
            }
        } catch (e: Throwable) {
            // The indicator is hidden before rethrowing so that a failed order or payment call
            // does not leave it on screen.
            hideLoading()
            throw e
        }
    })
    open fun validateResultFromServer() {
    }

}
