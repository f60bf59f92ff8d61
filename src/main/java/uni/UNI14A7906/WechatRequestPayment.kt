/*
 * Starts a payment through the platform's requestPayment API, using the provider found for WXPAY.
 * All fields of the pay info except timestamp and trade_no are sent as a JSON order string, with
 * timestamp re-added as a number. A loading indicator covers the request. On success, the optional
 * callback receives trade_no. Failures are shown to the user as a message chosen by error code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._object_without_properties_loose
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

fun wechatRequestPayment(payInfo: WechatPayType, callback: ((trade_no: String?) -> UTSPromise<Unit>)?) {
    val payTimestamp = payInfo.timestamp
    val trade_no = payInfo.trade_no
    // Removes timestamp and trade_no so that only the remaining fields are merged into the order
    // info.
    val restPayInfo = _object_without_properties_loose(payInfo, _uA("timestamp", "trade_no"))
    val provider = getPayProvider(WXPAY)
    // Without a provider, the function shows an error and returns before any loading or callback.
    if (provider == null) {
        showError("支付失败")
        return
    }
    showLoading(ShowLoadingOptions(title = "支付中"))
    // The provider is known to be present before the loading indicator is shown.
    requestPayment(RequestPaymentOptions(provider = provider.id, orderInfo = JSON.stringify(UTSJSONObject.assign(object : UTSJSONObject() {
        // The string timestamp is parsed to a number, because the order info carries it as a
        // number.
        var timestamp: Number = parseInt(payTimestamp)
    }, restPayInfo)), success = { res ->
        console.log("支付拉起", res)
        if (trade_no !== null) {
            // The promise returned by the callback is not awaited; loading is hidden right after
            // the call.
            callback?.invoke(trade_no)
        } else {
            callback?.invoke(null)
        }
        hideLoading()
    }, fail = { err ->
        console.error("error", err)
        val errCode = err.errCode
        showError(when {
            // Known error codes get their own messages, and every other code falls back to the
            // generic failure message.
            numberEquals(errCode, 700604) -> "没有安装微信"
            numberEquals(errCode, 700600) -> "正在支付中"
            numberEquals(errCode, 700601) -> "取消支付"
            else -> "支付失败"
        })
    }))
}
