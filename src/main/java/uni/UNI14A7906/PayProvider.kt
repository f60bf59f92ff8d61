package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getProviderSync
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniPayment.UniPaymentProvider

/** The id of the WeChat pay provider. */
const val WXPAY: String = "wxpay"

/**
 * The device's payment provider with this id, or null when the device has none.
 */
fun getPayProvider(id: String): UniPaymentProvider? {
    // The payment providers are queried on every call; nothing is cached.
    val res = getProviderSync(GetProviderSyncOptions(service = "payment"))
    // The first provider with a matching id wins; no match gives null.
    return res.providerObjects.find(fun(item): Boolean {
        return item.id == id
    }) as UniPaymentProvider?
}
