package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getProviderSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniPayment.UniPaymentProvider

/**
 * The pay channels a purchase order names (makeUnifiedorder's channel); VirtualPayment asks the
 * WeChat pay provider only for WECHAT.
 */
val CHANNEL: UTSJSONObject = _uO(
    "WECHAT" to 1
)

/** The id of the WeChat pay provider. */
const val WXPAY: String = "wxpay"

/**
 * The device's payment provider with this id, or null when the device has none.
 */
fun getPayProvider(id: String): UniPaymentProvider? {
    val res = getProviderSync(GetProviderSyncOptions(service = "payment"))
    return res.providerObjects.find(fun(item): Boolean {
        return item.id == id
    }) as UniPaymentProvider?
}
