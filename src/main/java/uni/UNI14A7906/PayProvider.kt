package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getProviderSync
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniPayment.UniPaymentProvider
import uts.sdk.modules.mgWechatSign.isWXAppInstalled

/** The payment provider id of WeChat Pay. */
val WXPAY: String = "wxpay"

/** The phone's payment provider with this id, or null when the phone has none. */
fun getPayProvider(id: String): UniPaymentProvider? {
    val providers = getProviderSync(GetProviderSyncOptions(service = "payment")).providerObjects
    return providers.find(fun(item: Any): Boolean {
        return (item as UniPaymentProvider).id == id
    }) as UniPaymentProvider?
}

/** Whether WeChat is installed, which WeChat Pay needs. */
fun isWechatInstalled(): Boolean {
    return isWXAppInstalled()
}
